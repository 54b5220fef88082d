// Stands in for the base library's logging helpers (com.appmysite.baselibrary, not served).
package com.appmysite.baselibrary.utils

import android.util.Log

/** Logs under one tag. */
object CommonUtils {
    private const val TAG = "AMS"

    fun showLogs(message: String) {
        Log.d(TAG, message)
    }

    fun showLogsError(message: String) {
        Log.e(TAG, message)
    }
}
