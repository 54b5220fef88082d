/*
 * Starts the app in main_frame and can lay a language download's progress over the screen.
 * onCreate adds the first screen only on a fresh start, then posts RunnableDispatcher 3 each time
 * NetworkViewModel reports a connection. showLanguageDownloadProgress and
 * hideLanguageDownloadProgress share downloadProgress, and showing hides first, so at most one
 * progress view is on screen. LanguageDownloadProgress keeps the bar's fraction and the download's
 * outcome in remembered state, and shows a retry button only after a failure.
 */
package app.julitoysbyjss.android.ui.activities

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.support.ResultCallback
import app.julitoysbyjss.android.R
import app.ui.compose.LanguageDownloadCoroutine
import app.ui.compose.MainScreenLambda
import app.ui.compose.ProgressDialogLambda
import com.appmysite.baselibrary.utils.NetworkViewModel
import io.sentry.android.replay.RunnableDispatcher
import kotlinx.coroutines.CoroutineScope
import ui.compose.LaunchFragment
import ui.compose.NetworkListenerFragment
import utils.CountdownState

/**
 * The launcher: shows LaunchFragment in main_frame, which hands over to HomeActivity; without a
 * connection it shows [networkListener] instead until the connection is back.
 */
class MainActivity : FragmentActivity() {
    /** The offline screen, restored by RunnableDispatcher 3 once the connection is back. */
    var networkListener = NetworkListenerFragment()
    /**
     * The progress view now on screen, or null when none is shown.
     */
    private var downloadProgress: ComposeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // After a recreation the fragment manager restores its screens itself, so adding here
        // again would stack a second one.
        if (savedInstanceState == null) {
            // When CountdownState.isActive is false, the offline screen goes in first instead of
            // LaunchFragment.
            val first = if (CountdownState.isActive(this)) LaunchFragment() else networkListener
            supportFragmentManager.beginTransaction().add(R.id.main_frame, first).commit()
        }
        // With the activity as owner, changes are heard only while it is started, and LiveData
        // sends the current value on start, so a connection already there counts; false values do
        // nothing.
        ViewModelProvider(this)[NetworkViewModel::class.java].networkConnection.observe(this) { isConnected ->
            if (isConnected) window.decorView.post(RunnableDispatcher(this, 3))
        }
    }

    /** Shows the download of [language] above the screen; [listener] hears its result, or false for a retry elsewhere. */
    fun showLanguageDownloadProgress(language: String, listener: ResultCallback) {
        // A second call replaces the earlier progress view rather than stacking another.
        hideLanguageDownloadProgress()
        val view = ComposeView(this)
        @Suppress("UNCHECKED_CAST")
        view.setContent(composableLambdaInstance(1932216073, true, ProgressDialogLambda(this, language, listener)) as @Composable () -> Unit)
        // Laid over the current content, full width and only as tall as its content.
        addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        downloadProgress = view
    }

    /**
     * Does nothing when no progress view is shown.
     */
    fun hideLanguageDownloadProgress() {
        downloadProgress?.let { (it.parent as ViewGroup).removeView(it) }
        downloadProgress = null
    }

    /**
     * Downloads the language [title] as it shows, telling [onSelect] once it is in; after a failure its
     * button runs [onRetry]. Restarts through MainScreenLambda.
     */
    @Composable
    @NonRestartableComposable
    fun LanguageDownloadProgress(title: String, onSelect: (Any?) -> Unit, onRetry: () -> Unit) {
        // Opens the group that is closed at the end; an early return between the two would leave
        // it unbalanced.
        currentComposer.startRestartGroup(-1604451540)
        // Remembered so that recompositions keep the fraction; LinearProgressIndicator reads it as
        // 0 to 1.
        val progress = remember { mutableFloatStateOf(0f) }
        // null while it runs, then whether it succeeded
        val downloaded = remember { mutableStateOf<Boolean?>(null) }
        val scope = rememberCoroutineScope()
        // Keyed on title: the download starts on first composition and restarts, cancelling the
        // old one, only when title changes.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(title, LanguageDownloadCoroutine(title, this, progress, onSelect, downloaded, scope, null) as suspend CoroutineScope.() -> Unit)
        Column(Modifier.fillMaxWidth().background(Color.White).padding(24.dp)) {
            Text(stringResource(R.string.language_download, title))
            // Reading floatValue here redraws the bar on each change of the fraction.
            LinearProgressIndicator(progress.floatValue, Modifier.fillMaxWidth().padding(vertical = 16.dp))
            // Only a failure (false) shows the button; null while running and true show none.
            if (downloaded.value == false) Button(onRetry) { Text(stringResource(R.string.retry)) }
        }
        @Suppress("UNCHECKED_CAST")
        currentComposer.endRestartGroup()?.updateScope(MainScreenLambda(this, title, onSelect, onRetry, 0) as (Composer, Int) -> Unit)
    }
}
