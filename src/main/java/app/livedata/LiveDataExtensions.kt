package app.livedata

import androidx.lifecycle.MutableLiveData

/** Sets the current value again so observers are notified. */
fun <T> MutableLiveData<T>.refresh() {
    // Reassigning the same value still dispatches to active observers, because MutableLiveData
    // does not compare old and new values. Must run on the main thread.
    value = value
}

/** Posts the current value again. */
fun <T> MutableLiveData<T>.repost() {
    // Safe from any thread; if posted again before the main thread runs, only the last posted
    // value is delivered.
    postValue(value)
}
