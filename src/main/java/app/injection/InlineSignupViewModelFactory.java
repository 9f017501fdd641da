/*
 * Creates an inline signup view model from a signup mode and prefilled user input.
 */
package app.injection;

import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.link.ui.inline.LinkSignupMode;
import com.stripe.android.link.ui.inline.UserInput;

public interface InlineSignupViewModelFactory {
  InlineSignupViewModel createViewModel(LinkSignupMode signupMode, UserInput prefilledValues);
}
