package repository

import app.julitoysbyjss.android.network.ShopApi

class ShippingRepository(private val api: ShopApi) : BaseRepository()
