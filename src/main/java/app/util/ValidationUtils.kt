package app.util

import android.util.Patterns

/** Checks of the values typed in the profile forms. */
object ValidationUtils {
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Letters (accents included), spaces, apostrophes and hyphens. */
    fun isValidName(name: String): Boolean = name.isNotBlank() && name.all { it.isLetter() || it == ' ' || it == '\'' || it == '-' }

    /** Eight digits, with or without the hyphen. */
    fun isValidCep(cep: String): Boolean = cep.filter { it.isDigit() }.length == 8

    /** Eleven digits, not all equal, with both check digits right. */
    fun isValidCpf(cpf: String): Boolean {
        val digits = cpf.filter { it.isDigit() }.map { it - '0' }
        if (digits.size != 11 || digits.distinct().size == 1) return false
        fun check(n: Int): Int = (digits.take(n).mapIndexed { i, d -> d * (n + 1 - i) }.sum() * 10 % 11) % 10
        return check(9) == digits[9] && check(10) == digits[10]
    }
}
