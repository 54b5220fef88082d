/*
 * Exposes the repository's paged pages cached in viewModelScope, so a new collector, such as a
 * recreated screen, reuses the pages already loaded.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import repository.PageListRepository

class PageListViewModel(private val repository: PageListRepository) : ViewModel() {
    /** The shop's pages, page by page. */
    @JvmField
    val pagingFlow = repository.pages().cachedIn(viewModelScope)
}
