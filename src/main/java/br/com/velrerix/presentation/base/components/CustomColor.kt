/*
 * Wraps a color string that may lack its leading '#' and turns it into an Android color int or an
 * RGBA hex string. Both paths go through getColorText, so the prefix is added only once.
 */
package br.com.velrerix.presentation.base.components

import android.graphics.Color
import java.io.Serializable

data class CustomColor(private val mColor: String) : Serializable {
    /**
     * Color.parseColor throws IllegalArgumentException on text it cannot parse.
     */
    fun getColor(): Int = Color.parseColor(getColorText())

    // Retorna a cor no formato #RRGGBBAA
    fun getRGBAValue(): String {
        val colorText = getColorText()
        return StringBuilder().apply {
            // Seven characters means #RRGGBB, so full alpha is appended: "#112233" becomes
            // "#112233ff". Any other length is read as #AARRGGBB and its alpha pair is moved to
            // the end: "#80112233" becomes "#11223380".
            if (colorText.length == 7) {
                append("#").append(colorText.subSequence(1, colorText.length)).append("ff")
            } else {
                append("#").append(colorText.subSequence(3, colorText.length))
                    .append(colorText.subSequence(1, 3))
            }
        }.toString()
    }

    // Retorna a cor com o prefixo #
    private fun getColorText(): String {
        return if (mColor.startsWith("#")) mColor else "#$mColor"
    }
}
