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

/**
 * Binding for a dialog with message, input, checkbox, progress bar and ok/cancel buttons, driven
 * by a FeelingPagesModel.
 */
public abstract class FeelingPrayDialogBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final AppCompatTextView titleText;

  public final Button okButton;

  public final AppCompatTextView messageText;

  public final TextInputLayout inputLayout;

  public final ProgressBar progressBar;

  public final Button cancelButton;

  public final AppCompatTextView prayText;

  public final LinearLayoutCompat buttonsLayout;

  public FeelingPagesModel mModel;

  public FeelingPrayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppCompatTextView titleText, Button okButton,
      AppCompatTextView messageText, TextInputLayout inputLayout, ProgressBar progressBar,
      Button cancelButton, AppCompatTextView prayText, LinearLayoutCompat buttonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.okButton = okButton;
    this.messageText = messageText;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.prayText = prayText;
    this.buttonsLayout = buttonsLayout;
  }

  /**
   * Stores the model in mModel for the layout's expressions.
   */
  public abstract void setModel(FeelingPagesModel model);

  /**
   * Dialog content has no parent here, so only the inflater is taken.
   */
  public static FeelingPrayDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FeelingPrayDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Parent is null and attachToRoot is false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FeelingPrayDialogBinding>inflateInternal(inflater, LayoutIds.feeling_pray_dialog, null, false, component);
  }
}
