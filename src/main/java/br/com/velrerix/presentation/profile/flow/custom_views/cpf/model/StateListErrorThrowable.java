/*
 * Error for a failed UF list load, with a fixed message, extending Throwable directly.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model;

public final class StateListErrorThrowable extends Throwable {
    public static final int $stable = 8;

    public StateListErrorThrowable() {
        super("Erro ao carregar Ufs.");
    }
}
