package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import repository.CustomPageRepository

class CustomPageViewModel(private val repository: CustomPageRepository) : ViewModel() {
    /** The pages made for the app, page by page. */
    @JvmField
    val pagingFlow = repository.customPages().cachedIn(viewModelScope)
}
