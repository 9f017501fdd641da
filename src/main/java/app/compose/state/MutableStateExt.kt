package app.compose.state

import androidx.compose.runtime.MutableState

/**
 * Atualiza o valor de um [MutableState]
 */
internal fun <T> MutableState<T>.update(function: (currentValue: T) -> T) {
    // Reads the current value, then writes the result; not atomic against concurrent writers.
    value = function(value)
}
