package app.julitoysbyjss.android.network.models.asyncDashboard

/** One of a product's attributes (size, colour, ...) and the options it offers. */
data class Attribute(val id: Long, val name: String?, val options: List<String>?)
