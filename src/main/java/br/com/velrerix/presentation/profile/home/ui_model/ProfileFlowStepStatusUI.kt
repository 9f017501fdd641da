package br.com.velrerix.presentation.profile.home.ui_model

/**
 * Status of a filled profile field: REFUSED when the church asked for it to be corrected.
 */
enum class ProfileFlowStepStatusUI {
    NONE,
    REFUSED
}
