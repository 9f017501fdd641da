/*
 * Gives older fragments three things: a rootView that is set on inflation, a view-gone check for
 * ApiCallback.LifecycleProvider, and a single modal progress dialog at a time.
 */
package base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import callback.ApiCallback

/**
 * Base of the older fragments: layout inflation by id and a blocking progress message.
 */
abstract class BaseFragment : Fragment(), ApiCallback.LifecycleProvider {
    private var progressDialog: ProgressDialog? = null

    /** The view made by [inflateLayout], for subclasses to look up their views in. */
    @JvmField
    protected var rootView: View? = null

    /** Callbacks of calls still running when the view is gone are dropped. */
    override val isDestroyedState: Boolean
        get() = view == null

    /**
     * Passes attachToRoot as false because the fragment manager attaches the returned view itself.
     * savedInstanceState is not used.
     */
    fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View =
        inflater.inflate(layoutId, container, false).also { rootView = it }

    /** Hook for subclasses that switch from their loading view to their content. */
    open fun showContent() {}

    /**
     * Delegates to inflateLayout, so rootView is set whichever of the two is called.
     */
    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View =
        inflateLayout(inflater, container, savedInstanceState, layoutId)

    fun showProgress(message: String) {
        // Closing any dialog that is already open keeps at most one on screen.
        hideProgress()
        // The dialog is indeterminate and not cancelable, so back cannot dismiss it.
        // requireContext throws if the fragment is detached.
        progressDialog = ProgressDialog.show(requireContext(), null, message, true, false)
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
