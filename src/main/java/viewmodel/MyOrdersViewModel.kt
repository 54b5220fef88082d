package viewmodel

import androidx.lifecycle.ViewModel
import repository.MyOrdersRepository

class MyOrdersViewModel(private val repository: MyOrdersRepository) : ViewModel()
