/*
 * Adapts the delegate to the factory interface so that the graph can inject it. create wraps a new
 * adapter in InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package app.injection;

import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.link.ui.inline.LinkSignupMode;
import com.stripe.android.link.ui.inline.UserInput;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class InlineSignupViewModelFactoryImpl implements InlineSignupViewModelFactory {
  public final com.stripe.android.link.ui.inline.f_2 delegate;

  public InlineSignupViewModelFactoryImpl(com.stripe.android.link.ui.inline.f_2 delegate) {
    this.delegate = delegate;
  }

  public static Provider create(com.stripe.android.link.ui.inline.f_2 delegate) {
    return InstanceFactory.create(new InlineSignupViewModelFactoryImpl(delegate));
  }

  @Override
  public InlineSignupViewModel createViewModel(LinkSignupMode signupMode, UserInput prefilledValues) {
    // The delegate takes the prefilled values first and the mode second, the reverse of this
    // method's order.
    return delegate.b(prefilledValues, signupMode);
  }
}
