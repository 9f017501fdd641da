/*
 * A fun interface, so a lambda that returns the count builds one.
 */
package payment2

/**
 * A payment as the form offers it: how many installments it is split into.
 */
fun interface PaymentInfo {
    fun installmentCount(): Int
}
