package repository

import app.julitoysbyjss.android.network.ShopApi

class AdditionalFieldRepository(private val api: ShopApi) : BaseRepository()
