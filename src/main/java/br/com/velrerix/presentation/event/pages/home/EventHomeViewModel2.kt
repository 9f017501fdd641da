/*
 * Holds the event home's shared load state, which starts at loading. onRetryClick sets it back to
 * loading so the screen holding the lists loads them again.
 */
package br.com.velrerix.presentation.event.pages.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bindingadapters.RetryListener
import app.model.Response2

/**
 * State of the event home: loading, error or empty while its highlighted and next-events lists
 * load; the screen that holds both lists sets it from theirs.
 */
class EventHomeViewModel2 : ViewModel(), RetryListener {

    /** Starts at loading: the screen that holds the lists loads them while the home is loading. */
    val state = MutableLiveData<Response2<Any>>(Response2.loading())

    /**
     * Puts the home back to loading; the lists' observers load them again.
     */
    override fun onRetryClick() {
        // Setting value must run on the main thread, and observers receive a new loading object
        // even if the state was already loading.
        state.value = Response2.loading()
    }
}
