/*
 * Produces com.stripe.attestation.b_2 for Dagger from the Application. get() pulls the Application
 * from its provider on each call, hands it to LinkCoreModule.provideAttestation and passes the
 * result through Preconditions.d.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AttestationFactory implements Factory<com.stripe.attestation.b_2> {
  public final Provider<Application> application;

  public AttestationFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public com.stripe.attestation.b_2 get() {
    return provideAttestation(application.get());
  }

  public static AttestationFactory create(Provider<Application> application) {
    return new AttestationFactory(application);
  }

  /**
   * Static entry point that generated code can call directly when it already holds the
   * Application, so no factory instance is needed.
   */
  public static com.stripe.attestation.b_2 provideAttestation(Application application) {
    return Preconditions.d(LinkCoreModule.INSTANCE.provideAttestation(application));
  }
}
