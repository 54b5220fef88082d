package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class CustomPageRepository(private val api: ShopApi) : BaseRepository() {
    /** The pages made for the app, page by page. */
    fun customPages() = pagedFlow { page -> safeApiCall { api.getCustomPages(page, PAGE_SIZE) } }
}
