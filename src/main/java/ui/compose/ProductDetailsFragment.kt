package ui.compose

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.databinding.FragmentProductDetailsBinding
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.ShopApi
import app.julitoysbyjss.android.network.models.asyncDashboard.Attribute
import app.julitoysbyjss.android.network.models.asyncDashboard.Value
import io.sentry.android.navigation.CallbackDispatcher
import repository.ProductDetailsRepository
import utils.CountdownState
import viewmodel.ProductDetailsViewModel

/**
 * One product's details: the selected product (ApiData.selectedProduct) or the arguments' product_id,
 * with its attributes and the products shown below it. Loading and pull to refresh are
 * CallbackDispatcher's last branch.
 */
class ProductDetailsFragment : BaseFragment<ProductDetailsViewModel, FragmentProductDetailsBinding, ProductDetailsRepository>() {
    /** Whether the product comes from the arguments' product_id rather than the selected product. */
    val fromArguments get() = arguments?.containsKey("product_id") == true
    /** Whether the product is fetched from the server; false shows it again as loaded. */
    var shouldLoadProduct = true
    /** The variation of the product shown. */
    var variationId: Long? = null
    val defaultData get() = ApiData.instance.defaultData
    private val related = NamesAdapter { addFragment(forProduct(it.id)) }

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductDetailsBinding.inflate(inflater, container, false)

    override fun createRepository() = ProductDetailsRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = ProductDetailsViewModel::class.java

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        registerBackPress(10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvRelatedProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRelatedProducts.adapter = related
        val refresh = CallbackDispatcher(this, 14)
        binding.swipeRefresh.setOnRefreshListener(refresh)
        viewModel.product.observe(viewLifecycleOwner) { (it as? Resource.Success)?.value?.let(::inflateDetails) }
        viewModel.relatedProducts.observe(viewLifecycleOwner) { related.items = (it as? Resource.Success)?.value.orEmpty() }
        refresh.onRefresh()
    }

    /** Empties the details and the products below them, and shows the section of those again. */
    fun resetViews() {
        binding.llDetails.removeAllViews()
        related.items = emptyList()
        binding.productsView.visibility = View.VISIBLE
        binding.rvRelatedProducts.visibility = View.VISIBLE
    }

    fun loadProductDetails(id: Long) {
        viewModel.getProduct(id)
    }

    /** Shows product [id] if it is the one loaded; a fetch under way shows its product when it comes. */
    fun showProduct(id: Long) {
        (viewModel.product.value as? Resource.Success)?.value?.takeIf { it.id == id }?.let(::inflateDetails)
    }

    fun loadFeatured(featured: Boolean) {
        viewModel.getFeatured(featured)
    }

    fun loadRelated(ids: List<Long>?) {
        viewModel.getProductsByIds(ids.orEmpty())
    }

    /** The product, then each of its attributes, each in a view of its own. */
    private fun inflateDetails(value: Value) {
        binding.llDetails.removeAllViews()
        (listOf(value) + value.attributes.orEmpty()).forEach { item ->
            @Suppress("UNCHECKED_CAST")
            val content = ProductDetailsItemLambda(this, item, if (item is Value) 0 else 1) as @Composable () -> Unit
            binding.llDetails.addView(ComposeView(requireContext()).apply { setContent(content) })
        }
    }

    /** The product's name and price; ValueAttributeComposeLambda runs it again when recomposed. */
    @Composable
    @NonRestartableComposable
    fun displayValue(value: Value) {
        val composer = currentComposer.startRestartGroup(VALUE_GROUP)
        Column(Modifier.padding(8.dp)) {
            Text(value.name.orEmpty())
            Text(value.price.orEmpty())
            TextButton({ addFragment(ReviewsScreen().apply { arguments = bundleOf("product_id" to value.id) }) }) {
                Text(stringResource(R.string.reviews))
            }
            if (CountdownState.wishlistEnabled) TextButton({ if (value.id !in CountdownState.wishedIds) CountdownState.wishedIds += value.id }) {
                Text(stringResource(R.string.add_to_wishlist))
            }
        }
        composer.endRestartGroup()?.updateScope(restart(value, 0))
    }

    /** The attribute's name and its options. */
    @Composable
    @NonRestartableComposable
    fun displayAttribute(attribute: Attribute) {
        val composer = currentComposer.startRestartGroup(ATTRIBUTE_GROUP)
        Column(Modifier.padding(8.dp)) {
            Text(attribute.name.orEmpty())
            Text(attribute.options.orEmpty().joinToString(", "))
        }
        composer.endRestartGroup()?.updateScope(restart(attribute, 1))
    }

    @Suppress("UNCHECKED_CAST")
    private fun restart(item: Any, caseIndex: Int) =
        ValueAttributeComposeLambda(this, item, 0, caseIndex) as (Composer, Int) -> Unit

    /** Lists products by name; a tapped one goes to [open]. */
    private class NamesAdapter(private val open: (Value) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Value> = emptyList()
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].name
            holder.itemView.setOnClickListener { open(items[position]) }
        }
    }

    companion object {
        private const val VALUE_GROUP = 0x7a1e
        private const val ATTRIBUTE_GROUP = 0x7a1f

        /** The details of the product [id], read through the "product_id" argument. */
        fun forProduct(id: Long) = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to id) }
    }
}
