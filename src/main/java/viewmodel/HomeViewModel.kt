package viewmodel

import androidx.lifecycle.ViewModel
import repository.HomeRepository

class HomeViewModel(private val repository: HomeRepository) : ViewModel()
