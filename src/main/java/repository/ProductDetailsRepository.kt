package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class ProductDetailsRepository(private val api: ShopApi) : BaseRepository() {
    /** One product by its id. */
    suspend fun getProduct(id: Long) = safeApiCall { api.getProduct(id) }

    /** The first page of the featured (or else the not featured) products. */
    suspend fun getFeatured(featured: Boolean) = safeApiCall { api.getProducts(1, PAGE_SIZE, featured) }

    /** The products of the given ids. */
    suspend fun getProductsByIds(ids: List<Long>) =
        safeApiCall { api.getProducts(1, ids.size, include = ids.joinToString(",")) }
}
