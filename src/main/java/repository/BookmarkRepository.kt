package repository

import app.julitoysbyjss.android.network.ShopApi

class BookmarkRepository(private val api: ShopApi) : BaseRepository()
