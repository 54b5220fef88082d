package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.asyncDashboard.Value
import kotlinx.coroutines.launch
import repository.ProductDetailsRepository

class ProductDetailsViewModel(private val repository: ProductDetailsRepository) : ViewModel() {
    /** What the last product fetch gave. */
    val product = MutableLiveData<Resource<Value>>()
    /** What the last fetch of the products shown below the product gave. */
    val relatedProducts = MutableLiveData<Resource<List<Value>>>()

    /** Fetches one product into [product]. */
    fun getProduct(id: Long) = viewModelScope.launch { product.value = repository.getProduct(id) }

    /** Fetches the featured (or else the not featured) products into [relatedProducts]. */
    fun getFeatured(featured: Boolean) =
        viewModelScope.launch { relatedProducts.value = repository.getFeatured(featured) }

    /** Fetches the products of the given ids into [relatedProducts]. */
    fun getProductsByIds(ids: List<Long>) =
        viewModelScope.launch { relatedProducts.value = repository.getProductsByIds(ids) }
}
