/*
 * Describes one payment option: whether it can be used now, which payment method it stands for,
 * validation of a document of a given type, and creation of payment data for a session, where
 * total and result may be null.
 */
package app.payment2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.domain.model.paymentnew.PaymentMethod;
import br.com.velrerix.presentation.paymentnew.model.payment_logic.PaymentDocumentType;

import payment2.PaymentData;

public interface PaymentProvider {

    boolean isAvailable();

    @NonNull PaymentMethod getPaymentMethod();

    boolean validateDocument(@NonNull String document, @NonNull PaymentDocumentType documentType);

    @Nullable PaymentData createPayment(@Nullable Money total, @NonNull String sessionId, @NonNull PaymentDocumentType payeeDocument);
}
