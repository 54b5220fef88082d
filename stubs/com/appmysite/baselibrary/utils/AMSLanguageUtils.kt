// Stands in for the base library's language helper (com.appmysite.baselibrary, not served): it downloads
// the translation model of a language, telling a listener how far it got and how it ended.
package com.appmysite.baselibrary.utils

import android.app.ActivityThread
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import java.util.Locale

/** Downloads languages' translation models. */
object AMSLanguageUtils {
    /** Hears a download on the main thread: its progress from 0 to 1, then whether it succeeded. */
    interface DownloadListener {
        fun onProgress(progress: Float)
        fun onDownloaded(success: Boolean)
    }

    private const val PARTS = 4
    const val PART_MS = 250L

    /**
     * Downloads the model of [language] (an ISO 639 code) in [PARTS] parts of [PART_MS] each; the task ends
     * with the language, or fails when no model exists for it or the device has no default network at the end.
     */
    fun downloadExplicitly(language: String, listener: DownloadListener): Task<Any?> {
        val result = TaskCompletionSource<Any?>()
        val main = Handler(Looper.getMainLooper())
        val exists = language in Locale.getISOLanguages()
        val parts = if (exists) PARTS else 0
        for (part in 1..parts) main.postDelayed({ listener.onProgress(part.toFloat() / PARTS) }, part * PART_MS)
        main.postDelayed({
            // The library finds the app itself, as ML Kit does.
            val online = ActivityThread.currentApplication().getSystemService(ConnectivityManager::class.java)!!.activeNetwork != null
            listener.onDownloaded(exists && online)
            if (exists && online) result.setResult(language)
            else result.setException(if (exists) IOException("No connection") else IllegalArgumentException("No model for $language"))
        }, (parts + 1) * PART_MS)
        return result.task
    }
}
