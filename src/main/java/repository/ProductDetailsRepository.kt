package repository

import app.julitoysbyjss.android.network.ShopApi

class ProductDetailsRepository(private val api: ShopApi) : BaseRepository()
