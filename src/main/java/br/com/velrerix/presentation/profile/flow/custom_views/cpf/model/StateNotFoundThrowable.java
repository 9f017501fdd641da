/*
 * Error for a selected UF that cannot be used, with a fixed message, extending Throwable directly.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model;

public final class StateNotFoundThrowable extends Throwable {
    public static final int $stable = 8;

    public StateNotFoundThrowable() {
        super("Não foi possível continuar com o UF selecionada.");
    }
}
