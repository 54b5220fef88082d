package app.julitoysbyjss.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.julitoysbyjss.android.network.API
import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.startShopServer
import java.time.Duration

/** The shop server stand-in on a free localhost port, with the app's server setting pointing at it. */
class ShopServerRule : ExternalResource() {
    lateinit var server: HttpServer

    override fun before() {
        server = startShopServer(0)
        API.baseUrl = "http://localhost:${server.address.port}/"
    }

    override fun after() = server.stop(0)
}

/** Runs the main looper until [done] holds or 10 s pass: the server's answers come on other threads. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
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
