package repository

import app.julitoysbyjss.android.network.ShopApi

class HomeRepository(private val api: ShopApi) : BaseRepository()
