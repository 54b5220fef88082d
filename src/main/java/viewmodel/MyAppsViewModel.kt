/*
 * Exposes the repository's paged apps cached in viewModelScope, so a new collector, such as a
 * recreated screen, reuses the pages already loaded.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import repository.MyAppsRepository

class MyAppsViewModel(private val repository: MyAppsRepository) : ViewModel() {
    /** The user's apps, page by page. */
    @JvmField
    val pagingFlow = repository.apps().cachedIn(viewModelScope)
}
