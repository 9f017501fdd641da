/*
 * Handles the outcome of the password reset request from PasswordRecoveryActivity. Both outcomes
 * first dismiss the confirmation dialog and hide the progress indicator. A successful request
 * shows a confirmation and finishes the activity. In every other case the screen stays open with
 * an error message, so the user can try again.
 */
package br.com.velrerix.presentation.user.password;

import android.content.DialogInterface;

import br.com.velrerix.StringResources;
import br.com.velrerix.common.extension.ContextExtensionsKt;
import br.com.velrerix.data.network.util.ResponseUtils;
import br.com.velrerix.models.Message;

import callback.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPasswordCallback implements ApiCallback.ApiCallbackListener {

    public final PasswordRecoveryActivity activity;
    public final DialogInterface dialogInterface;

    public ResetPasswordCallback(PasswordRecoveryActivity activity, DialogInterface dialogInterface) {
        this.activity = activity;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onResponse(Call call, Response response) {
        dialogInterface.dismiss();
        PasswordRecoveryActivity.hideLoadingAfterResponse(activity);

        // Success needs both a successful HTTP status and a Message body with isSuccess true. A
        // successful status with isSuccess false goes to the error branch.
        if(response.isSuccessful() && ((Message) response.body()).isSuccess()) {
            ContextExtensionsKt.showMessage(activity, activity.getString(StringResources.login_retrieve_password_text_email_sent_successfully));
            activity.finish();
        } else {
            // ResponseUtils.parseError gets the response plus a default error text; the message
            // shown comes from the Message it returns.
            Message erroObj = ResponseUtils.parseError(response, activity.getString(StringResources.login_retrieve_password_text_email_sent_error));
            ContextExtensionsKt.showMessage(activity, erroObj.getError().getMessage());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dialogInterface.dismiss();
        PasswordRecoveryActivity.hideLoadingAfterFailure(activity);

        // A failed call gives no response to parse, so the fixed error text is shown.
        ContextExtensionsKt.showMessage(activity, activity.getString(StringResources.login_retrieve_password_text_email_sent_error));
    }
}
