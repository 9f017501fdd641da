/*
 * Sends the missing profile data for userId, with the given authorization as the credential of the
 * update call. On success it stores the returned person and that same authorization in
 * UserSession, then tells the activity, as its AuthCallback, that sign-in is done. The
 * constructor's type bound guarantees the activity also implements AuthCallback and
 * ApiCallback.LifecycleProvider, which makes the casts in execute() hold. Like the registration
 * task, the request and its OneSignal id are fixed when the task is built.
 */
package tasks;

import android.app.Activity;

import analytics.UserSession;
import br.com.velrerix.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.ResponseUtils;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.RegisterBasicUser;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;
import br.com.velrerix.presentation.base.extensions.OneSignalExtensionsKt;
import callback.ApiCallback;
import com.onesignal.OneSignal;
import listeners.AuthCallback;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Completes a signed-in account that lacks data (name, phone, church) with the given
 * authorization, keeps the answered person and the authorization in the session, and tells the
 * screen (an {@link AuthCallback}) that the sign-in is done.
 */
public class UpdateUserTask {
    private final Activity activity;
    private final Long userId;
    private final String authorization;
    private final UpdateBasicUserPersonRequest request;

    public <T extends Activity & AuthCallback & ApiCallback.LifecycleProvider> UpdateUserTask(
            T activity, Long userId, String name, String phone, String groupUri, String authorization) {
        this.activity = activity;
        this.userId = userId;
        this.authorization = authorization;
        // Splits at the first space only, after trimming. "  Ana Maria Souza " gives "Ana" and
        // "Maria Souza". A single word gives just that word, and the second part becomes an empty
        // string. An empty name gives one empty first part. Two spaces in a row leave a leading
        // space in the second part.
        String[] names = name.trim().split(" ", 2);
        this.request = new UpdateBasicUserPersonRequest(OneSignalExtensionsKt.onesignalId(OneSignal.INSTANCE),
                new RegisterBasicUser(null, names[0], names.length > 1 ? names[1] : ""), null, phone, groupUri);
    }

    public void execute() {
        AuthCallback callback = (AuthCallback) activity;
        Call<BasicUserPerson> call = ApiClient.createService(VelreRixApi.class).updateUser(authorization, userId, request);
        call.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener() {
            @Override
            public void onResponse(Call call, Response response) {
                // A successful status with no body still takes the error branch, because there
                // would be no person to save.
                if (response.isSuccessful() && response.body() != null) {
                    UserSession session = UserSession.getInstance();
                    // The person and the token are stored before onLoginSuccess, so the screen
                    // finds the session already filled when it reacts.
                    session.saveUser((BasicUserPerson) response.body());
                    session.setToken(authorization);
                    callback.onLoginSuccess();
                } else {
                    // Reports the server's parsed error message, or the general error text when
                    // the parser falls back to it.
                    callback.onLoginError(ResponseUtils.parseError(response,
                            activity.getString(R.string.general_error_message)).getError().getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A call that never got a response always reports the generic internet error.
                callback.onLoginError(activity.getString(R.string.error_internet_generic));
            }
        }, (ApiCallback.LifecycleProvider) activity));
    }
}
