package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object CountryCodePicker {

    /** The country of a dial code ("55" or "+55"); the default country when none matches. */
    fun countryFromDialCode(dialCode: String): Country {
        val code = dialCode.removePrefix("+").toIntOrNull() ?: return CountryCodePickerDefaults.defaultCountry()
        val isoCode = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(code)
        if (isoCode == PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY || isoCode == "ZZ") {
            return CountryCodePickerDefaults.defaultCountry()
        }
        return Country(isoCode = isoCode, dialCode = code.toString(), name = Locale("", isoCode).displayCountry)
    }
}
