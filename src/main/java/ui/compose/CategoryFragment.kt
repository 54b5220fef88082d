package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.databinding.FragmentProductDetailsBinding
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.ShopApi
import repository.ProductDetailsRepository
import viewmodel.ProductDetailsViewModel

/** One product's details. */
class CategoryFragment : BaseFragment<ProductDetailsViewModel, FragmentProductDetailsBinding, ProductDetailsRepository>() {
    /** Whether the product comes from the arguments' product_id rather than the selected product. */
    var fromArguments = false
    var shouldLoadProduct = true
    /** The variation of the product shown. */
    var variationId: Long? = null
    val defaultData get() = ApiData.instance.defaultData

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductDetailsBinding.inflate(inflater, container, false)

    override fun createRepository() = ProductDetailsRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = ProductDetailsViewModel::class.java

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        registerBackPress(10)
    }

    fun resetViews() {}

    fun loadProductDetails(id: Long) {
        viewModel.getProduct(id)
    }

    fun showProduct(id: Long) {}

    fun loadFeatured(featured: Boolean) {
        viewModel.getFeatured(featured)
    }

    fun loadRelated(ids: List<Long>?) {
        viewModel.getProductsByIds(ids.orEmpty())
    }
}
