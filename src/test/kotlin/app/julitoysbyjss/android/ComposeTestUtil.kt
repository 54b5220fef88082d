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
import androidx.compose.ui.text.AnnotatedString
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

/** The merged semantics nodes (a button with its label) of every Compose root below [view]. */
fun composeNodes(view: View): List<SemanticsNode> {
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    val roots = mutableListOf<ViewRootForTest>()
    forEachComposeRoot(view) { roots += it }
    return roots.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()

/** Presses the clickable node whose text is [text]. */
fun click(view: View, text: String) {
    composeNodes(view).first { it.text() == text && SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!()
    idleFrames(view)
}

/** Types [value] into the text field labelled [label]. */
fun type(view: View, label: String, value: String) {
    composeNodes(view).first { it.text() == label && SemanticsActions.SetText in it.config }
        .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    idleFrames(view)
}
