/*
 * Replaces a MutableState value with the result of a function applied to it.
 */
package br.com.velrerix.common.extension

import androidx.compose.runtime.MutableState

infix fun <T> MutableState<T>.updateState(function: (T) -> T) {
    value = function(value)
}
