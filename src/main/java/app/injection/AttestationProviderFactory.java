/*
 * Supplies the attestation object from LinkModule: get reads the Application from the held
 * provider and passes it to provideAttestation. The static method lets callers that already hold
 * an Application skip the provider.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AttestationProviderFactory implements Factory {
  public final Provider applicationProvider;

  public AttestationProviderFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AttestationProviderFactory create(Provider applicationProvider) {
    return new AttestationProviderFactory(applicationProvider);
  }

  public static com.stripe.attestation.b_2 provideAttestation(Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // neither path hands out null.
    return (com.stripe.attestation.b_2) Preconditions.checkNotNullFromProvides(LinkModule.INSTANCE.provideAttestation(application));
  }

  @Override
  public com.stripe.attestation.b_2 get() {
    return provideAttestation((Application) applicationProvider.get());
  }
}
