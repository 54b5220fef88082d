package repository

import app.julitoysbyjss.android.network.ShopApi

class BillingRepository(private val api: ShopApi) : BaseRepository()
