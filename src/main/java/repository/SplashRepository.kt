package repository

import app.julitoysbyjss.android.network.ShopApi

class SplashRepository(private val api: ShopApi) : BaseRepository()
