/*
 * Two sign-in paths meet in onLoginSuccess. One is the view model's uiState reaching Processed for
 * e-mail and password. The other is the Google flow: startGoogleSignIn, then the launcher
 * registered in onCreate, then loginWithGoogle's backend call. onLoginSuccess stores the person in
 * UserSession, posts a CacheClearRequest, logs the login with its type, checks the terms of use,
 * opens SyvoNixActivity and finishes this screen. The layout calls submitLogin,
 * openPasswordRecovery, openRegister and startGoogleSignIn through the activity reference bound in
 * onCreate.
 */
package br.com.velrerix.presentation.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsEvent
import analytics.UserSession
import app.databinding.LoginBinding
import app.search.state.UiState
import br.com.velrerix.LayoutIds
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.common.extension.showLongToast
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.google.LoginGoogleRequest
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity
import br.com.velrerix.presentation.user.register.RegisterActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import events.CacheClearRequest
import kotlinx.coroutines.launch
import network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The sign-in screen: e-mail and password through [LoginViewModel], or a Google account; on success
 * the person is kept in the session and home opens.
 */
class LoginActivity : BaseActivity() {

    private val viewModel: LoginViewModel by viewModel()
    private lateinit var binding: LoginBinding
    /**
     * Registered in onCreate because an activity result launcher must be registered before the
     * activity is started; startGoogleSignIn uses it later.
     */
    private lateinit var googleSignInLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_login)
        // Lets the layout's LiveData bindings follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        googleSignInLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK carries a credential; any other result code shows the
                    // cancelled message and signs nobody in.
                    loginWithGoogle(Identity.getSignInClient(this).getSignInCredentialFromIntent(result.data).googleIdToken)
                } else {
                    showLongToast(getString(R.string.login_with_google_cancelled))
                }
            }
        // Started after the binding exists, because the collector writes the loading flag into it.
        observeViewModel()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Every state sets the loading flag from isProcessing; only Processed and Error do
            // anything more, so Idle and Processing just update that flag.
            viewModel.uiState.collect { state ->
                binding.setLoading(state.isProcessing)
                when (state) {
                    is UiState.Processed -> onLoginSuccess(state.data.user, "regular")
                    is UiState.Error -> showLongToast(getString(R.string.login_error_message))
                    else -> {}
                }
            }
        }
        // Messages arrive as LiveData holding a string id. clearError is called after each toast
        // and the null check skips empty values, so a message is not toasted twice when LiveData
        // delivers its latest value again.
        viewModel.errorMessage.observe(this) { message ->
            message?.let {
                showLongToast(getString(it.stringId))
                viewModel.clearError()
            }
        }
    }

    fun submitLogin() {
        viewModel.submitLogin()
    }

    fun openPasswordRecovery() {
        PasswordRecoveryActivity.launch(this)
    }

    fun openRegister() {
        RegisterActivity.openForResult(this, RegisterActivity.DEFAULT_REQUEST_CODE)
    }

    /**
     * A new account comes back from the register screen with its e-mail and password
     * (PARAM_EMAIL, PARAM_PASSWORD), which fill the sign-in form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks are needed: the request code, an OK result and non-null data. A
        // cancelled registration leaves the form untouched, and a successful one only fills it
        // without signing in.
        if (requestCode == RegisterActivity.DEFAULT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            binding.emailEdit.setText(data.getStringExtra("PARAM_EMAIL"))
            binding.passwordEdit.setText(data.getStringExtra("PARAM_PASSWORD"))
        }
    }

    fun startGoogleSignIn() {
        // Asks for a Google ID token issued for the server's web client id so the backend can
        // check it; with the authorized-accounts filter off, every Google account on the device is
        // offered, not only ones used here before.
        val request = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.client_web_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build(),
            )
            .build()
        // beginSignIn only prepares the account chooser as a pending intent; the chosen credential
        // comes back through googleSignInLauncher, and a failure at this stage shows the generic
        // Google error.
        Identity.getSignInClient(this).beginSignIn(request)
            .addOnSuccessListener { googleSignInLauncher.launch(IntentSenderRequest.Builder(it.pendingIntent.intentSender).build()) }
            .addOnFailureListener { showLongToast(getString(R.string.login_msg_google_generic_error)) }
    }

    private fun loginWithGoogle(googleIdToken: String?) {
        ApiClient.createService(VelreRixApi::class.java).makeLoginGoogle(LoginGoogleRequest(googleIdToken))
            .enqueue(object : Callback<BasicUserPerson> {
                override fun onResponse(call: Call<BasicUserPerson>, response: Response<BasicUserPerson>) {
                    val person = response.body()
                    if (response.isSuccessful && person != null) {
                        // The authorization is saved before onLoginSuccess, so later requests that
                        // read PREFERENCES_AUTHORIZATION_KEY, such as the shared client's default
                        // headers, carry it.
                        UserSession.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", person.authorization)
                        onLoginSuccess(person, "google")
                    } else {
                        showLongToast(getString(R.string.login_msg_google_generic_error))
                    }
                }

                override fun onFailure(call: Call<BasicUserPerson>, t: Throwable) {
                    // Only a transport failure lands here; a reply with an error status goes to
                    // onResponse's else branch.
                    showLongToast(getString(R.string.error_internet_generic))
                }
            })
    }

    private fun onLoginSuccess(person: BasicUserPerson, loginType: String) {
        // The user is set before the cache clear and the home start, so whatever reacts to them
        // already finds the new person in the session.
        UserSession.getInstance().user = person
        EventBus.getDefault().post(CacheClearRequest())
        AnalyticsEvent().apply {
            putString("login_type", loginType)
            logEvent(this@LoginActivity, "login")
        }
        (application as VelreRixApp).checkTermsOfUse(true)
        SyvoNixActivity.start(this)
        // Removes the sign-in screen from the back stack so going back from home does not return
        // here.
        finish()
    }

    companion object {
        /**
         * Opens the sign-in screen; the extras, when given, are passed on in its intent.
         */
        fun start(activity: Activity, extras: Bundle?) {
            val intent = Intent(activity, LoginActivity::class.java)
            // A null bundle adds nothing; otherwise all of its extras are copied into the intent.
            extras?.let { intent.putExtras(it) }
            activity.startActivity(intent)
        }
    }
}
