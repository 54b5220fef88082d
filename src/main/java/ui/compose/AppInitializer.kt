package ui.compose

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import app.julitoysbyjss.android.ui.activities.AnimationActivity
import app.julitoysbyjss.android.ui.activities.MainActivity
import com.appmysite.baselibrary.utils.AMSFontUtils
import io.sentry.android.replay.RunnableDispatcher

/**
 * The start once the settings are in: the fonts they name load (for at most [FONT_TIMEOUT_MS]), the
 * language they name downloads, then HomeActivity takes over from [launch].
 */
class AppInitializer(private val launch: LaunchFragment) {
    private val handler = Handler(Looper.getMainLooper())
    private var continued = false

    fun start(data: DefaultData) {
        val theme = data.theme
        if (theme?.paragraph_font == null || theme.review_font == null) return continueWithSettings(data)
        val timeout = FontLoadRunnable(this, data)
        handler.postDelayed(timeout, FONT_TIMEOUT_MS)
        @Suppress("UNCHECKED_CAST")
        val onLoaded = FontLoadingCallback(handler, timeout, this, data) as () -> Unit
        AMSFontUtils.loadFonts(launch.requireContext(), theme.paragraph_font, theme.review_font, onLoaded)
    }

    /** Goes on once, whether the fonts loaded or their time ran out. */
    fun continueWithSettings(data: DefaultData) {
        if (continued || !launch.isAdded) return
        continued = true
        val language = data.theme?.app_language
        val main = launch.requireActivity() as MainActivity
        if (language == null) return handOver()
        main.showLanguageDownloadProgress(language) { result ->
            // A failed download goes on in AnimationActivity, which retries as the connection comes back.
            if (result == false) {
                main.startActivity(Intent(main, AnimationActivity::class.java).putExtra("language", language))
                main.finish()
            } else handOver()
        }
    }

    private fun handOver() {
        launch.view?.post(RunnableDispatcher(launch, 5))
    }

    companion object {
        const val FONT_TIMEOUT_MS = 5000L
    }
}
