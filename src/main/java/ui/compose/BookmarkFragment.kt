package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentBookmarkBinding
import app.julitoysbyjss.android.network.ShopApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.BookmarkRepository
import viewmodel.BookmarkViewModel

/** The bookmarked posts, in the order they were saved, in the grid or list the user chose. */
class BookmarkFragment : BaseFragment<BookmarkViewModel, FragmentBookmarkBinding, BookmarkRepository>() {
    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBookmarkBinding.inflate(inflater, container, false)

    override fun createRepository() = BookmarkRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = BookmarkViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val ids = withContext(Dispatchers.IO) { database.bookmarkDao().all().map { it.postId } }
            collectPaged(viewModel.bookmarkFlow(ids)) { BookmarkPagingCollector(this@BookmarkFragment, it) }
        }
    }
}
