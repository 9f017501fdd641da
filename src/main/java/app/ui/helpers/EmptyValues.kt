package app.ui.helpers

/**
 * Anything isZero does not recognise counts as not zero, so this returns true for it.
 */
fun Any.isNotZero(): Boolean = !isZero()

// Treats numeric zero values and the strings "0" and "0.0" as zero.
fun Any.isZero(): Boolean {
    // Other types and strings such as "0.00" or "00" are never treated as zero.
    return when (val value = this) {
        is Int -> value == 0
        is Long -> value == 0L
        is Float -> value == 0f
        is Double -> value == 0.0
        is Byte -> value == 0.toByte()
        is Short -> value == 0.toShort()
        is String -> value == "0" || value == "0.0"
        else -> false
    }
}
