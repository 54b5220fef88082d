package viewmodel

import androidx.lifecycle.ViewModel
import repository.BookmarkRepository

class BookmarkViewModel(private val repository: BookmarkRepository) : ViewModel()
