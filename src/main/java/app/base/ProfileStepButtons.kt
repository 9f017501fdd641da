/*
 * Both getters return string resource IDs, and the StringRes annotation lets lint reject any other
 * integer passed through them.
 */
package app.base

import androidx.annotation.StringRes

/**
 * Texts a profile step offers for the flow's next and jump buttons; null keeps the button's text.
 */
interface ProfileStepButtons {
    @get:StringRes
    val jumpButtonTextResource: Int?

    @get:StringRes
    val nextButtonTextResource: Int?
}
