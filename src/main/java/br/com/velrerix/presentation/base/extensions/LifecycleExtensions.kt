/*
 * Resolves string resources through a view model's application context, formatting only when
 * arguments are given, so with none, '%' signs come back unprocessed.
 */
package br.com.velrerix.presentation.base.extensions

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getStringRes(@StringRes id: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) getApplication<Application>().getString(id) else getApplication<Application>().getString(id, *formatArgs)
