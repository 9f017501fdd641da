/*
 * Gives the older screens a standard start. onCreate sets the layout, then finds and installs the
 * toolbar, then applies the title. After that, subclasses can show and dismiss one blocking
 * progress dialog at a time.
 */
package br.com.velrerix.presentation.base.activity

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.R
import callback.ApiCallback

/**
 * Base of the older screens: up button and a blocking progress message.
 */
abstract class BaseOldActivity : BaseActivity(), ApiCallback.LifecycleProvider {
    private var progressDialog: ProgressDialog? = null

    /** The layout's toolbar (id toolbar), set as the action bar; null when the layout has none. */
    @JvmField
    protected var toolbar: Toolbar? = null

    /** The screen's layout, set as the content view when the screen is created; 0 sets none. */
    open fun getLayoutResId(): Int = 0

    /** The title shown in the action bar; null keeps the default. */
    open fun getToolbarTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout goes in first, because the toolbar lookup below searches the content view.
        getLayoutResId().takeIf { it != 0 }?.let { setContentView(it) }
        // With no R.id.toolbar in the layout, findViewById gives null and no action bar is set.
        toolbar = findViewById<Toolbar?>(R.id.toolbar)?.also { setSupportActionBar(it) }
        getToolbarTitle()?.let { title = it }
    }

    /**
     * Answers ApiCallback.LifecycleProvider from Activity.isDestroyed.
     */
    override val isDestroyedState: Boolean
        get() = isDestroyed

    fun enableHomeButton() = enableHomeUp()

    fun showProgress(message: String) {
        // Dismissing first keeps at most one dialog, so a second showProgress replaces the first
        // instead of stacking on it.
        dismissProgress()
        // Indeterminate and not cancelable, so the back key does not close it.
        progressDialog = ProgressDialog.show(this, null, message, true, false)
    }

    open fun dismissProgress() {
        progressDialog?.dismiss()
        // Clearing the reference makes a repeated dismiss a no-op.
        progressDialog = null
    }

    fun hideProgress() = dismissProgress()
}
