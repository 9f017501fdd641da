package br.com.velrerix.common.extension

import android.content.Context
import android.widget.Toast

/** Shows a short explanation over the screen. */
fun Context.showTooltip(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()
