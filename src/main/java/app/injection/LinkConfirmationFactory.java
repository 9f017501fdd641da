/*
 * Adapts a DefaultLinkConfirmationHandler.a_2 into com.stripe.android.link.confirmation.e_2.a_2
 * for Dagger. get() resolves the handler factory from its provider on each call, hands it to
 * LinkCoreModule.provideConfirmationHandler and passes the result through Preconditions.d.
 */
package app.injection;

import com.stripe.android.link.confirmation.DefaultLinkConfirmationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LinkConfirmationFactory implements Factory<com.stripe.android.link.confirmation.e_2.a_2> {
  public final Provider<DefaultLinkConfirmationHandler.a_2> handlerFactory;

  public LinkConfirmationFactory(Provider<DefaultLinkConfirmationHandler.a_2> handlerFactory) {
    this.handlerFactory = handlerFactory;
  }

  @Override
  public com.stripe.android.link.confirmation.e_2.a_2 get() {
    return provideConfirmationHandler(handlerFactory.get());
  }

  /**
   * Wraps the constructor for generated code; the provider is not called until get().
   */
  public static LinkConfirmationFactory create(Provider<DefaultLinkConfirmationHandler.a_2> handlerFactory)
      {
    return new LinkConfirmationFactory(handlerFactory);
  }

  public static com.stripe.android.link.confirmation.e_2.a_2 provideConfirmationHandler(
      DefaultLinkConfirmationHandler.a_2 handlerFactory) {
    return Preconditions.d(LinkCoreModule.INSTANCE.provideConfirmationHandler(handlerFactory));
  }
}
