/*
 * Shows the shop's products in one compose view whose content switches between three
 * ProductListComposeCallbacks cases: 1 at the start, 2 after a load error, and 0 after a load that
 * ends with no items. The paging data is collected by one job at a time, which collectProducts
 * replaces, and a tapped item opens its details through ProductDetailsFragment.forProduct.
 */
package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentProductListComposeBinding
import app.julitoysbyjss.android.network.ShopApi
import kotlinx.coroutines.Job
import repository.ProductListRepository
import viewmodel.ProductListViewModel

/** The shop's products, page by page, in the grid or list the user chose, each opening its details; the empty state or the time-out when so. */
class ProductListComposeFragment :
    BaseFragment<ProductListViewModel, FragmentProductListComposeBinding, ProductListRepository>() {
    /**
     * The running collection, kept so that a new one cancels it first and two collectors never
     * feed the view at once.
     */
    private var collecting: Job? = null

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductListComposeBinding.inflate(inflater, container, false)

    override fun createRepository() = ProductListRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = ProductListViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amsProductListComposeView.setContent(ProductListComposeCallbacks(this, 1))
        binding.amsProductListComposeView.onItemClick = { addFragment(ProductDetailsFragment.forProduct(it.id)) }
        // An error takes priority over the count: a non-null error gives the time-out content, no
        // error with a count of 0 gives the empty state, and any other count leaves the content as
        // it is.
        binding.amsProductListComposeView.onLoadEnd = { error, count ->
            if (error != null) socketTimeout() else if (count == 0) hideProgressBar()
        }
        collectProducts()
    }

    private fun collectProducts() {
        collecting?.cancel()
        collecting = collectPaged(viewModel.pagingFlow) { ProductListPagingCollector(this, it) }
    }

    /** Above the products: the layout choice. */
    @Composable
    fun ProductListScreen() = LayoutChoice(::collectProducts)

    /** No products: the empty state. */
    private fun hideProgressBar() = binding.amsProductListComposeView.setContent(ProductListComposeCallbacks(this, 0))

    private fun socketTimeout() = binding.amsProductListComposeView.setContent(ProductListComposeCallbacks(this, 2))
}
