package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * The group of radio buttons that holds a ticket question's choices.
 */
class RadioGridGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {
    /** The columns the choices view asks for; the buttons stand in RadioGroup's single column. */
    var columnCount: Int = 1
}
