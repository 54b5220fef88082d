package app.julitoysbyjss.android.network

/** Build-wide switches and the shop server's address. */
object API {
    /** Set on builds made for the online demo device, which skip the login prompt. */
    var APPETIZE_BUILD = false
    /** The kind of shop behind the app, as the settings name it. */
    var appProductType = ""
    /** Where the shop's REST server answers; runs and tests point it at the stand-in on this machine. */
    var baseUrl = "http://localhost:8080/"
}
