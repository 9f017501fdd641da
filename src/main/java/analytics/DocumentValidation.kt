/*
 * Extension checks for Brazilian tax ids: CPF is passed on to ValidationUtils, while CNPJ computes
 * both of its check digits here.
 */
package analytics

import app.util.ValidationUtils

/** A CPF: eleven digits with both check digits right. */
fun String.isValidCpf(): Boolean = ValidationUtils.isValidCpf(this)

/** A CNPJ: fourteen digits, not all equal, with both check digits right. */
fun String.isValidCnpj(): Boolean {
    // Non-digits are dropped first, so a punctuated "11.222.333/0001-81" is checked on its 14
    // digits.
    val digits = filter { it.isDigit() }.map { it - '0' }
    if (digits.size != 14 || digits.distinct().size == 1) return false
    fun check(n: Int): Int {
        // check(12) uses weights 5,4,3,2,9,8,7,6,5,4,3,2 and check(13) uses
        // 6,5,4,3,2,9,8,7,6,5,4,3,2: one weight for each digit taken.
        val weights = (n - 7 downTo 2) + (9 downTo 2)
        val rest = digits.take(n).zip(weights) { d, w -> d * w }.sum() % 11
        // A remainder of 0 or 1 gives check digit 0; any other remainder r gives 11 - r, e.g. a
        // remainder of 3 gives 8.
        return if (rest < 2) 0 else 11 - rest
    }
    return check(12) == digits[12] && check(13) == digits[13]
}
