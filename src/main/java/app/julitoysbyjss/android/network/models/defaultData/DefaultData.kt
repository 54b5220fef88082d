package app.julitoysbyjss.android.network.models.defaultData

/** The app's settings as the shop sends them at the start, with the shop's product type ("woocommerce", "shopify"). */
data class DefaultData(val theme: Theme? = null, val product_type: String? = null)
