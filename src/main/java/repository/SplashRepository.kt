/*
 * Loads the app's settings from ShopApi in one call wrapped by safeApiCall.
 */
package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class SplashRepository(private val api: ShopApi) : BaseRepository() {
    /** The app's settings. */
    suspend fun getSettings() = safeApiCall { api.getSettings() }
}
