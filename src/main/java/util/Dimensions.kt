package util

import android.content.Context
import android.util.TypedValue

/** Pixels for dp density-independent pixels on this context's screen. */
fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
