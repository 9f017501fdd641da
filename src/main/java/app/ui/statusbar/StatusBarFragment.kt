/*
 * Darkens the host window's status bar to a shade of the app's primary colour when a subclass's
 * view is created.
 */
package app.ui.statusbar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import br.com.velrerix.ColorResources

abstract class StatusBarFragment : Fragment() {
    fun darkenColor(
        @ColorInt color: Int,
    ): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Scales only the HSV brightness by 0.65; for example, a value of 1.0 becomes 0.65 while
        // hue and saturation stay unchanged.
        hsv[2] *= 0.65f
        return Color.HSVToColor(hsv)
    }

    // Estratégia: Alterar a cor da statusbar para uma versão mais escura da cor primária.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = requireActivity().window
        // The window must draw the system bar backgrounds without translucency for statusBarColor
        // to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = darkenColor(requireContext().resources.getColor(ColorResources.primary))
    }
}
