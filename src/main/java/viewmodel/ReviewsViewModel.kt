package viewmodel

import androidx.lifecycle.ViewModel
import repository.ReviewsRepository

class ReviewsViewModel(private val repository: ReviewsRepository) : ViewModel()
