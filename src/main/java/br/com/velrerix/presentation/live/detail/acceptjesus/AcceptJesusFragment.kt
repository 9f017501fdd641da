/*
 * Runs a form screen inside a live-detail flow that sends a phone number, an opt-in flag and the
 * transmission URI to LiveDetailAcceptJesusViewModel, then shows a success or error panel. The
 * view model's LiveData drives which of three views is visible: the form (scrollView), the loading
 * container, or the feedback panel (formLayout). Events from the view model always switch back to
 * the form. After an error, a back-press callback is registered; it removes itself once
 * clearLoadingState reports true.
 */
package br.com.velrerix.presentation.live.detail.acceptjesus

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.databinding.LiveDetailAcceptJesusFragmentBinding
import app.datepicker.BirthdayDatePicker
import app.livedata.EventObserver
import app.search.state.UiState
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.live.detail.LiveDetailListener as LiveDetailNavigationListener
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class AcceptJesusFragment : Fragment() {

    companion object Factory {
        /**
         * The "transmission_uri" key must match the one read in onCreateView, or transmissionUri
         * stays null.
         */
        fun newInstance(transmissionResourceUri: String): AcceptJesusFragment {
            return AcceptJesusFragment().apply {
                val bundle = Bundle()
                bundle.putString("transmission_uri", transmissionResourceUri)
                arguments = bundle
            }
        }
    }

    private lateinit var binding: LiveDetailAcceptJesusFragmentBinding

    /**
     * Stays null until onCreateView reads the arguments; submitAcceptJesus requires it to be
     * non-null.
     */
    private var transmissionUri: String? = null

    private val viewModel: LiveDetailAcceptJesusViewModel by viewModel()

    /**
     * Null whenever no callback is registered, which lets ensureBackCallback add at most one at a
     * time.
     */
    private var backCallback: OnBackPressedCallback? = null

    private var datePicker: BirthdayDatePicker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.run {
            transmissionUri = getString("transmission_uri")
        }
        binding = LiveDetailAcceptJesusFragmentBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        // Lets data-binding expressions that read LiveData from the view model update while this
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Back presses are consumed only while the fragment is visible, so a hidden fragment does
        // not intercept the activity's back handling.
        if (hidden) {
            viewModel.startSession()
        }
        backCallback?.isEnabled = !hidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
        initDatePicker()
    }

    private fun ensureBackCallback() {
        if (backCallback == null) {
            // Registered enabled only if the fragment is visible, and tied to the view lifecycle,
            // so it goes away with the view. onHiddenChanged keeps it on while the fragment is
            // visible.
            backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, !isHidden) {
                // The callback always consumes the press; it unregisters only when
                // clearLoadingState returns true. Nulling the field lets a later error register a
                // new callback.
                if (viewModel.clearLoadingState()) {
                    remove()
                    backCallback = null
                }
            }
        }
    }

    private fun resetForm() {
        binding.scrollView.scrollTo(0, 0)
        binding.agreeCheckBox.isChecked = false
        // Stopping before starting gives the view model a fresh session rather than a second one
        // on top of the old.
        viewModel.stopSession()
        viewModel.startSession()
    }

    private fun observeViewModel() {
        observeFullNumberAndEvents()
        observeState()
    }

    private fun observeFullNumberAndEvents() {
        viewModel.model.internationalPhone.observe(viewLifecycleOwner) { binding.countryCodePicker.fullNumber = it }
        // Any event, whatever its payload, returns the screen to the form.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { showContent() })
    }

    private fun observeState() {
        // States other than the three handled leave the visible views unchanged.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Processing -> {
                    hideKeyboard()
                    showLoading()
                }
                is UiState.Processed -> showSuccess()
                is UiState.Error -> showError()
                else -> {}
            }
        }
    }

    private fun setupListeners() {
        // Each time the box becomes checked the current user is submitted; unchecking sends
        // nothing.
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.submitCurrentUser(requireContext())
        }
        binding.continueButton.setOnClickListener {
            submitAcceptJesus()
        }

        // Set EditText editor to CountryCodePicker
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneInput)

        binding.phoneInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // For example, a partly typed number is invalid, so the opt-in box is disabled
                    // and drawn at 0.5 alpha until the number becomes valid.
                    val isPhoneInputValid = binding.countryCodePicker.isValidFullNumber

                    binding.checkBox.isEnabled = isPhoneInputValid

                    if (isPhoneInputValid) {
                        binding.checkBox.alpha = 1f
                    } else {
                        binding.checkBox.alpha = 0.5f
                    }
                }
            }
        )
        // Opening on focus covers keyboard navigation, and the click listener covers taps while
        // the field already has focus.
        binding.passwordInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) datePicker?.show(viewModel.model.birthdayMillis.value)
        }
        binding.passwordInput.setOnClickListener {
            datePicker?.show(viewModel.model.birthdayMillis.value)
        }
    }

    private fun initDatePicker() {
        // The chosen millis go into the model, and the next show call passes them back as the
        // initial selection.
        datePicker = BirthdayDatePicker(childFragmentManager, MaterialPickerOnPositiveButtonClickListener { viewModel.model.birthdayMillis.value = it })
    }

    private fun submitAcceptJesus() {
        // Every value is read from the views at click time, not cached.
        val fullNumber = binding.countryCodePicker.fullNumberWithPlus
        val optInToggle = binding.checkBox.isChecked
        val phoneCountryCode = binding.countryCodePicker.selectedCountryCodeWithPlus
        val isPhoneInputValid = binding.countryCodePicker.isValidFullNumber
        viewModel.sendAcceptJesus(
            cellphone = fullNumber,
            selectedCountryCodeWithPlus = phoneCountryCode,
            isWhatsapp = isPhoneInputValid,
            transmissionResourceUri = transmissionUri!!,
            tracked = optInToggle
        )
    }

    /**
     * The three show methods each leave exactly one of scrollView, the loading container and
     * formLayout visible.
     */
    private fun showContent() {
        show(binding.scrollView)
        hide(binding.loading.container)
        hide(binding.formLayout)
    }

    private fun showLoading() {
        show(binding.loading.container)
        hide(binding.scrollView)
        hide(binding.formLayout)
    }

    /**
     * The error panel reuses the success layout but hides the image and cancel button. Retry only
     * clears the loading state and does not reset the form.
     */
    private fun showError() {
        show(binding.formLayout)
        hide(binding.image)
        binding.errorText.setText(R.string.live_detail_accept_jesus_msg_error)
        binding.submitButton.setText(R.string.label_try_again)
        binding.submitButton.setOnClickListener {
            viewModel.clearLoadingState()
        }
        hide(binding.cancelButton)
        showFeedbackLayout()
        // Only the error path registers the back callback.
        ensureBackCallback()
    }

    private fun showSuccess() {
        show(binding.formLayout)
        show(binding.image)
        binding.errorText.setText(R.string.live_detail_accept_jesus_msg_success)
        binding.submitButton.setText(R.string.live_detail_accept_jesus_hint_btn_main_success)
        binding.submitButton.setOnClickListener {
            restart()
        }
        binding.cancelButton.setText(R.string.live_detail_accept_jesus_hint_btn_secondary_success)
        binding.cancelButton.setOnClickListener {
            (requireActivity() as LiveDetailNavigationListener).onAction()
        }
        show(binding.cancelButton)
        showFeedbackLayout()
    }

    private fun showFeedbackLayout() {
        hide(binding.loading.container)
        hide(binding.scrollView)
        show(binding.formLayout)
    }

    private fun restart() {
        // Clears the inputs and session first so that the form is reset before it becomes visible
        // again.
        resetForm()
        showContent()
    }
}
