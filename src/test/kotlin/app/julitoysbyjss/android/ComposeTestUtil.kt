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
 * Lets the main looper run frames, coroutines and recompositions and, as compose-ui-test does, measures
 * every Compose root below [root]: Robolectric does not draw, and Compose lays out on draw.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun idleFrames(root: View? = null, frames: Int = 30) {
    repeat(frames) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (root != null) composeRoots(root).forEach { it.measureAndLayoutForTest() }
    }
}

fun composeRoots(view: View): List<ViewRootForTest> =
    (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

/** The merged semantics nodes (a button with its label) of every Compose root below [view]. */
fun composeNodes(view: View): List<SemanticsNode> {
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    return composeRoots(view).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()

/** Every text Compose shows below [view]. */
fun composeTexts(view: View) = composeNodes(view).map { it.text() }.filter { it.isNotEmpty() }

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
