/*
 * Exposes the repository's paged posts cached in viewModelScope, so a new collector, such as a
 * recreated screen, reuses the pages already loaded.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import repository.PostListRepository

class PostListViewModel(private val repository: PostListRepository) : ViewModel() {
    /** The posts, page by page. */
    @JvmField
    val pagingFlow = repository.posts().cachedIn(viewModelScope)
}
