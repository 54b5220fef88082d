package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class ReviewsRepository(private val api: ShopApi) : BaseRepository() {
    /** A product's rating summary with the given page of its reviews. */
    suspend fun getReviews(productId: Long, page: Int) = safeApiCall { api.getReviews(productId, page, PAGE_SIZE) }
}
