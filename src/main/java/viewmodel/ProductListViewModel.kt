package viewmodel

import androidx.lifecycle.ViewModel
import repository.ProductListRepository

class ProductListViewModel(private val repository: ProductListRepository) : ViewModel()
