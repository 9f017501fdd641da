/*
 * Exposes the views of a ticket purchase block. These are buy and remove buttons, price and
 * quantity text, and a fields layout and an info layout, all under a constraint root. The purchase
 * model is held in mPurchase and handed over through the abstract setPurchase, whose body lives in
 * the concrete subclass. Both inflate overloads end in the four-argument one; the three-argument
 * form supplies a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseInfoFieldsBinding extends ViewDataBinding {
  public final MaterialButton buyButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView priceText;

  public final LinearLayout fieldsLayout;

  public final MaterialButton removeButton;

  public final AppCompatTextView quantityText;

  public final LinearLayout infoLayout;

  public EventTicketPurchaseModel mPurchase;

  /**
   * Each view is stored exactly as passed, so the parameter order decides which view goes into
   * which field.
   */
  public EventTicketPurchaseInfoFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buyButton, ConstraintLayout rootLayout,
      AppCompatTextView priceText, LinearLayout fieldsLayout, MaterialButton removeButton,
      AppCompatTextView quantityText, LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.fieldsLayout = fieldsLayout;
    this.removeButton = removeButton;
    this.quantityText = quantityText;
    this.infoLayout = infoLayout;
  }

  public abstract void setPurchase(EventTicketPurchaseModel purchase);

  /**
   * Forwards root and attachToRoot unchanged, with a null component.
   */
  public static EventTicketPurchaseInfoFieldsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static EventTicketPurchaseInfoFieldsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If root is null and attachToRoot is false, the root view comes back with no parent.
    return ViewDataBinding.<EventTicketPurchaseInfoFieldsBinding>inflateInternal(inflater, LayoutIds.event_ticket_purchase_info_fields_custom_view, root, attachToRoot, component);
  }
}
