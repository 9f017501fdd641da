package br.com.velrerix.presentation.feeling.pages.main

import androidx.lifecycle.MutableLiveData

/**
 * Both selection flags start false, and clickEvent starts with no value.
 */
class FeelingPagesModel(val emoji: String, val name: String) {
    val clickEvent = MutableLiveData<Boolean>()
    val selected = MutableLiveData(false)
    val selectedState = MutableLiveData(false)
}
