/*
 * Shows a dialog that lets the user migrate their account either with Google One Tap sign-in or by
 * opening the Facebook migration activity. onViewCreated wires the buttons, registers the result
 * launcher and builds the One Tap client and request, all before any click can use them. A click
 * on the Google entry calls beginSignIn, whose pending intent is run through the launcher. The
 * returned ID token goes to the ViewModel, whose state stream ends in a toast on error or a
 * blocking success dialog that finishes the host activity.
 */
package br.com.velrerix.presentation.user.migrate_account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import app.databinding.DialogMigrateLoginWithFacebookBinding
import app.search.state.UiState
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MigrateAccountDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so any use of it must come after that call.
     */
    private lateinit var binding: DialogMigrateLoginWithFacebookBinding
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var oneTapClient: SignInClient
    private lateinit var signUpRequest: BeginSignInRequest

    private val viewModel: MigrateAccountDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Clears the window's default background so only the inflated layout's own shape is
        // visible.
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding = DialogMigrateLoginWithFacebookBinding.inflate(inflater).apply {
            // Lets data-binding expressions in the layout observe lifecycle-aware data while the
            // fragment is alive.
            lifecycleOwner = this@MigrateAccountDialogFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFacebookButton()
        // Must run before setupSignInButton can lead to startGoogleSignIn, which launches through
        // this launcher.
        registerSignInLauncher()
        initOneTapClient()
        setupSignInButton()
    }

    private fun registerSignInLauncher() {
        this.activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                when (result.resultCode) {
                    // A successful result carries the chosen account's credential in result.data,
                    // which oneTapClient decodes.
                    Activity.RESULT_OK -> {
                        showToast(getString(StringResources.login_text_performing_login))
                        val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
                        val googleIdToken = credential.googleIdToken
                        val request = MigrateAccountRequest(
                            idToken = googleIdToken,
                            providerId = "google"
                        )
                        // Sends the Google ID token tagged with provider "google" for the
                        // migration, then observes the outcome below.
                        viewModel.accountMigrationWithGoogle(request)
                        lifecycleScope.launch {
                            viewModel.state.collect { state ->
                                if (state is UiState.Processing) return@collect

                                if (state is UiState.Error) {
                                    showToast(state.message)
                                } else if (state is UiState.Processed) {
                                    // Processed replaces the flow with the success dialog, which
                                    // offers the user a single way out.
                                    showSuccessDialog()
                                }
                            }
                        }
                    }
                    // The user closed the One Tap sheet without picking an account.
                    Activity.RESULT_CANCELED -> {
                        // Login cancelled
                        showToast(getString(StringResources.login_with_google_cancelled))
                    }
                    else -> return@registerForActivityResult
                }
            }
    }

    private fun initOneTapClient() {
        oneTapClient = Identity.getSignInClient(requireActivity())
        // Asks only for a Google ID token issued for the server client ID, so the backend can
        // verify it. With authorized-account filtering off, every Google account on the device is
        // offered, not just ones used before.
        signUpRequest =
            BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(getString(StringResources.client_web_id))
                        .setFilterByAuthorizedAccounts(false)
                        .build()
                )
                .build()
    }

    private fun setupSignInButton() {
        // The whole included text layout acts as the Google sign-in button.
        binding.textLayout.root.setOnClickListener { startGoogleSignIn() }
    }

    private fun startGoogleSignIn() {
        oneTapClient
            .beginSignIn(signUpRequest)
            .addOnSuccessListener(requireActivity()) {
                // Wraps the One Tap pending intent so the registered launcher can start it and
                // deliver the result above.
                val intentSenderRequest = IntentSenderRequest.Builder(it.pendingIntent.intentSender).build()
                activityResultLauncher.launch(intentSenderRequest)
            }
            .addOnFailureListener(requireActivity()) {
                showToast(getString(StringResources.login_with_google_error))
            }
    }

    private fun setupFacebookButton() {
        binding.confirmText.setOnClickListener {
            // Facebook migration runs in its own activity, with no result returned to this dialog.
            startActivity(Intent(requireActivity(), MigrateFacebookAccountActivity::class.java))
        }
    }

    private fun showSuccessDialog() {
        val changeEmailDialog = Dialog(requireContext()).apply {
            setContentView(LayoutIds.dialog_change_email_success)
            // The dialog is not cancelable, so back and outside taps are ignored and the button is
            // the only exit.
            setCancelable(false)
            window?.apply {
                // Keeps a 24-pixel transparent margin on every side of the dialog, and setLayout
                // spans the full width.
                setBackgroundDrawable(InsetDrawable(Color.TRANSPARENT.toDrawable(), 24))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        changeEmailDialog
            .findViewById<MaterialButton>(ViewIds.success_dialog_success_btn)
            .setOnClickListener {
                changeEmailDialog.dismissAndFinish()
            }
        changeEmailDialog.show()
    }

    private fun Dialog.dismissAndFinish() {
        // Dismissing first and then finishing the host activity closes the success dialog and
        // leaves the screen behind it.
        dismiss()
        requireActivity().finish()
    }

    private fun showToast(message: String) {
        requireContext().showToast(message)
    }

    companion object

}
