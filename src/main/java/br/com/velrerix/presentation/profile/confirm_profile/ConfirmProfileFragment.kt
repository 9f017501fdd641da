package br.com.velrerix.presentation.profile.confirm_profile

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.search.state.UiState
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeDialogFragment
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import analytics.TextUtils2
import analytics.UserSession
import app.databinding.ConfirmProfileBindingBase
import com.bumptech.glide.Glide
import format.CpfFormatter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmProfileFragment : DialogFragment() {
    companion object {
        private var shouldOpenHome: Boolean = true
    }

    private val viewModel: ConfirmProfileViewModel by viewModel()

    private lateinit var binding: ConfirmProfileBindingBase
    private lateinit var sendingDialogFragment: ProfileHomeDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ConfirmProfileBindingBase.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ConfirmProfileFragment.viewModel
        }

        return binding.root
    }

    override fun onResume() {
        // Runs before super.onResume() so the window is already sized when the dialog becomes
        // visible. The width is 92% of the display width, e.g. 1080 px gives 993 px.
        setupDialogWindow()
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before observeOperationState(), which calls show and dismiss on
        // sendingDialogFragment; using the lateinit field earlier would throw.
        initSendingDialog()

        setupClickListeners()

        observeOperationState()

        observeMemberProfile()

        // Checks the value already held when the view is created, so an error loaded before the
        // observers started still closes the dialog.
        dismissIfDone()
    }

    /**
     * Observes the [ConfirmProfileViewModel.state] flow and either:
     * - Binds the loaded [MemberProfile] to the dialog views.
     * - Dismisses the dialog if an error occurred loading the profile.
     */
    private fun observeMemberProfile() {
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so the latest state is bound
            // again after the dialog comes back to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is UiState.Processed -> bindMemberProfile(state.data)
                        is UiState.Error -> dismiss()
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Observes the [ConfirmProfileViewModel.events] flow and handles:
     * - Success: marks user as validated, dismisses the sending dialog and this one, and opens
     *   [ProfileHomeActivity] when [shouldOpenHome] is false.
     * - Error: shows a toast and dismisses both the sending dialog and this one.
     * - Processing: shows the sending dialog.
     * - Any other state: no-op.
     */
    private fun observeOperationState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { state ->
                    when (state) {
                        is UiState.Processing -> sendingDialogFragment.show(childFragmentManager, "sending_dialog")
                        is UiState.Processed -> {
                            markUserValidated()
                            sendingDialogFragment.dismiss()
                            dismiss()
                            // shouldOpenHome lives in the companion object, so it is shared by
                            // every instance and never reset here; once a reject click sets it
                            // false, later successful confirmations also open ProfileHomeActivity.
                            if (!shouldOpenHome) {
                                startActivity(Intent(context, ProfileHomeActivity::class.java))
                            }
                        }
                        is UiState.Error -> {
                            requireContext().showToast(getString(StringResources.profile_confirm_activity_error_toast))
                            sendingDialogFragment.dismiss()
                            dismiss()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setupDialogWindow() {
        val point = Point()

        dialog?.window?.apply {
            windowManager?.defaultDisplay?.getSize(point)
            // toInt() truncates the fractional pixel.
            setLayout((point.x * 0.92f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Marks the current user as validated in the session.
     */
    private fun markUserValidated() {
        val userProfile = UserSession.getInstance().getBasicUserPerson()
        // With no session user the null is written back unchanged; otherwise the flag is set on
        // the same object before it is stored again.
        userProfile?.wasUserValidated = true
        UserSession.getInstance().setBasicUserPerson(userProfile)
    }

    /**
     * Initializes the dialog to inform user operation is ongoing
     */
    private fun initSendingDialog() {
        sendingDialogFragment = ProfileHomeDialogFragment.newInstance()
    }

    /**
     * Binds the provided [profile] to the dialog views.
     */
    private fun bindMemberProfile(profile: MemberProfile) {
        val (title, text) = buildProfileField(profile)
        val profilePhotoRequest = Glide.with(this)
            .load(profile.photo)
            .circleCrop()
            .placeholder(DrawableResources.img_placeholder_profile)
        profilePhotoRequest.into(binding.imgPhoto)

        // A null name is shown as an empty text rather than the string "null".
        binding.txtName.text = profile.full_name ?: ""
        binding.txtFieldTitle.text = title
        binding.txtFieldValue.text = text
    }

    /**
     * Dismisses this dialog if the current [ConfirmProfileViewModel.stateLiveData] value reports it.
     */
    private fun dismissIfDone() {
        val stateLiveData = viewModel.stateLiveData
        if (stateLiveData.value?.let { it.isError } == true) {
            dismiss()
        }
    }

    /**
     * Formats the last five characters of the birthday (MM-dd) to the format "dd/MM".
     */
    private fun formatBirthday(date: String) = date.takeLast(5).let { it.takeLast(2) + "/" + it.take(2) }

    /**
     * Masks the CPF with asterisks.
     */
    private fun maskCpf(cpf: String): String =
        TextUtils2.maskText(cpf, "*")

    /**
     * Masks only the local part of the email (before @).
     */
    private fun maskEmail(email: String): String =
        email.split("@").let { TextUtils2.maskText(it[0],"*") + "@" + it[1]
    }

    /**
     * Masks the numeric digits of the phone number, except for its last four characters.
     */
    private fun maskPhone(phone: String): String =
        phone.split("").filter { it.isNotBlank() }.toMutableList().let {
            for (i in 0 until it.size) {
                // Digits among the last four characters stay visible, and non-digit characters are
                // never masked. Example: "11987654321" becomes "*******4321".
                if (it[i].toIntOrNull() != null && i < (it.size - 4)) {
                    it[i] = "*"
                }
            }
            it.joinToString("")
        }

    /**
     * Classifies the member profile used to populate the second field of the layout
     *
     * @return Pair<String,String> representing the type and the field value
     */

    private fun buildProfileField(profile: MemberProfile): Pair<String, String> {
        val birthday = profile.birthday
        val email = profile.email
        val cellphone = profile.cellphone
        val cpf = profile.cpf

        // Only the first non-null field is shown, in the order birthday, email, cellphone, cpf;
        // when all are null both title and value are empty.
        return when {
            birthday != null -> Pair(getString(StringResources.profile_confirm_birthday), formatBirthday(birthday))
            email != null -> Pair(getString(StringResources.profile_confirm_email), maskEmail(email))
            cellphone != null -> Pair(getString(StringResources.profile_confirm_cellphone), maskPhone(cellphone))
            // The CPF is formatted before masking, so the mask is applied to the punctuated form.
            cpf != null -> Pair(getString(StringResources.profile_confirm_cpf), (CpfFormatter().format(cpf)).let { maskCpf(it) })
            else -> Pair("", "")
        }
    }

    /**
     * Confirms that the shown profile belongs to the current user.
     */
    private fun confirmProfile() {
        viewModel.updateWasUserValidated()
    }

    /**
     * Handles the rejection of the shown profile for the current user.
     */
    private fun rejectProfile() {
        viewModel.unlinkUser()
    }

    /**
     * Handles the click event on the confirmation button.
     */
    private fun handleConfirmClick(view: View) {
        confirmProfile()
    }

    /**
     * Handles the click event on the rejection button.
     */
    private fun handleEditClick(view: View) {
        rejectProfile()
        // Set after rejectProfile() returns; the flag is read only when the events flow later
        // emits Processed, so this ordering still takes effect for that result.
        shouldOpenHome = false
    }

    /**
     * Sets up click listeners on the confirmation and rejection buttons.
     */
    private fun setupClickListeners() {
        binding.btnConfirm.setOnClickListener(this::handleConfirmClick)
        binding.btnReject.setOnClickListener(this::handleEditClick)
    }
}
