package app.julitoysbyjss.android.network.models.defaultData

/** The look and behaviour the shop sets for the app. */
data class Theme(
    val app_settings: AppSettings?,
    /** Names of the fonts of paragraph and review texts. */
    val paragraph_font: String? = null,
    val review_font: String? = null,
    /** The ISO 639 code of the language whose translation model the app downloads at the start. */
    val app_language: String? = null,
)
