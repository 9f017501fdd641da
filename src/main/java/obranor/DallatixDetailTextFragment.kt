/*
 * Shows a dallatix's text as HTML in a Compose web view and carries out the copy and save-as-note
 * actions that its ViewModel emits. newInstance stores the dallatix in the arguments, and
 * createParameters hands it to the lazily built ViewModel. The data-bound layout and the web view
 * both read from that ViewModel. Font size follows the ViewModel's textSize flow, so a size change
 * recomposes the web view.
 */
package obranor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.colorResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.velrerix.ColorResources
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showMessage
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.notes.NotesEditActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixDetailTextAction
import br.com.velrerix.uids.widgets.web_view.CircularFontFamily
import app.databinding.DallatixDetailTextFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.helpers.SnackbarHelper
import webview.ICWebViewHTML

class DallatixDetailTextFragment : Fragment() {
    /**
     * The Dallatix is read from the fragment arguments and passed to the ViewModel constructor.
     */
    val viewModel by viewModel<DallatixDetailTextViewModel> { createParameters() }
    private lateinit var binding: DallatixDetailTextFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, because the fragment framework attaches the returned root
        // view.
        binding = DallatixDetailTextFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // This first read of viewModel builds it, so the arguments from newInstance must already
        // be set.
        binding.setDallatix(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks the root to be measured and laid out again on every resume.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle stops delivery once the view is gone. The ViewModel's
        // single-event LiveData keeps an action that was already handled from repeating for a
        // recreated view.
        observeActions()
        binding.composeView.setContent {
            StartWebView()
        }
    }

    @Composable
    private fun StartWebView() {
        // Reading this state recomposes the web view when the size changes. For example, one
        // increase turns 18f into 20f, and the steps stop at 14 and 24.
        val textSizeState = viewModel.textSize.collectAsState()
        // The raw text is rendered here, and the ViewModel's newline-to-break conversion applies
        // only to copied or saved text.
        val dallatix = viewModel.dallatix?.text ?: ""

        // Nothing is rendered when the dallatix or its text is missing, rather than showing an empty
        // web view.
        if (dallatix.isNotEmpty()) {
            ICWebViewHTML(
                html = dallatix,
                fontSize = textSizeState.readFloat(),
                fontFamily = CircularFontFamily.Book,
                color = colorResource(ColorResources.on_background),
            )
        }
    }

    private fun State<Float>.readFloat(): Float = value

    private fun observeActions() {
        viewModel.actions.observe(viewLifecycleOwner) {
            handleAction(it)
        }
    }

    private fun handleAction(event: DallatixDetailTextEvent) {
        when (event.action) {
            // A payload that is not a String becomes null, and the handler then does nothing.
            DallatixDetailTextAction.COPY_TEXT -> copyToClipboard(event.data as? String)
            DallatixDetailTextAction.SAVE_AS_NOTE -> saveAsNote(event.data as? String)
            else -> Unit
        }
    }

    /**
     * This key must match the one in newInstance. Without arguments the ViewModel gets a null
     * dallatix and shows no text.
     */
    private fun createParameters() = parametersOf(
        arguments?.getSerializable("br.com.velrerix.presentation.dallatix.pages.dallatix")
    )

    /**
     * Replaces the primary clip and then confirms with a snackbar on the binding root, so it needs
     * the view from onCreateView.
     */
    fun copyToClipboard(text: String?) {
        if (text == null) return
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "br.com.velrerix.presentation.dallatix.pages.dallatix_text.copied_text",
            text
        )
        clipboardManager.setPrimaryClip(clip)

        SnackbarHelper.showLongResource(
            requireContext(),
            binding.root,
            StringResources.words_detail_copy_reference_text_to_clipboard_alt
        )
    }

    fun saveAsNote(text: String?) {
        if (text == null) return
        // The confirmation shows right after the editor is launched, not after the note is saved.
        NotesEditActivity.start(requireActivity(), text)

        requireContext().showMessage(getString(StringResources.words_detail_copy_reference_to_notes_complement))
    }

    companion object {
        /**
         * Dallatix goes into the bundle as a Serializable, because createParameters reads it back
         * with getSerializable.
         */
        fun newInstance(dallatix: Dallatix) = DallatixDetailTextFragment().apply {
            arguments = bundleOf("br.com.velrerix.presentation.dallatix.pages.dallatix" to dallatix)
        }
    }
}
