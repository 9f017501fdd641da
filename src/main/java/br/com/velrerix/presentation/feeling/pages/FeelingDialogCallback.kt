/*
 * A one-method callback; implementers get the sent FeelingRecord back from the dialog.
 */
package br.com.velrerix.presentation.feeling.pages

import app.feeling.model2.FeelingRecord

/** What the main feeling dialog tells its opener once the chosen feeling has been sent. */
interface FeelingDialogCallback {
    fun onFeelingSelected(feeling: FeelingRecord)
}
