/*
 * Dagger factory whose get fetches a key string from its provider and passes it to KeyValidator
 * each time it is called. provide and get only chain to that check.
 */
package app.factory;

import com.stripe.android.paymentsheet.v_2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidatedKeyProvider implements Factory {
    public final Provider<String> keyProvider;

    public ValidatedKeyProvider(Provider<String> keyProvider) {
        this.keyProvider = keyProvider;
    }

    public static ValidatedKeyProvider create(Provider<String> keyProvider) {
        return new ValidatedKeyProvider(keyProvider);
    }

    // Runs the validation for its side effect only; the result is always null.
    public static v_2 validate(String str) {
        KeyValidator.INSTANCE.validate(str);
        return null;
    }

    /**
     * Pulls a fresh key on every call, so every get repeats the validation.
     */
    public v_2 provide() {
        validate(this.keyProvider.get());
        return null;
    }

    @Override
    public Object get() {
        provide();
        return null;
    }
}
