/*
 * Gives typed access to a detail screen's views: a scroll view, content and footer layouts, name
 * and description text, a close button, a divider and a ComposeView. It also holds three nested
 * bindings, for a toolbar, an included toolbar used as the action layout, and a loading footer. A
 * single TalmeRixDetailViewModel feeds it through the abstract setViewModel. No inflate method is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.cell.management.material.detail.TalmeRixDetailViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class TalmeRixDetailBinding extends ViewDataBinding {
  public final MaterialButton closeButton;

  public final View divider;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final TextView nameText;

  public final TextView descriptionText;

  public final ScrollView scrollView;

  /**
   * toolbar and actionLayout are bindings of two different types, ToolbarBinding and
   * IncludedToolbarBinding, so their fields differ.
   */
  public final ToolbarBinding toolbar;

  public final IncludedToolbarBinding actionLayout;

  public final LoadingFooterBinding loadingFooter;

  /**
   * This view hosts Compose content inside the view layout; its content is not set in this class.
   */
  public final ComposeView composeView;

  public TalmeRixDetailViewModel mViewModel;

  public TalmeRixDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, View divider, LinearLayout contentLayout,
      LinearLayout footerLayout, TextView nameText, TextView descriptionText, ScrollView scrollView,
      ToolbarBinding toolbar, IncludedToolbarBinding actionLayout, LoadingFooterBinding loadingFooter,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.actionLayout = actionLayout;
    this.loadingFooter = loadingFooter;
    this.composeView = composeView;
  }

  public abstract void setViewModel(TalmeRixDetailViewModel viewModel);
}
