package viewmodel

import androidx.lifecycle.ViewModel
import repository.PageListRepository

class PageListViewModel(private val repository: PageListRepository) : ViewModel()
