package repository

import app.julitoysbyjss.android.network.ShopApi

class ProfileRepository(private val api: ShopApi) : BaseRepository()
