package app.julitoysbyjss.android.network.models.reviewRating

/** One customer review of a product. */
data class ReviewItem(val id: Long, val reviewer: String?, val review: String?, val rating: Int)
