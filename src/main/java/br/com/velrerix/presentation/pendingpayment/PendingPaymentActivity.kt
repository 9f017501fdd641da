/*
 * Shows a pending-payment screen whose close button finishes the activity, and other code opens it
 * through the companion start function.
 */
package br.com.velrerix.presentation.pendingpayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import binding.delegate.ActivityBindingDelegate
import br.com.velrerix.R
import app.databinding.AppBarToolbarBinding2 as ActivityPendingPaymentBinding
import br.com.velrerix.presentation.base.activity.BaseActivity

class PendingPaymentActivity : BaseActivity() {

    private val binding: ActivityPendingPaymentBinding by ActivityBindingDelegate(R.layout.activity_pending_payment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener(::onCloseClicked)
    }

    /**
     * The View parameter lets the ::onCloseClicked reference fit setOnClickListener's one-argument
     * listener.
     */
    private fun onCloseClicked(view: View) {
        finish()
    }

    companion object {
        /**
         * This uses an explicit intent with no extras, so the screen takes no input data.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PendingPaymentActivity::class.java))
        }
    }
}
