/*
 * Reads the screen in Robolectric tests by walking two trees: the view hierarchy, where each
 * ViewRootForTest is a Compose host, and each host's unmerged semantics tree, read depth first
 * with a parent before its children. windowViews reads WindowManagerGlobal's list of root views by
 * reflection, so windows() also sees dialogs and popups that the activity's own views do not hold.
 * A node's texts include its descendants', so clickable takes the last match to prefer the deepest
 * clickable node over a clickable parent, and it throws when nothing matches.
 */
package br.com.velrerix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/*
 * What the tests share to read the screen and to wait for it: Compose's semantics nodes and their
 * texts, the views and their texts, every window's roots, and the main looper run until a
 * condition holds.
 */

/** A node and every node below it, in screen order. */
fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** The texts that a node and the nodes below it show, in screen order. */
fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

/** The Compose roots at or below a view. */
fun roots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}

/** The semantics roots of the Compose roots at or below a view. */
fun semanticsRoots(view: View): List<SemanticsNode> = roots(view).map { it.semanticsOwner.unmergedRootSemanticsNode }

/** The texts that the Compose roots at or below a view show. */
fun composeTexts(view: View): List<String> = semanticsRoots(view).flatMap { texts(it) }

/** The nodes of the Compose roots at or below a view, each root laid out first. */
fun laidOutNodes(view: View): List<SemanticsNode> = roots(view).flatMap {
    // Measure and layout are forced just before this root's nodes are read; semanticsRoots and
    // composeTexts skip this step and read the tree as it stands.
    it.measureAndLayoutForTest()
    // In the unmerged tree a child's text stays on the child's own node, so a node's texts are
    // reached only through the recursion in nodes() and texts().
    nodes(it.semanticsOwner.unmergedRootSemanticsNode)
}

/** The texts of the Compose roots at or below a view, each root laid out first. */
fun laidOutTexts(view: View): List<String> = roots(view).flatMap {
    it.measureAndLayoutForTest()
    texts(it.semanticsOwner.unmergedRootSemanticsNode)
}

/** The first Compose root at or below a view. */
fun composeView(view: View): View? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
    else -> null
}

/** Every window's root view: the activity's, its dialogs' and its popups'. */
@Suppress("UNCHECKED_CAST")
fun windowViews(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
    global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
}

/** Every window's Compose semantics roots, but those of [except]. */
fun windows(except: View? = null): List<SemanticsNode> = windowViews().filter { it !== except }.flatMap { semanticsRoots(it) }

/** The last clickable node below the roots that shows the text. */
fun clickable(roots: List<SemanticsNode>, text: String): SemanticsNode =
    roots.flatMap { nodes(it) }.last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }

/** Clicks a node and runs what the click posted. */
fun click(node: SemanticsNode) {
    // config[...] fails when the node has no click action, and !! fails when the action is null;
    // the Boolean the action returns is ignored.
    node.config[SemanticsActions.OnClick].action!!()
    // idle runs the main looper's tasks that are already due without moving its clock, so anything
    // the click posts with a delay still needs runLooperUntil or awaitUntil.
    shadowOf(Looper.getMainLooper()).idle()
}

/** A view and every view below it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The views of a type at or below a view. */
fun <T> views(view: View, type: Class<T>): List<T> =
    listOfNotNull(view.takeIf { type.isInstance(it) }?.let { type.cast(it) }) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

/** The texts of the TextViews at or below a view. */
fun viewTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper in 100 ms steps (20 ms of real time for the network between them) until [done], for 20 s at most. */
fun runLooperUntil(done: () -> Boolean) {
    // Unlike awaitUntil, this returns quietly when the time runs out, so a caller that needs the
    // condition must check it afterwards.
    val looper = shadowOf(Looper.getMainLooper())
    var waited = Duration.ZERO
    // The 20 s bound counts looper time, not real time: at most 200 steps, which sleep about 4 s
    // of real time in all (200 × 20 ms).
    while (!done() && waited < Duration.ofSeconds(20)) {
        // Moves the main looper's clock 100 ms ahead and runs every task that falls due, so
        // delayed posts and timeouts fire without waiting in real time.
        looper.idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
        waited += Duration.ofMillis(100)
    }
}

/** Runs the main looper in 100 ms steps (50 ms of real time between them) until [done], for 20 s at most; then [done] must hold, or [what] tells why. */
fun awaitUntil(what: () -> String, done: () -> Boolean) {
    var waited = Duration.ZERO
    // done is called before every step, up to 201 times in this loop and once more below. With 50
    // ms of sleep per step, a failure arrives after about 10 s of real time.
    while (!done() && waited < Duration.ofSeconds(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        waited += Duration.ofMillis(100)
    }
    // [what] only on failure: it may read what the backend's thread is still writing.
    if (!done()) throw AssertionError(what())
}
