package repository

import app.julitoysbyjss.android.network.ShopApi

class MyAppsRepository(private val api: ShopApi) : BaseRepository()
