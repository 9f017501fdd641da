/*
 * Binds an international phone input, a TextInputEditText in a TextInputLayout next to a
 * CountryCodePicker, to an EventTicketInfoPhoneFieldModel. Fields are inflated into a parent given
 * by the caller through the inflate pair, where the three-argument form passes a null component to
 * the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventTicketInfoPhoneFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class EventTicketPhoneFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Country code picker from the com.hbb20 library; this class does not link it to phoneInput, so
   * any such pairing is set up by whoever uses the binding.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  public EventTicketInfoPhoneFieldModel mModel;

  public EventTicketPhoneFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText phoneInput, TextInputLayout inputLayout, CountryCodePicker countryPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.inputLayout = inputLayout;
    this.countryPicker = countryPicker;
  }

  public abstract void setModel(@Nullable EventTicketInfoPhoneFieldModel model);

  @NonNull
  public static EventTicketPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Returns the binding for the phone field layout; with attachToParent true the root is added to
   * parent at once, and with false the caller must add it.
   */
  @NonNull
  public static EventTicketPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_edit_text_international_phone, parent, attachToParent, component);
  }
}
