/*
 * Bundles a field's keyboard type, optional mask and check. unmask returns the value unchanged
 * unless a masked rule overrides it.
 */
package app.validation2

import android.widget.EditText
import app.mask.CpfMaskWatcher

/**
 * How one profile field is typed, masked and checked; validate returns an error string id, or
 * null when the value is valid.
 */
interface InputRule {
    val inputType: Int?

    fun validate(value: String): Int?

    fun createMask(editText: EditText): CpfMaskWatcher?

    fun unmask(value: String): String = value
}
