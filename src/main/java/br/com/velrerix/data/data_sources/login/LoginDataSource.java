package br.com.velrerix.data.data_sources.login;

import auth.AuthSession;
import br.com.velrerix.data.network.model.login.LoginCodeRequest;
import br.com.velrerix.data.network.model.login.LoginResponse;
import br.com.velrerix.data.network.model.login.RetrieveCodeRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Interface da fonte de dados de login.
 */
public interface LoginDataSource {

    /**
     * Realiza o login no servidor com login e senha.
     */
    @SuppressWarnings("all")
    Object loginWithPassword(String userLogin, String password, Continuation<? super AuthSession> continuation);

    /**
     * Realiza o login com o código de acesso.
     */
    Object loginWithCode(LoginCodeRequest request, Continuation<? super LoginResponse> continuation);

    /**
     * Envia o formulário de requisição de código para o servidor.
     */
    Object retrieveCode(RetrieveCodeRequest request, Continuation<? super Unit> continuation);
}
