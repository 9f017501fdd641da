package payment.ui

// The month is the first two characters; index 2 holds the separator before the year.
fun CreditCardUI.expiryMonth() = expiration.substring(0, 2)

/**
 * The year is everything after the separator, so "08/27" gives "27" and "08/2027" gives "2027".
 */
fun CreditCardUI.expiryYear() = expiration.substring(3)
