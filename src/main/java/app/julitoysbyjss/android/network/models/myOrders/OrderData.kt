package app.julitoysbyjss.android.network.models.myOrders

/** One of the customer's orders. */
data class OrderData(val id: Long, val status: String?, val total: String?)
