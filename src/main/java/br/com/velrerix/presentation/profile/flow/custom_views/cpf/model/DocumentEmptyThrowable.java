/*
 * Empty-document error with a fixed message; as a direct Throwable subclass, it is missed by catch
 * (Exception).
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf.model;

public final class DocumentEmptyThrowable extends Throwable {
    public static final int $stable = 8;

    public DocumentEmptyThrowable() {
        super("Preencha o documento corretamente");
    }
}
