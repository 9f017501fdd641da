/*
 * Declares the views of a profile chat screen, a text input, a message list, a send button, two
 * texts and an included toolbar binding, together with a bindable ProfileChatViewModel that a
 * subclass sets through setViewModel. The constructor stores each view passed in after the base
 * setup, and this class has no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel;

public abstract class ProfileChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextView txtEmptyError;

  @NonNull
  public final TextView txtInputHint;

  /**
   * Although named like a load container, this is a nested ToolbarBinding for an included layout,
   * not a View.
   */
  @NonNull
  public final ToolbarBinding viewContainerLoad;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  public ProfileChatViewModel viewModel;

  public ProfileChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText input, RecyclerView list, ImageButton sendButton, TextView txtEmptyError,
      TextView txtInputHint, ToolbarBinding viewContainerLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.list = list;
    this.sendButton = sendButton;
    this.txtEmptyError = txtEmptyError;
    this.txtInputHint = txtInputHint;
    this.viewContainerLoad = viewContainerLoad;
  }

  public abstract void setViewModel(ProfileChatViewModel viewModel);

}
