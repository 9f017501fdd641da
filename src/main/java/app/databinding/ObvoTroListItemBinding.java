/*
 * Typed view references and the bound item for one row of a series list built from ObvoTroItem
 * data. Rows are inflated from the dallatix_series_list_item layout resource rather than a
 * resource named after this class. A concrete subclass implements setItem.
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
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroItem;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

public abstract class ObvoTroListItemBinding extends ViewDataBinding {

  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final AppCompatImageView imageThird;

  public final LinearLayout root;

  public final RoundCornerImageView photoFirst;

  public final RoundCornerImageView photoSecond;

  public final AppCompatTextView dateText;

  public final SmallGroupIxvoVel ixvoVel;

  public final AppCompatTextView titleText;

  public ObvoTroItem item;

  /**
   * Arguments follow layout order (root, date, three images, widget, first photo, title, second
   * photo), not field order. They are assigned by name, so callers must keep this order.
   */
  public ObvoTroListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatTextView dateText, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond, AppCompatImageView imageThird,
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
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable ObvoTroItem item);

  @NonNull
  public static ObvoTroListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on; the overload below receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ObvoTroListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With a parent and attachToRoot false, the row gets the parent's layout parameters but stays
    // detached. A RecyclerView adapter needs this, because the list attaches rows itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dallatix_series_list_item, root, attachToRoot, bindingComponent);
  }
}
