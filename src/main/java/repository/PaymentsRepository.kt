package repository

import app.julitoysbyjss.android.network.ShopApi

class PaymentsRepository(private val api: ShopApi) : BaseRepository()
