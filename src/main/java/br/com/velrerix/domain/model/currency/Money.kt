/*
 * Represents an amount of money as a BigDecimal paired with a Currency, with Parcel support,
 * locale-aware formatting and parsing of typed text. User input flows through parseUserInput in
 * four steps. Symbols are stripped, then normalizeInput pads short input or appends it to a
 * formatted zero. Next, fixDigitOrder moves the separator back to two places from the end, and
 * parseMoney reads the result with the locale's NumberFormat. When no currency is given,
 * defaultCurrency takes it from the user session's account and falls back to BRL. Amount
 * comparisons go through applyIfSameCurrency, which throws on mixed currencies.
 */
package br.com.velrerix.domain.model.currency

import android.os.Parcel
import android.os.Parcelable
import analytics.UserSession
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

data class Money(val amount: BigDecimal, val currency: Currency) : Parcelable {


    companion object MoneyParser {

        @JvmField
        val CREATOR: Parcelable.Creator<Money> = object : Parcelable.Creator<Money> {
            // Reads the amount as a serialized BigDecimal and the currency by its name, matching
            // writeToParcel's order.
            override fun createFromParcel(`in`: Parcel): Money {

                return Money(
                    `in`.readSerializable() as BigDecimal,
                    Currency.valueOf(`in`.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Money?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Keeps only digits, dots and commas, so "R$ 1.234,56" becomes "1.234,56". Minus signs and
         * spaces are dropped too.
         */
        fun stripCurrencySymbols(s: String): String {
            return s.replace("[^0-9.,]".toRegex(), "")
        }

        fun defaultCurrency(): Currency {
            // Any exception while reading the account's currency or converting its name yields
            // BRL.
            return try {
                Currency.valueOf(UserSession.getInstance().getAccount().currency)
            } catch (ex: Exception) {
                Currency.BRL
            }
        }

        fun parseCurrency(currency: String?): Currency {
            // A null argument throws at the !! and, like an unrecognised name, is caught, so the
            // default currency is returned.
            return try {
                Currency.valueOf(currency!!)
            } catch (ex: Exception) {
                defaultCurrency()
            }
        }

        /**
         * The locale decides the separators: with a Brazilian locale "1.234,56" parses to 1234.56.
         * That Number's toString is what parseMoney hands to the String constructor. Text with no
         * leading number makes parse throw a ParseException.
         */
        fun parseNumber(s: String, locale: Locale): String =
            NumberFormat.getInstance(locale).parse(stripCurrencySymbols(s)).toString()

        fun parseMoney(s: String, currency: Currency?, locale: Locale): Money {
            val value = parseNumber(s, locale)

            return Money(value, currency ?: defaultCurrency())
        }

        fun zero(currency: Currency) = Money(BigDecimal.ZERO, currency)

        fun parseUserInput(
            userInput: String,
            currency: Currency?,
            locale: Locale = Locale.getDefault()
        ): Money {
            // Empty input gives zero in the chosen or default currency.
            if (userInput.isEmpty()) {
                return parseMoney("0", currency, locale)
            }
            // normalizeInput measures the length of the already stripped text.
            val before = normalizeInput(
                stripCurrencySymbols(userInput),
                currency,
                locale
            )
            val fixed = fixDigitOrder(before)

            return parseMoney(fixed, currency, locale)
        }

        fun digitsOnly(text: String): String = text.replace("[^0-9]".toRegex(), "")

        private fun normalizeInput(
            userInput: String,
            currency: Currency?,
            locale: Locale
        ): String {
            val inputLength = userInput.length

            if (inputLength > 3) {
                return stripCurrencySymbols(userInput)
            }

            // Three characters gain one leading zero so that index end-4 exists. For example,
            // "1,5" becomes "01,5", which fixDigitOrder turns into "0,15".
            if (inputLength == 3) {
                return "0" + stripCurrencySymbols(userInput)
            }

            if (inputLength == 2) {
                return "00" + stripCurrencySymbols(userInput)
            }

            // Zero or one character is appended to the stripped formatted zero. If zero formats as
            // "R$ 0,00", input "5" becomes "0,005", which fixDigitOrder turns into "00,05", that
            // is 0.05.
            return stripCurrencySymbols(
                Money(
                    0.0,
                    currency ?: defaultCurrency()
                ).format(locale) + userInput
            )
        }

        // Swaps a non-digit at the second-to-last index (a digit deleted) or else at the
        // fourth-to-last (a digit typed) with the character at the third-to-last, so the decimal
        // separator keeps two digits after it: "12.050" becomes "120.50", "120.5" becomes "12.05"
        private fun fixDigitOrder(userInput: String): String {
            val formulaBuilder = StringBuilder()
            formulaBuilder.append(userInput.trim())
            val end = formulaBuilder.length

            try {
                if (digitsOnly(formulaBuilder[end - 2].toString()).isEmpty()) {
                    val tmp = formulaBuilder[end - 2]

                    formulaBuilder[end - 2] = formulaBuilder[end - 3]
                    formulaBuilder[end - 3] = tmp
                } else if (digitsOnly(formulaBuilder[end - 4].toString()).isEmpty()) {
                    val tmp = formulaBuilder[end - 4]

                    formulaBuilder[end - 4] = formulaBuilder[end - 3]
                    formulaBuilder[end - 3] = tmp
                }
            } catch (ignored: StringIndexOutOfBoundsException) {
                // Input too short; leave it unchanged
            }

            return formulaBuilder.toString().trim()
        }
    }

    /**
     * The > operator calls compareTo, so zero and negative amounts at any scale give false.
     */
    val isPositive get() = amount > BigDecimal.ZERO

    /**
     * Uses compareTo rather than equals, because BigDecimal.equals treats 0 and 0.00 as different.
     */
    val isZero: Boolean get() = amount.compareTo(BigDecimal.ZERO) == 0

    /**
     * Throws IllegalArgumentException when the currencies differ; otherwise passes another to
     * function and returns its result.
     */
    fun <T> applyIfSameCurrency(another: Money, function: (Money) -> T): T {
        if (this.currency != another.currency) throw IllegalArgumentException("Different currencies: ${this.currency} and ${another.currency}")
        return function(another)
    }

    /**
     * Separators and pattern come from the locale, while the symbol comes from the currency's
     * code. java.util.Currency.getInstance throws IllegalArgumentException if the name is not an
     * ISO 4217 code.
     */
    private fun String.Companion.format2(value: BigDecimal, currency: String, locale: Locale): String {
        val updatedCurrency = java.util.Currency.getInstance(currency)

        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = updatedCurrency

        return format.format(value)
    }

    fun compareAmount(another: Money): Int = applyIfSameCurrency(another) { amount.compareTo(another.amount) }

    fun format(locale: Locale): String = String.format2(amount, currency.name, locale)


    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes exactly 0.1
     * rather than its binary expansion.
     */
    constructor(amount: Double, currency: Currency) : this(BigDecimal.valueOf(amount), currency)

    constructor(amount: Int, currency: Currency) : this(BigDecimal(amount), currency)

    /**
     * Throws NumberFormatException for text that is not a decimal number, so parseMoney relies on
     * parseNumber producing one.
     */
    constructor(amount: String, currency: Currency) : this(BigDecimal(amount), currency)

    /**
     * The currency check runs before compareAmount, so applyIfSameCurrency's exception cannot
     * arise from equals.
     */
    override fun equals(obj: Any?): Boolean {
        // Compares amounts by value (1.0 equals 1.00); a Money with a different currency is
        // never equal.
        return (obj is Money) && currency == obj.currency && compareAmount(obj) == 0
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()

        result = 31 * result + currency.hashCode()
        return result
    }

    /**
     * Output depends on the device's default locale, so it suits display rather than storage or
     * parsing back.
     */
    override fun toString(): String = format(Locale.getDefault())


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The amount is written as a Serializable, keeping its exact scale, and createFromParcel
        // reads it back first.
        dest.writeSerializable(amount)
        dest.writeString(currency.name)
    }
}
