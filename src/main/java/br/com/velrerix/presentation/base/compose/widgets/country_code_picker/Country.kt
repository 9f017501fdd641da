package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

/**
 * A country of the phone country-code picker: its ISO code ("BR"), dial code without the plus
 * ("55") and name.
 */
data class Country(
    val isoCode: String,
    val dialCode: String,
    val name: String,
)
