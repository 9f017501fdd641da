/*
 * Holds a timeline window with its previous, current and next indexes.
 */
package player.window

import androidx.media3.common.Timeline

data class WindowInfo(
    val previousWindowIndex: Int,
    val currentWindowIndex: Int,
    val nextWindowIndex: Int,
    val currentWindow: Timeline.Window,
)
