/*
 * Holds typed references to the views of the news dialog layout: a retry button, a list, a
 * progress bar and three text views. Callers reach these views through the fields instead of
 * looking them up. The constructor fills the fields once, and they do not change for the life of
 * the binding. The two static inflate methods build the layout with no parent and leave it
 * unattached, so the caller must place the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;

public abstract class AppNewsDialogFragmentBinding extends ViewDataBinding {
  public final Button retryButton;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView emptyText;

  /**
   * The base class keeps the root view and the number of observable local fields it tracks.
   */
  public AppNewsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button retryButton, RecyclerView recyclerView, ProgressBar progressBar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  /**
   * A shortcut that forwards to the two-argument overload with a null component.
   */
  public static AppNewsDialogFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static AppNewsDialogFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and no container
    // layout params are applied to it.
    return ViewDataBinding.<AppNewsDialogFragmentBinding>inflateInternal(inflater, LayoutIds.app_news_dialog_fragment, null, false, component);
  }
}
