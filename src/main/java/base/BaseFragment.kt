package base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the older fragments: layout inflation by id and a blocking progress message.
 */
abstract class BaseFragment : Fragment() {
    private var progressDialog: ProgressDialog? = null

    fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View =
        inflater.inflate(layoutId, container, false)

    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View =
        inflateLayout(inflater, container, savedInstanceState, layoutId)

    fun showProgress(message: String) {
        hideProgress()
        progressDialog = ProgressDialog.show(requireContext(), null, message, true, false)
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
