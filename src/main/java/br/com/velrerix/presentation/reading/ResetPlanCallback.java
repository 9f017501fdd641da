/*
 * Handles the server's answer to a plan reset: on success it clears read state in plan and
 * adapter, reports the plan to the caller, drops the bottom gap and ends loading, while a failed
 * call or unsuccessful response shows the reset error, which also reloads the plan.
 */
package br.com.velrerix.presentation.reading;

import callback.ApiCallback.ApiCallbackListener;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPlanCallback implements ApiCallbackListener {

    private final CalmeVikDetailsActivity activity;

    public ResetPlanCallback(CalmeVikDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            activity.showResetError();
            return;
        }

        activity.plan.resetRead();
        activity.adapter.reset();
        activity.setPlanResult();
        activity.removeDecorations();

        activity.setupResetButton();
        activity.finishLoading();

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.showResetError();
    }
}
