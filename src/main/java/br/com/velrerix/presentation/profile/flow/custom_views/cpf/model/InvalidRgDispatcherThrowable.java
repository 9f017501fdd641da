/*
 * Invalid RG dispatcher error with a fixed message, extending Throwable so that catch (Exception)
 * skips it.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model;

public final class InvalidRgDispatcherThrowable extends Throwable {
    public static final int $stable = 8;

    public InvalidRgDispatcherThrowable() {
        super("Preencha o órgão expedidor corretamente");
    }
}
