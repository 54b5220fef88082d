package app.julitoysbyjss.android.network.models.defaultData

/** The app's settings as the shop sends them at the start. */
data class DefaultData(val theme: Theme? = null)
