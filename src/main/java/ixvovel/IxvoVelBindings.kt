/*
 * Binding adapter for the "clickable" attribute that shows the component and sets the listener for
 * clicks only when that listener is exclusive.
 */
package ixvovel

import androidx.databinding.BindingAdapter
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel
import star.StarComponentItem

object IxvoVelBindings {

    @JvmStatic
    @BindingAdapter("clickable")
    fun bindClickable(component: SmallGroupIxvoVel, listener: StarComponentItem?) {
        // A null listener gives null here and falls to else; the hidden component keeps any click
        // listener set before.
        when (listener?.isExclusive) {
            true -> {
                component.show()
                component.setOnClickListener(listener)
            }
            else -> component.hide()
        }
    }

}
