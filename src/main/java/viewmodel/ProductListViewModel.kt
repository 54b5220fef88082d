package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import repository.ProductListRepository

class ProductListViewModel(private val repository: ProductListRepository) : ViewModel() {
    /** All products, page by page. */
    @JvmField
    val pagingFlow = repository.products().cachedIn(viewModelScope)

    /** The wish list's products (by their ids), page by page. */
    fun wishListFlow(ids: List<Long>) = repository.productsByIds(ids).cachedIn(viewModelScope)
}
