package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class PageListRepository(private val api: ShopApi) : BaseRepository() {
    /** The shop's pages, page by page. */
    fun pages() = pagedFlow { page -> safeApiCall { api.getPages(page, PAGE_SIZE) } }
}
