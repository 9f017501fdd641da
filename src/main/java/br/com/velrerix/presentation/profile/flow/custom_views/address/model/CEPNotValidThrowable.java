/*
 * Invalid CEP error with a fixed message; it extends Throwable, so catch (Exception) misses it.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address.model;

public final class CEPNotValidThrowable extends Throwable {
    public static final int $stable = 8;

    public CEPNotValidThrowable() {
        super("Preencha o campo corretamente");
    }
}
