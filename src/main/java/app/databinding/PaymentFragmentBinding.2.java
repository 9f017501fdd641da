/*
 * Holds the views of a payment screen, together with a nested LoadingFooterBinding and a
 * PaymentViewModel. The views are an action button, a buttons row, a list, title and subtitle text
 * and a footer layout. No inflate method is declared here, so instances come from a subclass
 * constructor. The view model is passed through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentFragmentBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final LinearLayout buttonsLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  /**
   * This is the nested binding of the included loading footer; its views are reached through its
   * own fields, not through this class.
   */
  public final LoadingFooterBinding loadingFooter;

  public final LinearLayout footerLayout;

  public PaymentViewModel mViewModel;

  /**
   * Arguments are stored in order. buttonsLayout and footerLayout are both LinearLayouts, so
   * swapping their parameter positions would compile without error but bind the wrong views.
   */
  public PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, LinearLayout buttonsLayout, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, ConstraintLayout rootLayout,
      LoadingFooterBinding loadingFooter, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonsLayout = buttonsLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.loadingFooter = loadingFooter;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(PaymentViewModel viewModel);
}
