package app.julitoysbyjss.android.dao

import androidx.room.support.ResultCallback
import app.julitoysbyjss.android.ui.activities.MainActivity

/** A language download's end in [activity] (the app builds [variant] 4): the progress closes and [listener] hears the result. */
class CallbackLambda(val variant: Int, private val activity: MainActivity, private val listener: ResultCallback) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        activity.hideLanguageDownloadProgress()
        listener.invoke(result)
    }
}
