package br.com.velrerix.presentation.base.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import br.com.velrerix.R

/**
 * Image view clipped to rounded corners. [setRoundedCorners] takes a flag set: 4 rounds the left
 * end, 8 the right end, 12 both (as the progress bars of the preach list use it).
 */
class RoundCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val clipPath = Path()
    private val bounds = RectF()
    private var cornerRadius = 0f
    private var corners = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView)
        cornerRadius = a.getDimension(R.styleable.RoundCornerImageView_cornerRadius, 0f)
        a.recycle()
        if (cornerRadius > 0f) corners = LEFT or RIGHT
    }

    fun setRoundedCorners(flags: Int) {
        corners = flags
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (corners == 0) return super.onDraw(canvas)
        // Without a radius from the layout the ends are rounded into half circles.
        val r = if (cornerRadius > 0f) cornerRadius else height / 2f
        val left = if (corners and LEFT != 0) r else 0f
        val right = if (corners and RIGHT != 0) r else 0f
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, floatArrayOf(left, left, right, right, right, right, left, left), Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    private companion object {
        const val LEFT = 4
        const val RIGHT = 8
    }
}
