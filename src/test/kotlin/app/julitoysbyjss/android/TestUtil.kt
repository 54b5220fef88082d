package app.julitoysbyjss.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.julitoysbyjss.android.network.API
import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import server.startShopServer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** The shop server stand-in on a free localhost port, with the app's server setting pointing at it. */
class ShopServerRule : ExternalResource() {
    lateinit var server: HttpServer

    override fun before() {
        resetComposeMainDispatcher()
        server = startShopServer(0)
        API.baseUrl = "http://localhost:${server.address.port}/"
    }

    override fun after() = server.stop(0)
}

/**
 * Compose's main dispatcher is made once a JVM and keeps the first test's Choreographer, which Robolectric
 * replaces for each test; so later tests would never recompose. Points it (and its frame clock) at this
 * test's Choreographer and drops the dispatches the last test left scheduled.
 */
fun resetComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance())
    ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", Choreographer.getInstance())
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
}

/** Runs what the main looper has due now. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The screen in front: the last fragment [activity] shows. */
fun front(activity: FragmentActivity): Fragment = activity.supportFragmentManager.fragments.last { !it.isHidden }

/**
 * Runs the main looper, its clock 10 ms on each turn, until [done] holds or 10 s pass: the server's answers come
 * on other threads.
 */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}

/**
 * Like idleUntil, letting 16 ms frames pass and laying out every Compose root under [root] as compose's
 * test rule does: Robolectric does not draw, and lazy lists compose their items on layout.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun idleFramesUntil(root: View, done: () -> Boolean) = idleUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    forEachView(root) { if (it is ViewRootForTest) it.measureAndLayoutForTest() }
    done()
}

fun forEachView(view: View, action: (View) -> Unit) {
    action(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) forEachView(view.getChildAt(i), action)
}

/** Clicks the view under [root] that shows [text]. */
fun clickText(root: View, text: String) {
    var found: View? = null
    forEachView(root) { if (found == null && it.isShown && (it as? TextView)?.text?.toString() == text) found = it }
    found!!.performClick()
}

/** Advances the main looper [ms] in 16 ms frames, laying out every Compose root below [root] (Robolectric does not draw). */
@OptIn(ExperimentalComposeUiApi::class)
fun idleFrames(root: View, ms: Long = 480) {
    repeat(((ms + 15) / 16).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        forEachComposeRoot(root) { it.measureAndLayoutForTest() }
    }
}

fun forEachComposeRoot(view: View, action: (ViewRootForTest) -> Unit) {
    if (view is ViewRootForTest) action(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) forEachComposeRoot(view.getChildAt(i), action)
}

/** Every Compose semantics node below [root]. */
fun composeNodes(root: View): List<SemanticsNode> {
    val out = ArrayList<SemanticsNode>()
    fun visit(node: SemanticsNode) {
        out += node
        node.children.forEach(::visit)
    }
    forEachComposeRoot(root) { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
    return out
}

/** The texts Compose shows below [root]. */
fun composeTexts(root: View) = composeNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/** Clicks the Compose node showing [text] below [root], or the nearest clickable one around it. */
fun composeClick(root: View, text: String) {
    val node = composeNodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}
