/*
 * Holds the views of the buyer step of a ticket purchase screen: a title, buyer and info layouts,
 * name and email text, next and confirm buttons, an error text and a progress layout. It is the
 * one binding in this group that carries two variables, a login view model and a purchase view
 * model. Each variable has its own abstract setter and is set separately, and one left unset stays
 * null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.user.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentEventTicketPurchaseBuyerBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final MaterialButton nextButton;

  public final LinearLayout buyerLayout;

  public final LinearLayout infoLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView emailText;

  /**
   * Because divider is typed as a plain View, only base View methods are available on it without a
   * cast.
   */
  public final View divider;

  public final Button confirmButton;

  public final TextView errorText;

  public final LinearLayout progressLayout;

  /**
   * This field starts as null. The setter below is abstract, so the subclass defines how a value
   * is applied.
   */
  public LoginViewModel mLoginViewModel;

  public EventTicketPurchaseViewModel mPurchaseViewModel;

  public FragmentEventTicketPurchaseBuyerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout rootLayout,
      MaterialButton nextButton, LinearLayout buyerLayout, LinearLayout infoLayout,
      AppCompatTextView nameText, AppCompatTextView emailText, View divider, Button confirmButton,
      TextView errorText, LinearLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.buyerLayout = buyerLayout;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.divider = divider;
    this.confirmButton = confirmButton;
    this.errorText = errorText;
    this.progressLayout = progressLayout;
  }

  public abstract void setLoginViewModel(LoginViewModel loginViewModel);

  public abstract void setPurchaseViewModel(EventTicketPurchaseViewModel purchaseViewModel);

  /**
   * Forwards with a null component.
   */
  public static FragmentEventTicketPurchaseBuyerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentEventTicketPurchaseBuyerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and unattached, so the caller places the returned root.
    return ViewDataBinding.<FragmentEventTicketPurchaseBuyerBinding>inflateInternal(inflater, LayoutIds.fragment_event_ticket_purchase_buyer, null, false, component);
  }
}
