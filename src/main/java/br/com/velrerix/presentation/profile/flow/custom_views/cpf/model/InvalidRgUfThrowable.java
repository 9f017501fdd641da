/*
 * Invalid RG UF error with a fixed message, extending Throwable rather than Exception.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model;

public final class InvalidRgUfThrowable extends Throwable {
    public static final int $stable = 8;

    public InvalidRgUfThrowable() {
        super("Preencha o UF corretamente");
    }
}
