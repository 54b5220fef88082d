package app.julitoysbyjss.android.network.models.defaultData

/** The look and behaviour the shop sets for the app. */
data class Theme(val app_settings: AppSettings?)
