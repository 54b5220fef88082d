package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class ProductListRepository(private val api: ShopApi) : BaseRepository() {
    /** All products, page by page. */
    fun products() = pagedFlow { page -> safeApiCall { api.getProducts(page, PAGE_SIZE) } }

    /** The products of the given ids (the wish list), page by page. */
    fun productsByIds(ids: List<Long>) =
        pagedFlow { page -> safeApiCall { api.getProducts(page, PAGE_SIZE, include = ids.joinToString(",")) } }
}
