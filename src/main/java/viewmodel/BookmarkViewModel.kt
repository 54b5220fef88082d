package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import repository.BookmarkRepository

class BookmarkViewModel(private val repository: BookmarkRepository) : ViewModel() {
    /** The bookmarked posts (by their ids, in that order), page by page. */
    fun bookmarkFlow(ids: List<Long>) = repository.bookmarks(ids).cachedIn(viewModelScope)
}
