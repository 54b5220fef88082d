package app.julitoysbyjss.android.network.models.defaultData

/** App-wide settings; flags are "1" (on) or "0" (off). */
data class GeneralSettings(val guest_browsing_allowed_bool: String?)
