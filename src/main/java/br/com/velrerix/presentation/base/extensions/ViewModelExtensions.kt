package br.com.velrerix.presentation.base.extensions

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/** Reads a string through the view model's application. */
fun AndroidViewModel.getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    getApplication<Application>().getString(resId, *formatArgs)
