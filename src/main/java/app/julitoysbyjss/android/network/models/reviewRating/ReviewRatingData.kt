package app.julitoysbyjss.android.network.models.reviewRating

/** A product's rating summary over all its reviews, with one page of the reviews. */
data class ReviewRatingData(val average_rating: Double, val rating_count: Int, val reviews: List<ReviewItem>)
