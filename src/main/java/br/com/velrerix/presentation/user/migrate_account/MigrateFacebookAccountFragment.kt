package br.com.velrerix.presentation.user.migrate_account

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.MigrateFacebookAccountFragmentBinding
import app.dialogs.LoadingDialog
import app.search.state.UiState
import analytics.UserSession
import br.com.velrerix.LayoutIds
import br.com.velrerix.Strings
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment para realizar migração de uma conta externa para o sistema padrão.
 */
class MigrateFacebookAccountFragment : Fragment() {
    companion object {
        /**
         * Cria uma nova instância do fragmento de migração de conta.
         */
        fun newInstance() =
            MigrateFacebookAccountFragment()
    }

    private val viewModel: MigrateFacebookAccountViewModel by viewModel()
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var binding: MigrateFacebookAccountFragmentBinding
    /**
     * This tracks the description-text toggle. It starts as true, even when setupInitialState
     * chose the editable layout, so the first tap then shows the "keep e-mail" text.
     */
    private var isDefaultState = true
    private var savedEmail: String = ""
    private var passwordMigrationJob: Job? = null
    private var tokenEmailJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MigrateFacebookAccountFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Inicializa os valores necessários
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupInitialState goes first because it fills the e-mail field from the session. The
        // later steps only add the dialog and the listeners.
        setupInitialState()
        loadSavedEmail()
        createLoadingDialog()
        setupEmailToggle()
        bindContinueButton()
    }

    /**
     * Carrega o e-mail armazenado na sessão do usuário.
     */
    private fun loadSavedEmail() {
        val person = UserSession.instance.person
        if (person != null) {
            // toString() turns a null e-mail into the text "null", so savedEmail is never null.
            // When there is no person, it stays empty, which an empty input cannot match because
            // of the earlier empty check.
            savedEmail = person.email.toString()
        }
    }

    /**
     * Cria o diálogo de carregamento que será exibido durante as operações assíncronas.
     */
    private fun createLoadingDialog() {
        // The dialog can't be cancelled, so the user cannot dismiss it while a request is running.
        // Only the collectors close it, when a Processed or Error state arrives.
        loadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitleAndMessageRes(
                Strings.change_email_new_email_validation_dialog_title,
                Strings.change_email_new_email_validation_dialog_text
            )
            .build()
    }

    /**
     * Define o estado inicial da interface de acordo com a permissão de troca de senha.
     */
    fun setupInitialState() {
        // This reads the view model's current value just once, when the view is created. A later
        // change to emailVerified does not re-run this setup.
        val allowPasswordChange = viewModel.emailVerified.value == true

        if (allowPasswordChange) {
            setToolbarTitle(getString(Strings.change_password_title))
            binding.nameLayout.isEnabled = false
            binding.descriptionText.text = getString(Strings.change_email_migrate_account)
            binding.descriptionText.visibility = View.VISIBLE
            binding.footerText.visibility = View.GONE
            UserSession.instance.person?.let { binding.nameInput.setText(it.email) }
        } else {
            setToolbarTitle(getString(Strings.change_account_title))
            binding.nameLayout.isEnabled = true
            binding.nameInput.text?.clear()
            binding.descriptionText.visibility = View.GONE
            binding.footerText.visibility = View.VISIBLE
        }
    }

    /**
     * Define um listener para alternar o campo de e-mail quando clicado.
     */
    fun setupEmailToggle() {
        binding.descriptionText.setOnClickListener { toggleEmailChange(it) }
    }

    /**
     * Alterna a interface entre os estados de edição e de exibição do e-mail.
     */
    private fun toggleEmailChange(view: View) {
        // Only the enabled state of nameLayout changes here. The input text is cleared when
        // editing starts, and it is restored from the session when editing is cancelled.
        if (isDefaultState) {
            binding.descriptionText.text = getString(Strings.keep_email_migrate_account)
            binding.nameLayout.isEnabled = true
            binding.nameInput.text?.clear()
            binding.footerText.visibility = View.VISIBLE
            isDefaultState = false
        } else {
            binding.descriptionText.text = getString(Strings.change_email_migrate_account)
            binding.nameLayout.isEnabled = false
            binding.footerText.visibility = View.GONE
            UserSession.instance.person?.let { binding.nameInput.setText(it.email) }
            isDefaultState = true
        }
    }

    /**
     * Abre o fragmento de verificação de código (token).
     */
    private fun openTokenFragment() {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // The field named emailInput holds the token, and nameInput holds the e-mail. The token
        // screen receives both values as they are currently typed.
        val email = binding.nameInput.text.toString()
        val token = binding.emailInput.text.toString()

        transaction.replace(
            ViewIds.fragment_container,
            MigrateAccountTokenFragment.newInstance(email, token)
        )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Define a ação do botão de continuar.
     */
    private fun bindContinueButton() {
        binding.submitButton.setOnClickListener { onContinueClicked(it) }
    }

    /**
     * Função chamada quando o botão de continuar é clicado.
     * Realiza as ações necessárias dependendo do estado atual da tela.
     *
     * @param view View - View clicada.
     */
    private fun onContinueClicked(view: View) {
        val newEmail = binding.nameInput.text.toString()
        val token = binding.emailInput.text.toString()

        // Both fields are required in every state. An empty e-mail or token stops here with a
        // toast, and no request is sent.
        if (newEmail.isEmpty() || token.isEmpty()) {
            showToast(getString(Strings.fill_in_all_fields))
            return
        }

        // Either condition sends the token straight to migration: an already verified e-mail, or
        // an input equal to the session e-mail. Any other address first gets a token e-mail, and
        // then the token screen takes over.
        if (viewModel.emailVerified.value == true || savedEmail == newEmail) {
            initiatePasswordMigration(token)
        } else {
            requestTokenEmail()
        }
    }

    /**
     * Realiza a requisição para a migração da senha usando o token fornecido.
     * E lida com o resultado da operação.
     *
     * @param token Token de verificação.
     */
    fun initiatePasswordMigration(token: String) {
        // Only the token is sent. Every other field stays null, so this request does not carry the
        // e-mail.
        val request = MigrateAccountRequest(
            token = token,
            password = null,
            confirmPassword = null,
            email = null,
            verifyEmail = null,
            cpf = null
        )
        viewModel.accountPasswordMigration(request)

        // Observa o estado da migração da senha e trata o resultado da operação.
        passwordMigrationJob?.cancel()
        passwordMigrationJob = lifecycleScope.launch {
            // The earlier collector is cancelled before a new one starts, so repeated submits leave
            // a single observer. collectLatest drops only the unfinished handling of an older
            // state within that collector.
            viewModel.passwordMigration.collectLatest { state ->
                when (state) {
                    is UiState.Idle -> {}

                    is UiState.Processing -> {
                        loadingDialog.show()
                    }

                    is UiState.Processed -> {
                        // cancel() closes the loading dialog before the success dialog opens, so
                        // the two never overlap.
                        loadingDialog.cancel()
                        showSuccessDialog()
                    }

                    is UiState.Error -> {
                        loadingDialog.cancel()
                        showToast(state.message)
                    }
                }
            }
        }
    }

    /**
     * Realiza a requisição para enviar um e-mail com o token para verificação.
     * E lida com o resultado da operação.
     */
    fun requestTokenEmail() {
        val newEmail = binding.nameInput.text.toString()
        // verifyEmail = true with no token asks for a token to be sent to newEmail.
        val request = MigrateAccountRequest(
            token = null,
            password = null,
            confirmPassword = null,
            email = newEmail,
            verifyEmail = true,
            cpf = null
        )
        viewModel.sendTokenEmailMigration(request)

        observeTokenEmailResult()
    }

    /**
     * Observa o resultado da operação de envio do e-mail com o token.
     */
    fun observeTokenEmailResult() {
        // The same applies here. The earlier collector is cancelled before a new one starts, and
        // the collector ends with the view, so a Processed state opens the token fragment once.
        tokenEmailJob?.cancel()
        tokenEmailJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tokenEmail.collectLatest { state ->
                when (state) {
                    is UiState.Processing -> {
                        loadingDialog.show()
                    }

                    is UiState.Processed -> {
                        loadingDialog.cancel()
                        openTokenFragment()
                    }

                    is UiState.Error -> {
                        loadingDialog.cancel()
                        showToast(state.message)
                    }

                    is UiState.Idle -> {}
                }
            }
        }
    }

    /**
     * Exibe um toast com a mensagem fornecida.
     */
    private fun showToast(message: String) {
        requireContext().showToast(message)
    }

    /**
     * Exibe o diálogo de sucesso ao finalizar a operação com sucesso.
     */
    private fun showSuccessDialog() {
        val dialog = Dialog(requireContext()).apply {
            setContentView(LayoutIds.dialog_change_email_success)
            // The success dialog can't be cancelled, so its button is the only way out, and that
            // button closes the whole activity.
            setCancelable(false)

            window?.apply {
                // The 24 px inset on the transparent background leaves a margin around the
                // full-width dialog.
                setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 24))
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            findViewById<MaterialButton>(ViewIds.success_dialog_success_btn).setOnClickListener {
                onSuccessDialogButtonClick(this, it)
            }
        }

        dialog.show()
    }

    /**
     * Define a ação quando o botão "Sucesso" no diálogo é clicado.
     * Fecha o diálogo e encerra a Activity.
     */
    private fun onSuccessDialogButtonClick(dialog: Dialog, view: View) {
        dialog.dismiss()
        // finish() ends the host activity, and the migration flow ends with it.
        requireActivity().finish()
    }

    /**
     * Define o título da toolbar.
     */
    fun setToolbarTitle(title: String) {
        (activity as? MigrateFacebookAccountActivity)?.setToolbarTitle(title)
    }
}
