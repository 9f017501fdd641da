/*
 * Builds the registration request once, in the constructor, and sends it asynchronously each time
 * execute() is called. The outcome goes back to the activity as its RegisterListener. The
 * constructor's type bound makes the compiler check that the activity is an Activity, a
 * RegisterListener and an ApiCallback.LifecycleProvider, which is what lets execute() cast it to
 * both interfaces. ApiCallback also receives the activity as its lifecycle provider.
 */
package tasks;

import android.app.Activity;

import br.com.velrerix.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.ResponseUtils;
import br.com.velrerix.models.RegisterBasicUserRequest;
import br.com.velrerix.presentation.base.extensions.OneSignalExtensionsKt;
import callback.ApiCallback;
import com.onesignal.OneSignal;
import listeners.RegisterListener;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers a new account and tells the screen (an activity that is a {@link RegisterListener})
 * how it ended; the screen signs in afterwards with the typed e-mail and password.
 */
public class RegisterUserTask {
    private final Activity activity;
    private final RegisterBasicUserRequest request;

    public <T extends Activity & RegisterListener & ApiCallback.LifecycleProvider> RegisterUserTask(
            T activity, String email, String password, String name, String phone, String groupUri) {
        this.activity = activity;
        // The OneSignal id is read here, when the task is built, not when execute() runs.
        this.request = new RegisterBasicUserRequest(email, password, name, phone, groupUri,
                OneSignalExtensionsKt.onesignalId(OneSignal.INSTANCE));
    }

    public void execute() {
        RegisterListener listener = (RegisterListener) activity;
        // The response body is read as a plain string and never used; only whether the status is
        // successful decides the outcome.
        Call<String> call = ApiClient.createService(VelreRixApi.class).makeRegisterBasicUser(request);
        call.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    listener.onSignUpSuccess();
                } else {
                    // An unsuccessful status reports the server's error message parsed from the
                    // response, with the general error text as the fallback given to the parser.
                    listener.onSignUpError(ResponseUtils.parseError(response,
                            activity.getString(R.string.general_error_message)).getError().getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A call that never gets a response, such as one lost to a network error, always
                // reports the generic internet error, whatever the Throwable was.
                listener.onSignUpError(activity.getString(R.string.error_internet_generic));
            }
        }, (ApiCallback.LifecycleProvider) activity));
    }
}
