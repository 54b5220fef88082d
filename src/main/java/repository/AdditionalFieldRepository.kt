/*
 * Fetches the checkout's additional fields from ShopApi, the call wrapped by safeApiCall.
 */
package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class AdditionalFieldRepository(private val api: ShopApi) : BaseRepository() {
    /** The checkout's additional fields. */
    suspend fun getFields() = safeApiCall { api.getAdditionalFields() }
}
