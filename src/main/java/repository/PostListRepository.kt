package repository

import app.julitoysbyjss.android.network.ShopApi

class PostListRepository(private val api: ShopApi) : BaseRepository()
