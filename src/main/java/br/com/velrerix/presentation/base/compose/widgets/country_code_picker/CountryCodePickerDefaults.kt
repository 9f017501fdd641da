package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

object CountryCodePickerDefaults {

    /** Brazil, the church's country. */
    fun defaultCountry(): Country = Country(isoCode = "BR", dialCode = "55", name = "Brasil")

    /** The countries listed first in the picker, as name codes separated by commas. */
    fun preferredCountries(): String = "BR"
}
