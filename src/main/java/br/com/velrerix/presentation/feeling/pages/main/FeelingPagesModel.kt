package br.com.velrerix.presentation.feeling.pages.main

import androidx.lifecycle.MutableLiveData

/**
 * Both selection flags start false, and clickEvent starts with no value.
 */
class FeelingPagesModel(val emoji: String, val name: String) {
    val clickEvent = MutableLiveData<Boolean>()
    val selected = MutableLiveData(false)
    val selectedState = MutableLiveData(false)

    /** The text typed in the prayer or testimony dialog of a feeling. */
    val description = MutableLiveData("")

    /** Whether the church may reach the person on WhatsApp. */
    val hasWhatsapp = MutableLiveData(false)

    /** Whether the testimony may be published. */
    val canBePublished = MutableLiveData(false)

    /** No form error is set here; the dialogs show a failed send in their own views. */
    val errorMessage: String? = null

    /** A testimony form, prefilled from the feeling's own opening words and publish flag. */
    constructor(description: String?, canBePublished: Boolean?) : this("", "") {
        this.description.value = description.orEmpty()
        this.canBePublished.value = canBePublished == true
    }
}
