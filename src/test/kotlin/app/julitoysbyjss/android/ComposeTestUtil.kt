package app.julitoysbyjss.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Lets the paused main looper run frames, coroutines and recompositions, and (as compose-ui-test
 * does) forces measure/layout of every Compose root: Robolectric does not draw, and Compose
 * remeasures on draw, so lazy lists would never compose their items otherwise.
 */
@OptIn(ExperimentalComposeUiApi::class) // measureAndLayoutForTest is experimental in ui 1.7
fun idleFrames(root: View? = null, frames: Int = 30) {
    repeat(frames) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (root != null) forEachComposeRoot(root) { it.measureAndLayoutForTest() }
    }
}

fun forEachComposeRoot(view: View, action: (ViewRootForTest) -> Unit) {
    if (view is ViewRootForTest) action(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) forEachComposeRoot(view.getChildAt(i), action)
}

/** All Text semantics and content descriptions under every Compose root below [view]. */
fun composeTexts(view: View): List<String> {
    val out = mutableListOf<String>()
    fun visit(node: SemanticsNode) {
        if (System.getenv("DEBUG_SEMANTICS") != null) println("node ${node.id} bounds=${node.boundsInRoot} cfg=${node.config} children=${node.children.size}")
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "cd:$it" }
        node.children.forEach(::visit)
    }
    fun walk(v: View) {
        if (System.getenv("DEBUG_SEMANTICS") != null) println("view ${v.javaClass.name} ${v.width}x${v.height} attached=${v.isAttachedToWindow}")
        if (v is ViewRootForTest) visit(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}
