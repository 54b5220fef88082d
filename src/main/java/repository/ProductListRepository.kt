package repository

import app.julitoysbyjss.android.network.ShopApi

class ProductListRepository(private val api: ShopApi) : BaseRepository()
