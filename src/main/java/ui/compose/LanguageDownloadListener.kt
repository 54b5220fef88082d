package ui.compose

import androidx.compose.runtime.MutableState
import app.julitoysbyjss.android.ui.activities.MainActivity
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a language download in [activity]'s progress: [progress] follows it, [downloaded] gets how it
 * ended, and a finished download hands [language] to [onComplete].
 */
class LanguageDownloadListener(
    private val activity: MainActivity,
    private val progress: MutableState<Float>,
    private val language: String,
    private val onComplete: (Any?) -> Unit,
    private val downloaded: MutableState<Boolean?>,
    private val scope: CoroutineScope,
) : AMSLanguageUtils.DownloadListener {
    override fun onProgress(progress: Float) {
        this.progress.value = progress
    }

    override fun onDownloaded(success: Boolean) {
        if (activity.isDestroyed) return
        downloaded.value = success
        if (success) scope.launch { onComplete(language) }
    }
}
