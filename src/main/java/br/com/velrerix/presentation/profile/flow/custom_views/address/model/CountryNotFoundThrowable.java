/*
 * Error for a selected country that cannot be used, with a fixed message, extending Throwable
 * directly.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address.model;

public final class CountryNotFoundThrowable extends Throwable {
    public static final int $stable = 8;

    public CountryNotFoundThrowable() {
        super("Não foi possível continuar com o país selecionado.");
    }
}
