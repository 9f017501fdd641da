/*
 * Measures the view so its height follows its width in the picture's ratio. Without a usable
 * picture, the usual measuring is used.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Cover image that keeps its picture's proportions: the height follows the width.
 */
class ScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        // A missing drawable or a zero width would leave no ratio to scale by.
        if (image == null || image.intrinsicWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // At a width of 600 with a 400×300 picture, the height is 600*300/400 = 450. Multiplying
        // first keeps integer division from losing the ratio.
        setMeasuredDimension(width, width * image.intrinsicHeight / image.intrinsicWidth)
    }
}
