package app.julitoysbyjss.android.network.models.customer

/** The signed-in customer: name, e-mail and the billing and shipping addresses, field by field. */
data class Customer(
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val billing: Map<String, String>?,
    val shipping: Map<String, String>?,
)
