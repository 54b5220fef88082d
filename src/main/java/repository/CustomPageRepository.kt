package repository

import app.julitoysbyjss.android.network.ShopApi

class CustomPageRepository(private val api: ShopApi) : BaseRepository()
