package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class MyOrdersRepository(private val api: ShopApi) : BaseRepository() {
    /** The customer's orders, page by page. */
    fun orders() = pagedFlow { page -> safeApiCall { api.getOrders(page, PAGE_SIZE) } }
}
