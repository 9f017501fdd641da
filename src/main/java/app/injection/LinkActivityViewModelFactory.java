/*
 * Creates LinkActivityViewModel for Dagger from thirteen providers. The constructor only stores
 * them; get() resolves every provider and hands the values to
 * LinkViewModelModule.provideLinkActivityViewModel, whose result passes through Preconditions.d.
 * create() wraps the constructor for generated code, and newLinkActivityViewModel lets code that
 * already holds the values skip the providers.
 */
package app.injection;

import androidx.lifecycle.q0_2;

import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.link.account.c_2;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LinkActivityViewModelFactory implements Factory<LinkActivityViewModel> {
  /**
   * Provider of the Link activity component; the resolved component is passed into the view model
   * alongside its own parts.
   */
  public final Provider<LinkActivitySubcomponent> component;

  public final Provider<DefaultConfirmationHandler.b_2> confirmationHandlerBuilder;

  public final Provider<com.stripe.android.link.account.d_2> accountProvider;

  public final Provider<c_2> repositoryProvider;

  public final Provider<EventReporter> eventReporter;

  public final Provider<LinkConfiguration> configuration;

  public final Provider<com.stripe.android.link.attestation.b_2> attestationProvider;

  public final Provider<com.stripe.android.link.confirmation.e_2.a_2> confirmationHandlerFactory;

  public final Provider<com.stripe.android.uicore.navigation.l_2> navigationCoordinator;

  public final Provider<q0_2> viewModelStoreOwner;

  public final Provider<LinkLaunchMode> launchMode;

  public final Provider<com.stripe.android.paymentsheet.addresselement.q0_2> addressLauncherProvider;

  /**
   * Unboxed when get() passes it to newLinkActivityViewModel, so a provider yielding a null
   * Boolean throws NullPointerException there.
   */
  public final Provider<Boolean> enabled;

  /**
   * Stores the providers without calling any, so nothing is built until get().
   */
  public LinkActivityViewModelFactory(Provider<LinkActivitySubcomponent> component,
      Provider<DefaultConfirmationHandler.b_2> confirmationHandlerBuilder,
      Provider<com.stripe.android.link.account.d_2> accountProvider,
      Provider<c_2> repositoryProvider, Provider<EventReporter> eventReporter,
      Provider<LinkConfiguration> configuration,
      Provider<com.stripe.android.link.attestation.b_2> attestationProvider,
      Provider<com.stripe.android.link.confirmation.e_2.a_2> confirmationHandlerFactory,
      Provider<com.stripe.android.uicore.navigation.l_2> navigationCoordinator,
      Provider<q0_2> viewModelStoreOwner,
      Provider<LinkLaunchMode> launchMode,
      Provider<com.stripe.android.paymentsheet.addresselement.q0_2> addressLauncherProvider,
      Provider<Boolean> enabled) {
    this.component = component;
    this.confirmationHandlerBuilder = confirmationHandlerBuilder;
    this.accountProvider = accountProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventReporter = eventReporter;
    this.configuration = configuration;
    this.attestationProvider = attestationProvider;
    this.confirmationHandlerFactory = confirmationHandlerFactory;
    this.navigationCoordinator = navigationCoordinator;
    this.viewModelStoreOwner = viewModelStoreOwner;
    this.launchMode = launchMode;
    this.addressLauncherProvider = addressLauncherProvider;
    this.enabled = enabled;
  }

  @Override
  public LinkActivityViewModel get() {
    // Java evaluates the arguments left to right, so providers are called once each in field order
    // per get(); no view model is cached, and every call builds a new one. The argument order must
    // match newLinkActivityViewModel's parameters.
    return newLinkActivityViewModel(component.get(), confirmationHandlerBuilder.get(), accountProvider.get(), repositoryProvider.get(), eventReporter.get(), configuration.get(), attestationProvider.get(), confirmationHandlerFactory.get(), navigationCoordinator.get(), viewModelStoreOwner.get(), launchMode.get(), addressLauncherProvider.get(), enabled.get());
  }

  /**
   * Same as the constructor; generated code calls this instead of new.
   */
  public static LinkActivityViewModelFactory create(
      Provider<LinkActivitySubcomponent> component,
      Provider<DefaultConfirmationHandler.b_2> confirmationHandlerBuilder,
      Provider<com.stripe.android.link.account.d_2> accountProvider,
      Provider<c_2> repositoryProvider, Provider<EventReporter> eventReporter,
      Provider<LinkConfiguration> configuration,
      Provider<com.stripe.android.link.attestation.b_2> attestationProvider,
      Provider<com.stripe.android.link.confirmation.e_2.a_2> confirmationHandlerFactory,
      Provider<com.stripe.android.uicore.navigation.l_2> navigationCoordinator,
      Provider<q0_2> viewModelStoreOwner,
      Provider<LinkLaunchMode> launchMode,
      Provider<com.stripe.android.paymentsheet.addresselement.q0_2> addressLauncherProvider,
      Provider<Boolean> enabled) {
    return new LinkActivityViewModelFactory(component, confirmationHandlerBuilder, accountProvider, repositoryProvider, eventReporter, configuration, attestationProvider, confirmationHandlerFactory, navigationCoordinator, viewModelStoreOwner, launchMode, addressLauncherProvider, enabled);
  }

  public static LinkActivityViewModel newLinkActivityViewModel(
      LinkActivitySubcomponent component, DefaultConfirmationHandler.b_2 confirmationHandlerBuilder,
      com.stripe.android.link.account.d_2 accountProvider, c_2 repositoryProvider,
      EventReporter eventReporter, LinkConfiguration configuration,
      com.stripe.android.link.attestation.b_2 attestationProvider,
      com.stripe.android.link.confirmation.e_2.a_2 confirmationHandlerFactory,
      com.stripe.android.uicore.navigation.l_2 navigationCoordinator, q0_2 viewModelStoreOwner,
      LinkLaunchMode launchMode,
      com.stripe.android.paymentsheet.addresselement.q0_2 addressLauncherProvider, boolean enabled) {
    // Delegates to LinkViewModelModule rather than LinkCoreModule; the argument order mirrors the
    // module method, so adding a dependency means changing this method, the fields, the
    // constructor and create() together.
    return Preconditions.d(LinkViewModelModule.INSTANCE.provideLinkActivityViewModel(component, confirmationHandlerBuilder, accountProvider, repositoryProvider, eventReporter, configuration, attestationProvider, confirmationHandlerFactory, navigationCoordinator, viewModelStoreOwner, launchMode, addressLauncherProvider, enabled));
  }
}
