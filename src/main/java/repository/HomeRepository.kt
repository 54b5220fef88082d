package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class HomeRepository(private val api: ShopApi) : BaseRepository() {
    /** The items the home screen shows. */
    suspend fun getDashboard() = safeApiCall { api.getDashboard() }
}
