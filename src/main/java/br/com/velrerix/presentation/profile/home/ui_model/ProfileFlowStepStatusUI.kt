/*
 * Maps each profile field status to its button resources.
 */
package br.com.velrerix.presentation.profile.home.ui_model

import br.com.velrerix.ColorResources
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources

/**
 * Status of a filled profile field: REFUSED when the church asked for it to be corrected. Each
 * status gives the background, label and colour of the field's status button (NONE shows none).
 */
enum class ProfileFlowStepStatusUI(val drawableRes: Int, val textRes: Int, val colorRes: Int) {
    /**
     * Zero is never a valid resource id, so NONE's values must not be passed to the resource
     * loaders.
     */
    NONE(0, 0, 0),
    REFUSED(DrawableResources.bg_rounded_corners, StringResources.profile_home_filled_info_button_refused, ColorResources.error)
}
