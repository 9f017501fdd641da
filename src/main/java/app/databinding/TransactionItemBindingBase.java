/*
 * Gives typed, final access to every view of one transaction row and to the row's model. A
 * concrete subclass passes all the views to the constructor and implements setModel. getModel
 * reads the protected field that the subclass fills. The static inflate builds the row from its
 * layout through the data-binding runtime, which creates the concrete subclass for that layout and
 * returns it under this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for one row of the event transaction list (event_transaction_item).
 */
public abstract class TransactionItemBindingBase extends ViewDataBinding {

  @NonNull public final TextView digitsCopiedText;
  @NonNull public final View divider;
  @NonNull public final LinearLayout paymentContentLayout;
  @NonNull public final RecyclerView ticketRecyclerView;
  @NonNull public final AppCompatTextView eventTitleText;
  @NonNull public final ConstraintLayout infoLayout;
  @NonNull public final ConstraintLayout totalLayout;
  @NonNull public final AppCompatTextView priceText;
  @NonNull public final AppCompatTextView totalPriceLabel;
  @NonNull public final Button cancelButton;
  @NonNull public final MaterialButton copyCodeButton;
  @NonNull public final MaterialButton qrCodeButton;

  /**
   * Bindable makes data binding generate an id for this property, so a subclass can tell the
   * layout's expressions that the model has changed.
   */
  @Bindable
  protected EventTransactionListModel model;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and every view passed in must come from the
   * same inflated root, because the fields are final and are never reassigned.
   */
  protected TransactionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView digitsCopiedText, View divider, LinearLayout paymentContentLayout,
      RecyclerView ticketRecyclerView, AppCompatTextView eventTitleText,
      ConstraintLayout infoLayout, ConstraintLayout totalLayout, AppCompatTextView priceText,
      AppCompatTextView totalPriceLabel, Button cancelButton, MaterialButton copyCodeButton,
      MaterialButton qrCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitsCopiedText = digitsCopiedText;
    this.divider = divider;
    this.paymentContentLayout = paymentContentLayout;
    this.ticketRecyclerView = ticketRecyclerView;
    this.eventTitleText = eventTitleText;
    this.infoLayout = infoLayout;
    this.totalLayout = totalLayout;
    this.priceText = priceText;
    this.totalPriceLabel = totalPriceLabel;
    this.cancelButton = cancelButton;
    this.copyCodeButton = copyCodeButton;
    this.qrCodeButton = qrCodeButton;
  }

  public abstract void setModel(@Nullable EventTransactionListModel model);

  @Nullable
  public EventTransactionListModel getModel() {
    // Returns the protected field as it stands, so it stays null until a subclass assigns a model
    // to it.
    return model;
  }

  @NonNull
  public static TransactionItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters and the caller attaches the row later. The default binding
    // component from DataBindingUtil is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_transaction_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
