/*
 * Holds the views of a prayer request form: name, email, phone, category and message inputs with
 * their TextInputLayouts and labels, an anonymous check box, a photo, four MaterialButtons and an
 * included loading footer. A caller inflates it, passes a LiveDetailAskForPrayerViewModel to
 * setViewModel, and reads or writes the inputs through these references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LiveDetailAskForPrayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final CheckBox anonymousCheckBox;

  /**
   * Error text for these inputs belongs on the TextInputLayout fields declared below, because
   * TextInputLayout.setError draws the Material error line under the field.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * A plain AutoCompleteTextView, so its choices come from whatever adapter is set on it; this
   * class does not set one.
   */
  @NonNull
  public final AutoCompleteTextView categoryInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Binding of the included loading footer; its views are reached as loadingFooter.progressBar,
   * loadingFooter.label and loadingFooter.container.
   */
  @NonNull
  public final LoadingFooterBinding loadingFooter;

  /**
   * Filled in through setViewModel; because that setter is abstract, the concrete subclass decides
   * how the model is observed and how the layout is refreshed.
   */
  public LiveDetailAskForPrayerViewModel mViewModel;

  public LiveDetailAskForPrayerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, MaterialButton cancelButton,
      MaterialButton clearButton, MaterialButton sendButton, CheckBox anonymousCheckBox,
      TextInputEditText nameInput, ImageView photo, FrameLayout photoContainer,
      TextInputEditText messageInput, TextInputEditText emailInput, TextInputEditText phoneInput,
      AutoCompleteTextView categoryInput, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout categoryLayout,
      TextInputLayout messageLayout, TextView nameLabel, TextView emailLabel, TextView messageLabel,
      ScrollView scrollView, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      LoadingFooterBinding loadingFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.sendButton = sendButton;
    this.anonymousCheckBox = anonymousCheckBox;
    this.nameInput = nameInput;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.messageInput = messageInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.categoryInput = categoryInput;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.categoryLayout = categoryLayout;
    this.messageLayout = messageLayout;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.messageLabel = messageLabel;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.loadingFooter = loadingFooter;
  }

  public abstract void setViewModel(@Nullable LiveDetailAskForPrayerViewModel viewModel);

  /**
   * The other one-argument inflate helpers in this package pass null, but this one passes
   * DataBindingUtil's default component, so binding adapters that are instance methods on that
   * component can be resolved for this layout.
   */
  @NonNull
  public static LiveDetailAskForPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must attach getRoot(); a null
   * component is passed on unchanged.
   */
  @NonNull
  public static LiveDetailAskForPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_ask_for_prayer_fragment, null, false, component);
  }
}
