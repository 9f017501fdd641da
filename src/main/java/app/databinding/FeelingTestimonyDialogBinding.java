/*
 * Backs a testimony dialog made of two check boxes, a text input, title, subtitle and message
 * texts, a progress bar and buttons, all bound to a FeelingPagesModel. The content is inflated
 * detached through the inflate pair, and the model is handed over through setModel. Nothing in
 * this class shows or hides individual views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FeelingTestimonyDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final CheckBox shareCheckBox;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * feelingTestimonyDialogLoadingIcon and feelingTestimonyDialogSendButton are separate from
   * submitButton, and this class does not switch between them, so showing one and hiding the other
   * is up to whoever drives the dialog.
   */
  @NonNull
  public final ProgressBar feelingTestimonyDialogLoadingIcon;

  @NonNull
  public final Button feelingTestimonyDialogSendButton;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  public FeelingPagesModel mModel;

  public FeelingTestimonyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreeCheckBox, CheckBox shareCheckBox,
      AppCompatTextView title, Button submitButton, AppCompatTextView subtitle,
      TextInputLayout inputLayout, ProgressBar feelingTestimonyDialogLoadingIcon, Button feelingTestimonyDialogSendButton,
      AppCompatTextView message, LinearLayoutCompat buttonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.shareCheckBox = shareCheckBox;
    this.title = title;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.inputLayout = inputLayout;
    this.feelingTestimonyDialogLoadingIcon = feelingTestimonyDialogLoadingIcon;
    this.feelingTestimonyDialogSendButton = feelingTestimonyDialogSendButton;
    this.message = message;
    this.buttonsContainer = buttonsContainer;
  }

  public abstract void setModel(@Nullable FeelingPagesModel model);

  @NonNull
  public static FeelingTestimonyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * No parent is given, so the dialog content's root has no parent-derived layout parameters until
   * it is set as the view of a dialog.
   */
  @NonNull
  public static FeelingTestimonyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feeling_testimony_dialog, null, false, component);
  }
}
