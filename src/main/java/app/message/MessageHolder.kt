package app.message

import androidx.lifecycle.i0_2

/**
 * The default holds an empty string, not null, until something else is set.
 */
class MessageHolder(private val message: i0_2<String?> = i0_2("")) {
    fun getMessage(): i0_2<String?> {
        return message
    }
}
