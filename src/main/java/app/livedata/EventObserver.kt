/*
 * Passes a OneTimeValue's content to the callback only when takeValue() returns a non-null value.
 */
package app.livedata

import androidx.lifecycle.Observer

class EventObserver<T>(val onEventUnconsumedContent: (T) -> Unit) : Observer<OneTimeValue<T>> {
    fun handleEvent(value: OneTimeValue<T>) {
        value.takeValue()?.let { onEventUnconsumedContent(it) }
    }

    override fun onChanged(value: OneTimeValue<T>) = handleEvent(value)
}
