/*
 * Invalid CPF error with a fixed message, extending Throwable rather than Exception.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model;

public final class InvalidCpfThrowable extends Throwable {
    public static final int $stable = 8;

    public InvalidCpfThrowable() {
        super("Preencha o cpf corretamente");
    }
}
