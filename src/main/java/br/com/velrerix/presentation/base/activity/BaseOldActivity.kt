package br.com.velrerix.presentation.base.activity

import android.app.ProgressDialog

/**
 * Base of the older screens: up button and a blocking progress message.
 */
abstract class BaseOldActivity : BaseActivity() {
    private var progressDialog: ProgressDialog? = null

    fun enableHomeButton() = enableHomeUp()

    fun showProgress(message: String) {
        dismissProgress()
        progressDialog = ProgressDialog.show(this, null, message, true, false)
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun hideProgress() = dismissProgress()
}
