package app.julitoysbyjss.android.network.models.checkoutFields

/** One choice of a checkout field that offers several. */
data class MultipleOptionData(val name: String)
