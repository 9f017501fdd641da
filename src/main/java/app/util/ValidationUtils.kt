/*
 * Pure string checks that return a Boolean. None of them throws, because isValidDate turns parse
 * failures into false through runCatching.
 */
package app.util

import android.util.Patterns
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle

/** Checks of the values typed in the profile forms. */
object ValidationUtils {
    /**
     * Uses Android's EMAIL_ADDRESS pattern, which must match the whole string.
     */
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Letters (accents included), spaces, apostrophes and hyphens. */
    fun isValidName(name: String): Boolean = name.isNotBlank() && name.all { it.isLetter() || it == ' ' || it == '\'' || it == '-' }

    /** A valid name of at least two words (first name and surname). */
    fun isValidFullName(name: String): Boolean = isValidName(name) && name.trim().split(Regex("\\s+")).size >= 2

    /** Eight digits, with or without the hyphen. */
    fun isValidCep(cep: String): Boolean = cep.filter { it.isDigit() }.length == 8

    /** Eleven digits, not all equal, with both check digits right. */
    fun isValidCpf(cpf: String): Boolean {
        val digits = cpf.filter { it.isDigit() }.map { it - '0' }
        // All-equal strings such as 111.111.111-11 pass the check-digit math, so they are rejected
        // first.
        if (digits.size != 11 || digits.distinct().size == 1) return false
        // Weights the first n digits from n+1 down to 2, then takes the sum times 10 mod 11, with
        // 10 becoming 0. For 111.444.777-35 the first sum is 162, and 1620 mod 11 is 3, which
        // matches the tenth digit.
        fun check(n: Int): Int = (digits.take(n).mapIndexed { i, d -> d * (n + 1 - i) }.sum() * 10 % 11) % 10
        return check(9) == digits[9] && check(10) == digits[10]
    }

    /** A real calendar day typed as dd/MM/yyyy, as the date fields' mask gives it. */
    fun isValidDate(date: String): Boolean =
        runCatching { LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT)) }.isSuccess

    /** A birth date typed as dd/MM/yyyy: a real calendar day (the future is the caller's check). */
    fun isValidBirthday(date: String): Boolean = isValidDate(date)
}
