package repository

import app.julitoysbyjss.android.network.ShopApi

class PageListRepository(private val api: ShopApi) : BaseRepository()
