/*
 * Exposes the repository's paged orders cached in viewModelScope, so a new collector, such as a
 * recreated screen, reuses the pages already loaded.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import repository.MyOrdersRepository

class MyOrdersViewModel(private val repository: MyOrdersRepository) : ViewModel() {
    /** The customer's orders, page by page. */
    @JvmField
    val pagingFlow = repository.orders().cachedIn(viewModelScope)
}
