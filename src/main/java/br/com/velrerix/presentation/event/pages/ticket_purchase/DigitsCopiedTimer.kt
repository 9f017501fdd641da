/*
 * Sets the model's digitsCopied flag back to false three seconds after start(); the one-second
 * ticks do nothing.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.os.CountDownTimer
import br.com.velrerix.presentation.event.model.EventSessionModel as EventTransactionModel

class DigitsCopiedTimer(private val model: EventTransactionModel) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // No-op
    }

    override fun onFinish() {
        model.digitsCopied.value = false
    }
}
