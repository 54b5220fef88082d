package app.julitoysbyjss.android.network

import android.content.Context

/** The screen's handle on the device's network. */
class NetworkManager(private val context: Context)
