/*
 * Holds typed references to the delete-account screen's views, including three included layouts
 * exposed as their own bindings, plus the delete-account view model variable. It offers no inflate
 * method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class DeleteAccountBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final MaterialButton deleteAccountButton;
  @NonNull public final TextView message;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final IncludedToolbarBinding errorLayout;
  @NonNull public final LoadingFooterBinding loadingLayout;
  /**
   * Not assigned by the constructor, so it is null until the subclass setter runs.
   */
  public DeleteAccountViewModel mDeleteAccountViewModel;
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Views are matched by position, not by name: the parameter deleteButton is stored in
   * deleteAccountButton and actionLayout in errorLayout, so callers must pass arguments in the
   * declared order.
   */
  public DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteButton, RecyclerView recyclerView, TextView message,
      IncludedToolbarBinding actionLayout, LoadingFooterBinding loadingLayout,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountButton = deleteButton;
    this.recyclerView = recyclerView;
    this.message = message;
    this.errorLayout = actionLayout;
    this.loadingLayout = loadingLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setDeleteAccountViewModel(
      @Nullable DeleteAccountViewModel deleteAccountViewModel);
}
