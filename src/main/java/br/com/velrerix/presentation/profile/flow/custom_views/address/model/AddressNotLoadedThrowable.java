/*
 * Fixed-message error for an address that did not load; it extends Throwable directly, so catch
 * (Exception) misses it.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address.model;

public final class AddressNotLoadedThrowable extends Throwable {
    public static final int $stable = 8;

    public AddressNotLoadedThrowable() {
        super("Endereço não carregado");
    }
}
