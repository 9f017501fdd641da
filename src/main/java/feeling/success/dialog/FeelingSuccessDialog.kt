/*
 * Shows a FeelingSuccessPresentation in a dialog with a transparent window, which closes when its
 * icon is tapped. newInstance stores the presentation in the arguments. The Koin view model reads
 * it back through createParams on first access, and onViewCreated binds it after onCreateView has
 * inflated the layout.
 */
package feeling.success.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.velrerix.presentation.feeling.pages.BaseDialogFragment
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import app.databinding.FeelingSuccessDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FeelingSuccessDialog : BaseDialogFragment() {
    companion object {
        private const val FEELING_SUCCESS_EXTRA = "br.com.velrerix.presentation.feeling.pages.success.feeling_success"

        fun newInstance(feelingSuccessPresentation: FeelingSuccessPresentation) = FeelingSuccessDialog().apply {
            arguments = Bundle().apply {
                putParcelable(FEELING_SUCCESS_EXTRA, feelingSuccessPresentation)
            }
        }
    }

    private lateinit var binding: FeelingSuccessDialogBinding

    /**
     * Lazy: createParams runs on first access, which here is setupBindings. Without the arguments
     * that newInstance sets, the parameter is null.
     */
    private val viewModel: FeelingSuccessViewModel by viewModel {
        createParams()
    }

    private fun setupBindings() {
        binding.setPresentation(viewModel.presentation)
        binding.icon.setOnClickListener(::dismissDialog)
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }

    private fun createParams(): ParametersHolder =
        parametersOf(arguments?.getParcelable<FeelingSuccessPresentation>(FEELING_SUCCESS_EXTRA))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        binding = FeelingSuccessDialogBinding.inflate(inflater).apply {
            // With the fragment as lifecycle owner, LiveData-backed expressions in the layout
            // update while the view lives.
            lifecycleOwner = this@FeelingSuccessDialog
        }
        return binding.getRoot() // the binding's field root is the title container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBindings()
    }
}
