/*
 * Extends toolbar setup so the status bar draws its own background in a darkened primary color.
 */
package br.com.velrerix.presentation.base.activity

import android.graphics.Color
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.ColorResources

abstract class BaseColoredStatusBarActivity : BaseActivity() {
    override fun setToolbar(toolbar: Toolbar) {
        super.setToolbar(toolbar)
        window.run {
            // statusBarColor only takes effect once system bar backgrounds are drawn and the
            // translucent status flag is cleared.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = darkenColor(resources.getColor(ColorResources.primary))
        }
    }


    fun darkenColor(@ColorInt color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Scales brightness to 65%, so 1.0 becomes 0.65, and leaves hue and saturation unchanged.
        hsv[2] *= 0.65f
        return Color.HSVToColor(hsv)
    }
}
