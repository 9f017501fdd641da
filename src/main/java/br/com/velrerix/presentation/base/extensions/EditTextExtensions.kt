package br.com.velrerix.presentation.base.extensions

import android.widget.EditText

/** Empties the field. */
fun EditText.clearText() = setText("")
