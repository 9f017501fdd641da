/*
 * Builds a closed ticket outline sized to the view, with rounded corners of radius/2 and a
 * circular notch cut into each side at two thirds of the height. Arcs are chained clockwise from
 * the top edge. Each arcTo draws a straight line from the previous end, and close returns to the
 * start.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.graphics.Path
import android.graphics.RectF
import shaper.PathShaper

class TicketPathShaper : PathShaper {
    override fun getPath(width: Int, height: Int): Path {
        val path = Path()

        val right = (width - 0).toFloat()
        val bottom = (height - 0).toFloat()

        val left = 0f
        val top = 0f

        path.fillType = Path.FillType.WINDING
        path.moveTo(left + radius / 2, top)
        // A width of 200 gives this box x 180..200, which makes a corner of radius 10 swept from
        // 270 to 360 degrees.
        path.arcTo(
            RectF(
                right - radius,
                top,
                right,
                top + radius
            ),
            270f,
            90f
        )

        // The side notches sit at two thirds of the height.
        val cornerOffset = bottom / 3 * 2
        val radiusDoubled = radius * 2

        // Square box of side radiusDoubled centred on the right edge. The negative sweep bends
        // inward to right - radius, so a height of 300 puts the notch at y 180..220.
        path.arcTo(
            RectF(
                right - radius,
                cornerOffset - radius,
                right + radius,
                cornerOffset + radiusDoubled - radius
            ),
            270f,
            -270f
        )

        path.arcTo(
            RectF(
                right - radius,
                bottom - radius,
                right,
                bottom
            ),
            0f,
            90f
        )

        path.arcTo(
            RectF(
                left,
                bottom - radius,
                radius,
                bottom
            ),
            90f,
            90f
        )

        // Mirror of the right notch, centred on x 0.
        path.arcTo(
            RectF(
                left - radius,
                cornerOffset - radius,
                left + radius,
                cornerOffset + radiusDoubled - radius
            ),
            90f,
            -270f
        )

        path.arcTo(
            RectF(
                left,
                top,
                radius,
                radius
            ),
            180f,
            90f
        )

        path.close()
        return path
    }

    private val radius = 20f
}
