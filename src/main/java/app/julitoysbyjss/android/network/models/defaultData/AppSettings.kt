package app.julitoysbyjss.android.network.models.defaultData

/** The app's settings, by area. */
data class AppSettings(val general_settings: GeneralSettings?, val product_settings: ProductSettings?)
