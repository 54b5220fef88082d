package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.base.Bookmark
import app.julitoysbyjss.android.databinding.FragmentPostComposeListBinding
import app.julitoysbyjss.android.network.ShopApi
import com.appmysite.baselibrary.utils.CommonUtils
import com.appmysite.baselibrary.utils.NetworkViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.PostListRepository
import viewmodel.PostListViewModel

/** The posts, page by page, in the grid or list the user chose, each bookmarked by a tap; they load again once the connection is back. */
class PostListFragment : BaseFragment<PostListViewModel, FragmentPostComposeListBinding, PostListRepository>() {
    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPostComposeListBinding.inflate(inflater, container, false)

    override fun createRepository() = PostListRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = PostListViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectPaged(viewModel.pagingFlow) { PostListFlowCollector(this, it) }
        // Tapping a post bookmarks it; the bookmarks screen lists them in the order they were saved.
        binding.postView.onItemClick = { post ->
            lifecycleScope.launch(Dispatchers.IO) {
                database.bookmarkDao().insert(Bookmark().apply { postId = post.id; savedAt = System.currentTimeMillis() })
            }
        }
        val reconnect = BooleanCallbackFunction(this, { connected: Any? -> CommonUtils.showLogs("Posts, connected: $connected") }, 0)
        ViewModelProvider(requireActivity())[NetworkViewModel::class.java].networkConnection
            .observe(viewLifecycleOwner) { reconnect.invoke(it) }
    }

    /** What shows the posts: refresh() and retry() load them again. */
    fun getPostAdapter() = binding.postView
}
