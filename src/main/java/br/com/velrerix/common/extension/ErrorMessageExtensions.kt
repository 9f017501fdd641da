package br.com.velrerix.common.extension

import android.content.Context
import app.ui.helpers.AlertDialogFactory
import br.com.velrerix.R

/** Shows an error as a long toast. */
fun Context.showErrorMessage(text: String) = showMessage(text)

/** Shows an error in an alert with an OK button that closes it. */
fun Context.showErrorAlert(text: String) =
    AlertDialogFactory.showMessage(this, text, null, getString(R.string.label_ok)).show()
