/*
 * Attaches a CpfMaskWatcher with a five-then-three digit pattern when enabled; false adds nothing.
 */
@file:JvmName("EditTextBindings")

package app.bindingadapters

import android.widget.EditText
import app.mask.CpfMaskWatcher

fun setPostalCodeMask(editText: EditText, enabled: Boolean) {
    if (enabled) {
        editText.addTextChangedListener(CpfMaskWatcher("#####-###", editText))
    }
}
