/*
 * Inflates the card form into itself and reads it back. isValid checks the fields in a fixed order
 * and marks the first bad one. getCreditCard builds a card from the current text, with the brand
 * chosen by flagOf from the number's leading digits. The number is reduced to its digits before
 * any use, so spaces or dashes typed between groups do not count. getCreditCard checks nothing
 * itself.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import br.com.velrerix.R
import br.com.velrerix.models.CreditCard
import br.com.velrerix.models.CreditCardFlag

/**
 * The card form: number, holder name, expiration ("MM/YY") and security code. The brand is read
 * from the number's first digits.
 */
class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val numberField: EditText
    private val nameField: EditText
    private val expirationField: EditText
    private val cvvField: EditText

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.widget_credit_card, this, true)
        numberField = findViewById(R.id.widget_credit_card_edt_number)
        nameField = findViewById(R.id.widget_credit_card_edt_name)
        expirationField = findViewById(R.id.widget_credit_card_edt_validate)
        cvvField = findViewById(R.id.widget_credit_card_edt_cvv)
    }

    /**
     * Recomputed on every read; for example, "4111 1111-1111 1111" becomes 16 digits.
     */
    private val number: String get() = numberField.text.toString().filter { it.isDigit() }

    /** Marks the first wrong field and tells whether all four are right. */
    fun isValid(): Boolean {
        // Null when the part before the slash is not a number, and null then fails the 1..12 check
        // below.
        val month = expirationField.text.toString().substringBefore('/').toIntOrNull()
        // Only the first failing field, in the order number, name, expiration, code, gets the
        // error. The else branch returns true straight out of isValid.
        val wrong = when {
            number.length !in 13..19 -> numberField
            nameField.text.isBlank() -> nameField
            // "13/25" matches the pattern but fails the month range; "1/25" fails the pattern.
            !Regex("\\d{2}/\\d{2}").matches(expirationField.text) || month !in 1..12 -> expirationField
            // Only the length of the code's raw text is checked here.
            cvvField.text.length !in 3..4 -> cvvField
            else -> return true
        }
        wrong.error = context.getString(R.string.add_credit_card_dialog_invalid_info)
        wrong.requestFocus()
        return false
    }

    fun getCreditCard(): CreditCard = CreditCard(
        number,
        expirationField.text.toString(),
        cvvField.text.toString(),
        nameField.text.toString().trim(),
        flagOf(number),
    )

    private fun flagOf(number: String): CreditCardFlag {
        // Only an empty number gives null here and returns UNKNOWN. A one-digit number still
        // parses, for example "4" gives 4.
        val two = number.take(2).toIntOrNull() ?: return CreditCardFlag.UNKNOWN
        // Falls back to 0, which matches no range below. For a number with fewer than four digits,
        // this holds the shorter prefix.
        val four = number.take(4).toIntOrNull() ?: 0
        // The first match wins. Anything starting with 4 is VISA; "2300…" gives two 23 and four
        // 2300, inside 2221..2720, so MASTERCARD.
        return when {
            number.startsWith("4") -> CreditCardFlag.VISA
            two in 51..55 || four in 2221..2720 -> CreditCardFlag.MASTERCARD
            two == 34 || two == 37 -> CreditCardFlag.AMEX
            // number is non-empty digits by this point, so take(3) parses. For example, "301…"
            // gives 301, which is DINERS.
            two == 36 || two == 38 || number.take(3).toInt() in 300..305 -> CreditCardFlag.DINERS
            four == 6011 || two == 65 -> CreditCardFlag.DISCOVER
            two == 35 -> CreditCardFlag.JCB
            else -> CreditCardFlag.UNKNOWN
        }
    }
}
