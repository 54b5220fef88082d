/*
 * Keeps an animated screen up while the translation model for the intent's "language" extra
 * downloads, then opens HomeActivity and finishes. onCreate nests a ComposeView in the library
 * host view, registers a default-network callback and schedules startDownload after INTRO_MS.
 * startDownload resets the state and routes both the task's success and its failure through one
 * ResultCallback. A result equal to false marks the download failed, and the next network arrival
 * replays the delay and starts over.
 */
package app.julitoysbyjss.android.ui.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.room.support.ResultCallback
import app.julitoysbyjss.android.R
import app.ui.compose.AnimationActivityLambda
import app.ui.compose.AnimationComposeLambda
import app.ui.compose.AnimationContentLambda
import app.ui.compose.FloatStateGetter
import com.appmysite.baselibrary.composeview.AmsComposeView
import com.appmysite.baselibrary.utils.AMSFontUtils
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import io.sentry.android.navigation.CallbackDispatcher
import io.sentry.android.replay.RunnableDispatcher

/**
 * Downloads the translation model of the "language" extra with an animation, after a failure again
 * each time the connection comes back; HomeActivity takes over once it is in.
 */
class AnimationActivity : FragmentActivity() {
    private lateinit var content: ComposeView
    private lateinit var language: String
    /** How far the download got, from 0 to 1. */
    private val progress = mutableFloatStateOf(0f)
    /**
     * Cleared at each start and set only on a false result; a network arrival retries only while
     * it is set.
     */
    private var failed = false
    private val network = object : ConnectivityManager.NetworkCallback() {
        // Android may call this on its own thread, and right after registration if a network is
        // up, when failed is still false; posting keeps failed and the views on the UI thread.
        override fun onAvailable(network: Network) = runOnUiThread { if (failed) onNetworkReconnected() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra gives null when the extra is missing; orEmpty keeps the lateinit String
        // non-null.
        language = intent.getStringExtra("language").orEmpty()
        content = ComposeView(this)
        val host = AmsComposeView(this)
        host.addView(content)
        setContentView(host)
        // View.post defers the dispatcher until the host is attached and the main thread reaches
        // it.
        host.post(RunnableDispatcher(host, 7))
        show(1)
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(network)
        // This delay is the same length as the fade tween in AnimationContent, 1000 ms, so the
        // name has faded in before the download starts.
        content.postDelayed(::startDownload, INTRO_MS)
    }

    override fun onDestroy() {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(network)
        super.onDestroy()
    }

    /** Shows the body AnimationComposeLambda has under [index]. */
    private fun show(index: Int) {
        @Suppress("UNCHECKED_CAST")
        content.setContent(composableLambdaInstance(index, true, AnimationComposeLambda(this, index)) as @Composable () -> Unit)
    }

    private fun startDownload() {
        // Delayed starts are never cancelled, so one can fire after finish(); this return stops a
        // download from starting then.
        if (isFinishing) return
        failed = false
        progress.floatValue = 0f
        show(0)
        // The comparison uses equals: a boxed false means failure, and any other result, null
        // included, counts as success.
        val result = ResultCallback { result ->
            if (result == false) {
                failed = true
                show(2)
            } else {
                show(3)
                startActivity(Intent(this, HomeActivity::class.java))
                // Finishing after starting HomeActivity takes this screen off the back stack, so
                // pressing back does not run the download again.
                finish()
            }
        }
        AMSLanguageUtils.downloadExplicitly(language, object : AMSLanguageUtils.DownloadListener {
            override fun onProgress(progress: Float) {
                // The qualified name reaches the field that the parameter shadows; writing this
                // snapshot state recomposes its readers.
                this@AnimationActivity.progress.floatValue = progress
            }

            override fun onDownloaded(success: Boolean) {}
        }).addOnSuccessListener(CallbackDispatcher(result, 0)).addOnFailureListener(CallbackDispatcher(result, 0))
    }

    /** The connection is back after a failed download: the animation shows, and the download starts again after it. */
    fun onNetworkReconnected() {
        show(9)
        content.postDelayed(::startDownload, INTRO_MS)
    }

    /** The shop's name fading in, with "ready" below it once the model is in. Restarts through AnimationContentLambda. */
    @Composable
    @NonRestartableComposable
    fun AnimationContent(ready: Boolean) {
        // Every path must reach endRestartGroup below; a return between the two calls would leave
        // the group open.
        currentComposer.startRestartGroup(-286946180)
        var shown by remember { mutableStateOf(false) }
        // shown starts false and turns true once, after the first composition, so alpha animates
        // from 0 to 1 over 1000 ms instead of starting at 1.
        LaunchedEffect(Unit) { shown = true }
        val alpha = FloatStateGetter(animateFloatAsState(if (shown) 1f else 0f, tween(INTRO_MS.toInt())), 0)
        Column(Modifier.padding(24.dp)) {
            Text(
                stringResource(R.string.app_name), Modifier.graphicsLayer { this.alpha = alpha.invoke() as Float },
                fontSize = 32.sp, fontFamily = AMSFontUtils.getCurrentParagraphFont(),
            )
            if (ready) Text(stringResource(R.string.ready))
        }
        @Suppress("UNCHECKED_CAST")
        currentComposer.endRestartGroup()?.updateScope(AnimationContentLambda(this, ready, 0) as (Composer, Int) -> Unit)
    }

    /** The animation above the download's progress. Restarts through AnimationActivityLambda 0. */
    @Composable
    @NonRestartableComposable
    fun DownloadContent() {
        currentComposer.startRestartGroup(-1191462093)
        Column {
            AnimationContent(false)
            Text(stringResource(R.string.language_download, language), Modifier.padding(horizontal = 24.dp))
            // Reading progress.floatValue here makes each onProgress write recompose this body and
            // move the bar.
            LinearProgressIndicator(progress.floatValue, Modifier.fillMaxWidth().padding(24.dp))
        }
        @Suppress("UNCHECKED_CAST")
        currentComposer.endRestartGroup()?.updateScope(AnimationActivityLambda(this, 0, 0) as (Composer, Int) -> Unit)
    }

    /** The animation above the failed download, which waits for the connection. Restarts through AnimationActivityLambda 1. */
    @Composable
    @NonRestartableComposable
    fun AlternateContent() {
        currentComposer.startRestartGroup(1452094617)
        Column {
            AnimationContent(false)
            Text(stringResource(R.string.language_download_failed, language), Modifier.padding(horizontal = 24.dp))
        }
        @Suppress("UNCHECKED_CAST")
        currentComposer.endRestartGroup()?.updateScope(AnimationActivityLambda(this, 0, 1) as (Composer, Int) -> Unit)
    }

    companion object {
        /** How long the shop's name takes to fade in before the download starts. */
        const val INTRO_MS = 1000L
    }
}
