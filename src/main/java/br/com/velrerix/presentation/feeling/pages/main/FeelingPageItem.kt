/*
 * Wraps a feeling with an observable selection flag that starts false. Only select and deselect
 * change it, and they set the LiveData value directly, so they must run on the main thread.
 */
package br.com.velrerix.presentation.feeling.pages.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feeling.model2.Feeling

class FeelingPageItem(
    val feeling: Feeling
) {
    private val mutableSelected = MutableLiveData(false)
    val selected: LiveData<Boolean> = mutableSelected

    fun select() {
        mutableSelected.value = true
    }

    fun deselect() {
        mutableSelected.value = false
    }
}
