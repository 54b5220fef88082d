package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class MyAppsRepository(private val api: ShopApi) : BaseRepository() {
    /** The user's apps, page by page. */
    fun apps() = pagedFlow { page -> safeApiCall { api.getApps(page, PAGE_SIZE) } }
}
