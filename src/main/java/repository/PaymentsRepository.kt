package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class PaymentsRepository(private val api: ShopApi) : BaseRepository() {
    /** The customer's orders on hold, still waiting for their payment (the first page). */
    suspend fun getPendingOrders() = safeApiCall { api.getOrders(1, PAGE_SIZE, "on-hold") }
}
