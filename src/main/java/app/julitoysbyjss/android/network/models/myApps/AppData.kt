package app.julitoysbyjss.android.network.models.myApps

/** One app the user has. */
data class AppData(val id: Long, val name: String?)
