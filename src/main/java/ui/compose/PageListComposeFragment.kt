package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentPageListComposeBinding
import app.julitoysbyjss.android.network.API
import app.julitoysbyjss.android.network.ShopApi
import com.appmysite.baselibrary.custompost.AMSPageListListener
import repository.PageListRepository
import viewmodel.PageListViewModel

/** The shop's pages, page by page; after a failed load the list's refresh button loads them again. */
class PageListComposeFragment : BaseFragment<PageListViewModel, FragmentPageListComposeBinding, PageListRepository>() {
    /** Hears the page list's refresh button. */
    @JvmField
    val pageListListener = AMSPageListListener { onRefreshButtonClick() }

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPageListComposeBinding.inflate(inflater, container, false)

    override fun createRepository() = PageListRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = PageListViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amsPageListView.setContent(PageListPagingLambda(this, 1))
        // A page opens in the web view.
        binding.amsPageListView.onItemClick = { page ->
            addFragment(WebViewFragment().apply { arguments = bundleOf("url" to "${API.baseUrl}pages/${page.id}") })
        }
    }

    /** The list is built again, this time without the listener. */
    fun onRefreshButtonClick() = binding.amsPageListView.setContent(PageListPagingLambda(this, 0))
}
