package br.com.velrerix.common.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity behind this context, walking the ContextWrapper chain; null when there is none
 * (getActivity throws instead).
 */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
