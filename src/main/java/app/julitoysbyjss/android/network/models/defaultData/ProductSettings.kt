package app.julitoysbyjss.android.network.models.defaultData

/** Product page settings: whether related products show, and which ("default", "featured", ...). */
data class ProductSettings(
    val show_related_products_bool: String?,
    val filter_related_products_by_on_detail_page: String?,
)
