/*
 * Gives typed access to the views of a prayer dialog. These are a title, prayer text, a text input
 * with an error line, a checkbox, and cancel and send buttons beside a loading indicator in a
 * buttons row. The page model shared by these views sits in mModel and is set through the abstract
 * setModel. Both inflate overloads build the layout with no parent and unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FeelingPrayDialogBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final AppCompatTextView titleText;

  public final Button cancel;

  public final AppCompatTextView errorMessage;

  public final TextInputLayout inputLayout;

  public final ProgressBar feelingPrayDialogLoadingIcon;

  public final Button feelingPrayDialogSendButton;

  public final AppCompatTextView prayText;

  public final LinearLayoutCompat buttonsLayout;

  /**
   * Because setModel below is abstract, the concrete subclass decides how a new model reaches the
   * views.
   */
  public FeelingPagesModel mModel;

  /**
   * Every view field is final, so using a different view means building a new binding.
   */
  public FeelingPrayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppCompatTextView titleText, Button cancel,
      AppCompatTextView errorMessage, TextInputLayout inputLayout, ProgressBar feelingPrayDialogLoadingIcon,
      Button feelingPrayDialogSendButton, AppCompatTextView prayText, LinearLayoutCompat buttonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.cancel = cancel;
    this.errorMessage = errorMessage;
    this.inputLayout = inputLayout;
    this.feelingPrayDialogLoadingIcon = feelingPrayDialogLoadingIcon;
    this.feelingPrayDialogSendButton = feelingPrayDialogSendButton;
    this.prayText = prayText;
    this.buttonsLayout = buttonsLayout;
  }

  public abstract void setModel(FeelingPagesModel model);

  /**
   * Forwards to the two-argument overload with a null component.
   */
  public static FeelingPrayDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FeelingPrayDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and the attach flag is false, so the caller must add the returned root to
    // a window or container.
    return ViewDataBinding.<FeelingPrayDialogBinding>inflateInternal(inflater, LayoutIds.feeling_pray_dialog, null, false, component);
  }
}
