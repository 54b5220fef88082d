package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.reviewRating.ReviewRatingData
import kotlinx.coroutines.launch
import repository.ReviewsRepository

class ReviewsViewModel(private val repository: ReviewsRepository) : ViewModel() {
    /** What the last reviews fetch gave. */
    val reviews = MutableLiveData<Resource<ReviewRatingData>>()

    /** Fetches a product's rating summary and the given page of its reviews into [reviews]. */
    fun getReviews(productId: Long, page: Int) =
        viewModelScope.launch { reviews.value = repository.getReviews(productId, page) }
}
