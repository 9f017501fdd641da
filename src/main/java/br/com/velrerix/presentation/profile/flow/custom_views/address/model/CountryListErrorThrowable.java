/*
 * Error for a failed country list load, with a fixed message, extending Throwable rather than
 * Exception.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address.model;

public final class CountryListErrorThrowable extends Throwable {
    public static final int $stable = 8;

    public CountryListErrorThrowable() {
        super("Erro ao carregar países.");
    }
}
