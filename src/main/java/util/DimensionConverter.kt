/*
 * Multiplies dp by the display density and rounds to nearest: 3 dp at density 1.5 is 4.5, which
 * becomes 5 px.
 */
package util

import android.content.Context
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels for the context's display. */
object DimensionConverter {
    /**
     * util's top-level dpToPx truncates instead, giving 4 px for that same case.
     */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
