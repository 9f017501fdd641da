/*
 * Splits a phone number into its dial code and national part with libphonenumber. The number is
 * parsed without a default region, so only numbers starting with '+' parse. Any parse failure is
 * caught by runCatching and replaced with the fallback value.
 */
package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneNumberHelper {

    /** The dial code of an international number ("+5511999990001" gives "55"); empty when it has none. */
    fun dialCodeOf(phone: String): String =
        runCatching { PhoneNumberUtil.getInstance().parse(phone, null).countryCode.toString() }.getOrDefault("")

    /** The number without its dial code ("+5511999990001" gives "11999990001"); as given when it has none. */
    fun stripDialCode(phone: String): String =
        runCatching { PhoneNumberUtil.getInstance().getNationalSignificantNumber(PhoneNumberUtil.getInstance().parse(phone, null)) }
            .getOrDefault(phone)
}
