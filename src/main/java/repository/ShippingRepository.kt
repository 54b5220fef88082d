package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class ShippingRepository(private val api: ShopApi) : BaseRepository() {
    /** The signed-in customer with their addresses. */
    suspend fun getCustomer() = safeApiCall { api.getCustomer() }
}
