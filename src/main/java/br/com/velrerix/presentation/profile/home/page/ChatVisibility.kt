/*
 * Holds two observable view-visibility flags, one for the chat button and one for its badge, both
 * starting as GONE.
 */
package br.com.velrerix.presentation.profile.home.page

import android.view.View
import androidx.lifecycle.MutableLiveData

class ChatVisibility(
    val chatButtonVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE),
    val chatBadgeVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
)
