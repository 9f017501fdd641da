/*
 * Invalid RG error with a fixed message, extending Throwable rather than Exception.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model;

public final class InvalidRgThrowable extends Throwable {
    public static final int $stable = 8;

    public InvalidRgThrowable() {
        super("Preencha o RG corretamente");
    }
}
