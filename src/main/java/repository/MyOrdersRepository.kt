package repository

import app.julitoysbyjss.android.network.ShopApi

class MyOrdersRepository(private val api: ShopApi) : BaseRepository()
