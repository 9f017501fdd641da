/*
 * Gives typed access to the views of a news dialog, two buttons, a TabLayout and a ViewPager2,
 * with no bindable variables. The constructor stores them after the base setup, and the inflate
 * overloads build panel_news_dialog_fragment without a parent. Any pairing of the tabs with the
 * pager is left to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class PanelNewsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.Button actionSkip;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  public PanelNewsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button actionButton, android.widget.Button actionSkip,
      com.google.android.material.tabs.TabLayout tabs,
      androidx.viewpager2.widget.ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionSkip = actionSkip;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static PanelNewsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The parent is null and attachToRoot is false, so the dialog's root view comes back detached;
   * the cast needs the layout's binding class to be this type.
   */
  @NonNull
  public static PanelNewsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PanelNewsDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.panel_news_dialog_fragment, null, false, component);
  }
}
