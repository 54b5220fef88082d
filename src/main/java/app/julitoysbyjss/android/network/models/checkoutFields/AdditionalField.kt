package app.julitoysbyjss.android.network.models.checkoutFields

/** One of the checkout's additional fields: its label, the options it offers and whether several may be chosen. */
data class AdditionalField(val label: String, val options: List<String>, val multiple: Boolean)
