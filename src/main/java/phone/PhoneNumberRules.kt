package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Derives a field's digit limit from libphonenumber's example mobile number for the region,
 * falling back to 15 when there is none.
 */
object PhoneNumberRules {

    /** The digits of a mobile number of the region ("BR" gives 11), as its example number has them. */
    fun maxDigits(region: String): Int = PhoneNumberUtil.getInstance()
        .getExampleNumberForType(region, PhoneNumberUtil.PhoneNumberType.MOBILE)
        ?.nationalNumber?.toString()?.length ?: 15
}
