/*
 * Shows a prayer-request form on a live detail screen and sends it through
 * LiveDetailAskForPrayerViewModel. The send button asks the view model to validate the form. The
 * view model replies through several channels: a validation result makes the host activity's
 * listener act, an events flow opens ChooseWelleLixActivity, and dialogEvent shows
 * AskForPrayerDialog. A choice returned from ChooseWelleLixActivity is sent with sendAskForPrayer.
 * Whether a user is signed in decides which fields are visible and required, and it is passed on
 * to the view model and the dialog's actions.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.LiveDetailAskForPrayerFragmentBinding as LiveDetailAskForPrayerBinding
import app.livedata.EventObserver
import app.search.state.UiState
import analytics.UserSession
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.live.detail.LiveDetailListener as LiveDetailNavigationListener
import br.com.velrerix.presentation.wellelix.ChooseWelleLixActivity
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

open class LiveDetailAskForPrayerFragment : Fragment() {
    private lateinit var binding: LiveDetailAskForPrayerBinding
    /**
     * Set only in onActivityResult, so reading it before a successful pick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var welleLix: String

    val viewModel: LiveDetailAskForPrayerViewModel by viewModel {
        // The view model's isLoggedIn (it shows the submit button): whether a member is signed in.
        parametersOf(userLogged())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick returns a result other than RESULT_OK and sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RESULT_CODE_GROUP -> {
                    // If the intent or its extra is missing, an empty string is stored and still
                    // sent.
                    welleLix = data?.getStringExtra(GROUP_URI_SELECTED) ?: ""
                    viewModel.sendAskForPrayer(welleLix)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, because every setup step there reads it.
        binding = LiveDetailAskForPrayerBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        // Setting lifecycleOwner lets LiveData expressions in the layout refresh themselves, and
        // executePendingBindings applies them at once.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible. With no request state yet, only errors are
        // cleared; once any state exists, the whole model is cleared.
        if (!hidden && viewModel.requestState.value == null) {
            viewModel.clearErrors()
        } else if (!hidden) {
            viewModel.model.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer and collector here is tied to viewLifecycleOwner, so it stops when the
        // view is destroyed and is registered again on each new view.
        setupObservers()
        bindClickListeners()
        openEventSelectChurchState()
        observeDialogEvent()
    }

    private fun setupObservers() {
        observeUiState()
        handleAskForPrayerState()
        observeTertiaryGroups()
        // This reads the login state only once per view, so signing in later does not change the
        // form until the view is recreated.
        handleAskForPrayerStateUpdate()
    }

    private fun bindClickListeners() {
        binding.sendButton.setOnClickListener {
            viewModel.validateForm()
        }
    }

    fun observeUiState() {
        // Only Processing has an effect here: it hides the keyboard. All other states are ignored.
        viewModel.requestState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Processing -> hideKeyboard()
                else -> Unit
            }
        }
    }

    open fun observeTertiaryGroups() {
        // Each emission builds a new adapter from the latest list and replaces the old one.
        viewModel.model.categories.observe(viewLifecycleOwner) { groups ->
            val autoCompleteEmailsAdapter = ArrayAdapter(requireContext(), R.layout.item_autocomplete_textview_donnation, groups)

            binding.categoryInput.apply {
                setAdapter(autoCompleteEmailsAdapter)
                setListSelection(0)
            }
        }
    }

    private fun handleAskForPrayerState() {
        viewModel.validation.observe(viewLifecycleOwner) { askForPrayerState ->
            val activity = requireActivity() as LiveDetailNavigationListener
            activity.onAction()
        }
    }

    fun openEventSelectChurchState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A false value is ignored; a true value opens the picker, whose answer returns with
            // request code 10900.
            viewModel.events.collect { value ->
                if (value) {
                    val intent = Intent(activity, ChooseWelleLixActivity::class.java)
                    startActivityForResult(intent, RESULT_CODE_GROUP)
                }
            }
        }
    }

    fun observeDialogEvent() {
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { show ->
            if (show) {
                val askForPrayerDialog =
                    AskForPrayerDialog(
                        sendAnonymousPrayerOnClick = {
                            viewModel.validateAndRequestPrayer(userLogged(), isAnonymous = true)
                        },
                        sendPrayerOnClick = {
                            viewModel.validateAndRequestPrayer(userLogged())
                        }

                    )

                askForPrayerDialog.apply {
                    // Because the dialog cannot be cancelled, it closes only through its own
                    // actions. It is shown in the activity's fragment manager, tagged with this
                    // fragment's simple class name.
                    isCancelable = false
                    show(this@LiveDetailAskForPrayerFragment.requireActivity().supportFragmentManager, this@LiveDetailAskForPrayerFragment::class.java.simpleName)
                }
            }
        })
    }

    // Contact fields are only asked from users who aren't logged in
    fun handleAskForPrayerStateUpdate() {
        if (userLogged()) hideForm() else showForm()
    }

    fun showForm() {
        binding.categoryLayout.show()
        binding.emailLayout.show()
        binding.messageLayout.show()
        // The required flags are set together with the layouts' visibility, so hidden fields are
        // never required.
        viewModel.model.nameRequired.value = true
        viewModel.model.emailRequired.value = true
        viewModel.model.cellphoneRequired.value = true
    }

    fun hideForm() {
        binding.categoryLayout.hide()
        binding.emailLayout.hide()
        binding.messageLayout.hide()
        viewModel.model.nameRequired.value = false
        viewModel.model.emailRequired.value = false
        viewModel.model.cellphoneRequired.value = false
    }

    /**
     * A user counts as logged in whenever the session holds a user object.
     */
    internal fun userLogged() = UserSession.getInstance().getUser() != null

    companion object {
        private const val IS_PRAYER_REQUEST_IN_LIVE_KEY = "br.com.velrerix.is_prayer_request_in_live_key"
        private const val GROUP_URI_SELECTED = "GROUP_URI_SELECTED"
        private const val RESULT_CODE_GROUP = 10900

        fun newInstance(isPrayerRequestInLive: Boolean = false): Fragment {
            return LiveDetailAskForPrayerFragment().apply {
                // The flag is stored in the arguments bundle under the private key and defaults to
                // false.
                arguments = bundleOf(IS_PRAYER_REQUEST_IN_LIVE_KEY to isPrayerRequestInLive)
            }
        }

        /**
         * Class.toString gives "class " followed by the full name, which differs from the
         * simpleName tag used for the dialog.
         */
        fun tag(): String = LiveDetailAskForPrayerFragment::class.java.toString()
    }
}
