/*
 * Abstract binding for the content of a news panel dialog: title and description texts, an icon
 * and the ConstraintLayout around them, with no bindable variables. Both inflate overloads end in
 * inflateInternal on one layout resource, and the three-argument form passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class PanelNewsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  public PanelNewsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, ConstraintLayout contentLayout,
      AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
  }

  /**
   * Forwards parent and attachToParent unchanged, so the caller decides whether the root is
   * attached.
   */
  @NonNull
  public static PanelNewsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * With attachToParent false the returned root takes layout params from parent but is not added
   * to it; the caller adds it later.
   */
  @NonNull
  public static PanelNewsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PanelNewsDialogBinding>inflateInternal(inflater, LayoutIds.panel_news_dialog_content, parent, attachToParent, component);
  }
}
