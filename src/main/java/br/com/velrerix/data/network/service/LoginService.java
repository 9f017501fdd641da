/*
 * Declares three coroutine login endpoints: email and password, resending a ticket code, and
 * signing in with a ticket code. Both sign-in calls yield a LoginResponse. retrieveCode reads its
 * reply as Unit, so the caller learns only the status and must then pass the code it obtained to
 * loginWithCode.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.login.LoginCodeRequest;
import br.com.velrerix.data.network.model.login.LoginRequest;
import br.com.velrerix.data.network.model.login.LoginResponse;
import br.com.velrerix.data.network.model.login.RetrieveCodeRequest;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * This is the same login endpoint as VelreRixApi.doLogin, exposed here as a coroutine.
     */
    @POST("v1/basic_user/login/?format=json&show_pending_alteration=basicuser")
    Object loginWithEmailAndPassword(
        @Body @NotNull LoginRequest request,
        @NotNull Continuation<? super Response<LoginResponse>> continuation
    );

    @POST("v1/basic_user_person/resend_ticket_code/")
    Object retrieveCode(
        @Body @NotNull RetrieveCodeRequest request,
        @NotNull Continuation<? super Response<Unit>> continuation
    );

    @POST("v1/basic_user_person/login_ticket/")
    Object loginWithCode(
        @Body @NotNull LoginCodeRequest request,
        @NotNull Continuation<? super Response<LoginResponse>> continuation
    );

}
