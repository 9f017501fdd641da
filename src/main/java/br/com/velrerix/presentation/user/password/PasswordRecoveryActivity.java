/*
 * Screen where a user asks for a password reset by email. onCreate finds the email field and
 * button, tints the email icon and wires the button. A click validates the email, hides the
 * keyboard and asks for confirmation. Confirming shows progress and enqueues the reset request,
 * passing ResetPasswordCallback, which dismisses the dialog and hides progress when the request
 * ends. The request is kept in resetCall so onDestroy can cancel it.
 */
package br.com.velrerix.presentation.user.password;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import br.com.velrerix.DrawableResources;
import br.com.velrerix.ColorResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.common.extension.ContextExtensionsKt;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.models.ResetPassword;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import com.google.android.material.button.MaterialButton;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;

import callback.ApiCallback;
import network.ApiClient;
import analytics.UserSession;
import app.ui.helpers.AlertDialogFactory;
import util.DrawableTintHelper;
import utils.KeyboardUtils;

public class PasswordRecoveryActivity extends BaseOldActivity {

    public EditText emailEdit;

    public MaterialButton doLoginButton;

    /**
     * Null until the user first confirms; each confirmation replaces it with the newest request.
     */
    public Call resetCall;

    // Used by ResetPasswordCallback to hide the progress indicator.
    public static void hideLoadingAfterResponse(PasswordRecoveryActivity activity) {
        activity.hideProgress();
    }

    /**
     * Same effect as hideLoadingAfterResponse; ResetPasswordCallback calls this one from
     * onFailure.
     */
    public static void hideLoadingAfterFailure(PasswordRecoveryActivity activity) {
        activity.hideProgress();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_password_recovery;
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawableResource(DrawableResources.bg_login);
        // Must run before applyEmailIcon and bindClickListeners, which use the fields it assigns.
        this.initViews();
        this.enableHomeButton();
        this.applyEmailIcon();
        this.bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any reset request still pending when the screen is destroyed.
        CallUtils.cancel(this.resetCall);
    }

    private void initViews() {
        this.emailEdit = this.findViewById(ViewIds.password_recovery_edt_email);
        this.doLoginButton = this.findViewById(ViewIds.password_recovery_btn_do_login);
    }

    private void onRecoverClick(View view) {
        this.confirmReset();
    }

    private void bindClickListeners() {
        this.doLoginButton.setOnClickListener(v -> this.onRecoverClick(v));
    }

    private void applyEmailIcon() {
        // The tinted icon goes in the left slot; the three nulls leave top, right and bottom
        // empty.
        this.emailEdit.setCompoundDrawablesWithIntrinsicBounds(DrawableTintHelper.getTintedDrawable(this, DrawableResources.ic_filled_email, ColorResources.login_accent_edit_text), null, null, null);
    }

    public static void launch(Activity currentActivity) {
        // No extras are passed; the screen needs nothing from the caller.
        currentActivity.startActivity(new Intent(currentActivity, PasswordRecoveryActivity.class));
    }

    /**
     * The blank check comes first, so a field holding only spaces gets the "required" message
     * rather than "invalid"; "abc@" passes that check and then fails the pattern. Each failure
     * shows its message and returns false.
     */
    public final boolean validateEmail() {
        if (StringUtils.isBlank(emailEdit.getText().toString())) {
            ContextExtensionsKt.showMessage(this, getString(StringResources.login_warn_email_required));
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches()) {
            ContextExtensionsKt.showMessage(this, getString(StringResources.login_warn_email_invalid));
            return false;

        }
        return true;
    }

    // #region EMAIL CONFIRMATION DIALOG

    public final void sendResetRequest(DialogInterface dialogInterface, int which) {
        // Runs from the dialog's positive button; the dialog stays open until
        // ResetPasswordCallback dismisses it.
        this.showProgress("Enviando o e-mail...");

        UserSession accessUserInfo = UserSession.getInstance();
        VelreRixApi api = ApiClient.createService(VelreRixApi.class);

        // Sends the typed email with the church id from the current UserSession; the call is
        // stored before enqueue so onDestroy can cancel it.
        this.resetCall = api.getResetPassword(new ResetPassword(emailEdit.getText().toString(), accessUserInfo.getChurchId()));
        // ResetPasswordCallback receives the dialog so it can close it once the request finishes.
        this.resetCall.enqueue(new ApiCallback(new ResetPasswordCallback(this, dialogInterface), this));
    }

    public void confirmReset() {
        // Invalid input stops here; validateEmail has already shown the reason.
        if (!validateEmail()) return;

        KeyboardUtils.hideKeyboard(this);

        // The negative button only dismisses the dialog; the positive button starts the request
        // with the dialog and button index.
        AlertDialogFactory.createDialog(
                this,
                getString(StringResources.label_attention),
                getString(StringResources.login_retrieve_password_text_main),
                (v, i) -> v.dismiss(),
                getString(StringResources.label_no),
                (v, i) -> sendResetRequest(v, i),
                getString(StringResources.label_yes)
        ).show();
    }

    // #endregion
}
