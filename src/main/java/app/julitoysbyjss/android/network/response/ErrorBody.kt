package app.julitoysbyjss.android.network.response

/** The JSON body the server sends with an error. */
data class ErrorBody(val code: String?, val message: String?)
