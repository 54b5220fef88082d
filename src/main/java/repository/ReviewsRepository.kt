package repository

import app.julitoysbyjss.android.network.ShopApi

class ReviewsRepository(private val api: ShopApi) : BaseRepository()
