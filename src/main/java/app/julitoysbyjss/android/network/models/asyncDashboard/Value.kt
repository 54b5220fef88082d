package app.julitoysbyjss.android.network.models.asyncDashboard

/** A product as the shop sends it. */
data class Value(
    val id: Long,
    val name: String? = null,
    val price: String? = null,
    val parent_id: Long? = null,
    val ams_default_variation_id: Long? = null,
    val related_ids: List<Long>? = null,
    val attributes: List<Attribute>? = null,
)
