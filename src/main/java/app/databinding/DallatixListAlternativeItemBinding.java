/*
 * Exposes the alternative list-item layout for a DallatixListItem as typed view references plus
 * the bound item. The static inflate overloads load the layout through
 * ViewDataBinding.inflateInternal. The constructor only records the view references handed to it,
 * and a concrete subclass supplies setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListItem;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

public abstract class DallatixListAlternativeItemBinding extends ViewDataBinding {

  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final AppCompatImageView imageThird;

  public final LinearLayout root;

  public final RoundCornerImageView photoFirst;

  public final RoundCornerImageView photoSecond;

  public final AppCompatTextView dateText;

  public final SmallGroupIxvoVel ixvoVel;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public DallatixListItem item;

  /**
   * Arguments arrive in layout order (root, three images, date, subtitle, widget, first photo,
   * title, second photo), which differs from the field order. Each one is assigned by name, so
   * callers must keep this parameter order or same-typed views will be swapped.
   */
  public DallatixListAlternativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond, AppCompatImageView imageThird,
      AppCompatTextView dateText, AppCompatTextView subtitleText,
      SmallGroupIxvoVel ixvoVel, RoundCornerImageView photoFirst,
      AppCompatTextView titleText, RoundCornerImageView photoSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.root = root;
    this.photoFirst = photoFirst;
    this.photoSecond = photoSecond;
    this.dateText = dateText;
    this.ixvoVel = ixvoVel;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable DallatixListItem item);

  @NonNull
  public static DallatixListAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not kept; the call below passes null as the binding
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DallatixListAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated root
    // stays detached. The caller must add it itself, as a RecyclerView adapter does with its rows.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dallatix_list_alternative_item, root, attachToRoot, bindingComponent);
  }
}
