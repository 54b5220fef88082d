package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.reviewRating.ReviewItem
import app.julitoysbyjss.android.network.models.reviewRating.ReviewRatingData
import kotlinx.coroutines.launch
import repository.ReviewsRepository

class ReviewsViewModel(private val repository: ReviewsRepository) : ViewModel() {
    /** What the last reviews fetch gave. */
    val reviews = MutableLiveData<Resource<ReviewRatingData>>()
    /** What the last new review gave. */
    val added = MutableLiveData<Resource<ReviewItem>>()

    /** Fetches a product's rating summary and the given page of its reviews into [reviews]. */
    fun getReviews(productId: Long, page: Int) =
        viewModelScope.launch { reviews.value = repository.getReviews(productId, page) }

    /** Sends a new review of a product; [added] tells how it went. */
    fun addReview(productId: Long, reviewer: String, review: String, rating: Int) =
        viewModelScope.launch { added.value = repository.addReview(productId, reviewer, review, rating) }
}
