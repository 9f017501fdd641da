/*
 * Keeps the signed-in person in the user session aligned with the server. One handler sends the
 * device's current OneSignal id when the stored one differs, then reloads the person. The other
 * reloads the person and restarts the app or logs the user out when the server no longer returns
 * them. Both use blocking Retrofit calls on ASYNC bus worker threads.
 */
package app.subgroup.sync;

import br.com.velrerix.VelreRixApp;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.RegisterBasicUser;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;
import br.com.velrerix.models.User;
import br.com.velrerix.presentation.base.extensions.OneSignalExtensionsKt;

import com.onesignal.OneSignal;

import analytics.LogUtils;
import analytics.UserSession;
import events.OneSignalIdUpdateRequest;
import events.UserRefreshRequest;
import network.ApiClient;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class UserSync {
    public static final String TAG = LogUtils.makeTag(UserSync.class);

    /**
     * Returns the raw error body text. If reading it fails, a fixed fallback message is returned.
     */
    public final String readErrorMessage(Response<?> response) {
        try {
            return response.errorBody().string();
        } catch (IOException e) {
            return "Erro desconhecido.";
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(OneSignalIdUpdateRequest oneSignalIdUpdateRequest) {
        BasicUserPerson person = UserSession.getInstance().getBasicUserPerson();
        String oneSignalId = OneSignalExtensionsKt.onesignalId(OneSignal.INSTANCE);
        // The update is sent only when the device id is non-blank, a person is stored, and the
        // stored id is blank or different.
        if (StringUtils.isNotBlank(oneSignalId) && person != null
                && (StringUtils.isBlank(person.getOneSignalId()) || !StringUtils.equals(oneSignalId, person.getOneSignalId()))) {
            LogUtils.debug(TAG, "Atualizando o ONE_SIGNAL_ID " + oneSignalId);
            VelreRixApi velreRixApi = ApiClient.createService(VelreRixApi.class);
            User user = person.getUser();
            // The update call is executed synchronously on this background thread.
            try {
                // The response is ignored. Only IOException is caught, so the refresh below still
                // runs after a network failure.
                velreRixApi.updateUser(person.getId(), new UpdateBasicUserPersonRequest(oneSignalId, new RegisterBasicUser(user.getId(), user.getFirstName(), user.getLastName()), person.getUserType())).execute();
            } catch (IOException e) {
                LogUtils.error(TAG, "Erro ao atualizar o ONE_SIGNAL_ID.", e);
            }
        } else {
            LogUtils.debug(TAG, "ONE_SIGNAL_ID ja esta atualizado!");
        }
        // The profile is reloaded after either branch and saved only on success.
        try {
            retrofit2.Response response = ApiClient.createService(VelreRixApi.class).getBasicUserPersonDetail(person.getId()).execute();
            if (response.isSuccessful()) {
                UserSession.getInstance().setBasicUserPerson((BasicUserPerson) response.body());
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "Erro ao atualizar o usuario.", e);
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(UserRefreshRequest userRefreshRequest) {
        try {
            BasicUserPerson person = UserSession.getInstance().getBasicUserPerson();
            if (person != null) {
                LogUtils.debug(TAG, "---------- ATUALIZADO O USUARIO ----------");
                retrofit2.Response response = ApiClient.createService(VelreRixApi.class).getBasicUserPersonDetail(person.getId()).execute();
                // 404 is checked before isSuccessful. A person the server no longer knows triggers
                // an app restart through the event's application.
                if (response.code() == 404) {
                    LogUtils.error(TAG, "Erro ao atualizar o usuario. Usuario nao foi encontrado.");
                    ((VelreRixApp) userRefreshRequest.getApplication()).restartApp();
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        UserSession.getInstance().setBasicUserPerson((BasicUserPerson) response.body());
                        return;
                    }
                    // A successful response with no body logs the user out instead of keeping
                    // stale data.
                    LogUtils.error(TAG, "Erro ao atualizar o usuário. Resposta vazia.");
                    VelreRixApp.logoutUser();
                    return;
                }
                // Any other error status only logs, keeping the current session.
                LogUtils.error(TAG, "Erro ao atualizar o usuário. Código de status: " + response.code() + ", Mensagem de erro: " + readErrorMessage(response));
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "Erro ao atualizar o usuario.", e);
        }
    }
}
