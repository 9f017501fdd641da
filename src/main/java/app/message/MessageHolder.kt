/*
 * Wraps a mutable LiveData message and hands that same instance to callers to update or observe.
 */
package app.message

import androidx.lifecycle.MutableLiveData

class MessageHolder(private val message: MutableLiveData<String?> = MutableLiveData("")) {
    fun getMessage(): MutableLiveData<String?> {
        return message
    }
}
