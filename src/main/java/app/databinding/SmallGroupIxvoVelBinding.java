/*
 * Holds typed references to a layout with a title, two star images and a subtitle. The inflate
 * overloads build the layout with no parent and without attaching it, then cast the result to this
 * type, so the caller must place the returned root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class SmallGroupIxvoVelBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView starOne;

  @NonNull
  public final AppCompatImageView starTwo;

  @NonNull
  public final TextView subtitleView;

  public SmallGroupIxvoVelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, AppCompatImageView starOne,
      AppCompatImageView starTwo, TextView subtitleView) {
    // A concrete subclass finds the views and passes them in; they are kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static SmallGroupIxvoVelBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static SmallGroupIxvoVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates small_group_star_component_fragment; the cast holds only when that layout's binding
    // class extends this one.
    return (SmallGroupIxvoVelBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.small_group_star_component_fragment, null, false, component);
  }
}
