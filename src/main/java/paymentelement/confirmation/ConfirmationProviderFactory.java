/*
 * Dagger factory that reads a set from its provider on each get call and passes it to
 * ConfirmationModule.provide, returning the result as a d_2.
 */
package paymentelement.confirmation;

import com.stripe.android.paymentelement.confirmation.d_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class ConfirmationProviderFactory implements Factory<d_2> {
	public final Provider<Set> provider;

	public ConfirmationProviderFactory(Provider<Set> provider) {
		this.provider = provider;
	}

	public static ConfirmationProviderFactory create(Provider<Set> provider) {
		return new ConfirmationProviderFactory(provider);
	}

	public static d_2 provide(Set set) {
		// checkNotNullFromProvides throws if the module returns null, so get never yields null.
		return (d_2) Preconditions.checkNotNullFromProvides(ConfirmationModule.INSTANCE.provide(set));
	}

	@Override
	public d_2 get() {
		return provide(provider.get());
	}
}
