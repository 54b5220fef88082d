package app.ui.compose

import androidx.room.support.ResultCallback
import app.julitoysbyjss.android.ui.activities.MainActivity

/** Retry after a failed language download in [activity] (the app builds [variant] 0): the progress closes and [listener] hears false. */
class ProgressDialogAction(val variant: Int, private val activity: MainActivity, private val listener: ResultCallback) : () -> Unit {
    override fun invoke() {
        activity.hideLanguageDownloadProgress()
        listener.invoke(false)
    }
}
