/*
 * Shows the wish list as a paged product list in the layout's compose view. onViewCreated sets the
 * view's first content and its click and load-end callbacks, then starts collecting the paged
 * flow. Later content swaps come from the load-end callback. collectWishes is also handed to the
 * layout choice, which can restart collection.
 */
package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentWishListBinding
import app.julitoysbyjss.android.network.ShopApi
import kotlinx.coroutines.Job
import repository.ProductListRepository
import utils.CountdownState
import viewmodel.ProductListViewModel

/** The products the user wished for, page by page, in the grid or list the user chose, each opening its details. */
class WishListFragment : BaseFragment<ProductListViewModel, FragmentWishListBinding, ProductListRepository>() {
    /**
     * Built on first use from a copy of the wished ids. Ids added after that are not in this
     * fragment's flow, even after collectWishes restarts it.
     */
    private val wishes by lazy { viewModel.wishListFlow(CountdownState.wishedIds.toList()) }
    private var collecting: Job? = null

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWishListBinding.inflate(inflater, container, false)

    override fun createRepository() = ProductListRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = ProductListViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amsProductListComposeView.setContent(WishListActions(this, 1))
        binding.amsProductListComposeView.onItemClick = { addFragment(ProductDetailsFragment.forProduct(it.id)) }
        // An error wins over the count: (error, 0) calls socketTimeout, (null, 0) calls
        // hideProgressBar, and a non-zero count with no error changes nothing.
        binding.amsProductListComposeView.onLoadEnd = { error, count ->
            if (error != null) socketTimeout() else if (count == 0) hideProgressBar()
        }
        collectWishes()
    }

    private fun collectWishes() {
        collecting?.cancel()
        // Cancelling first means only one collector feeds the view. On the first call collecting
        // is null, so nothing is cancelled.
        collecting = collectPaged(wishes) { WishListPagingCollector(this, it) }
    }

    /** Above the products: the layout choice. */
    @Composable
    fun createUi() = LayoutChoice(::collectWishes)

    /** Nothing wished for: no progress bar left. */
    private fun hideProgressBar() = binding.amsProductListComposeView.setContent(WishListActions(this, 0))

    /**
     * Differs from hideProgressBar and the first content only in the number passed to
     * WishListActions.
     */
    private fun socketTimeout() = binding.amsProductListComposeView.setContent(WishListActions(this, 2))
}
