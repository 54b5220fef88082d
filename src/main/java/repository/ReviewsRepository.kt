package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class ReviewsRepository(private val api: ShopApi) : BaseRepository() {
    /** A product's rating summary with the given page of its reviews. */
    suspend fun getReviews(productId: Long, page: Int) = safeApiCall { api.getReviews(productId, page, PAGE_SIZE) }

    /** Adds [reviewer]'s review of a product with its [rating] (1 to 5). */
    suspend fun addReview(productId: Long, reviewer: String, review: String, rating: Int) = safeApiCall {
        api.addReview(mapOf("product_id" to productId, "reviewer" to reviewer, "review" to review, "rating" to rating))
    }
}
