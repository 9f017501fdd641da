/*
 * Declares the view references of one dallatix_list_item row and the item variable behind them,
 * and inflates that row either into a parent or beside it. The three-argument inflate forwards to
 * the four-argument one, which hands the work to the data binding library and casts the result.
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

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

/**
 * Binding for one dallatix list row. Its views are driven by a DallatixListItem through setDallatixItem.
 */
public abstract class DallatixListItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final LinearLayout container;
  @NonNull public final AppCompatTextView title;
  @NonNull public final AppCompatImageView topLeftImage;
  @NonNull public final AppCompatImageView topRightImage;
  @NonNull public final AppCompatImageView topRightImageOverlay;
  @NonNull public final SmallGroupIxvoVel ixvoVel;
  @NonNull public final RoundCornerImageView userImage;
  @NonNull public final AppCompatTextView userName;
  @NonNull public final RoundCornerImageView userPicture;
  /**
   * Current row item; it stays null after inflation until setDallatixItem stores one.
   */
  public br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListItem mDallatixItem;

  /**
   * Arguments are stored by position, so a subclass must pass the views in exactly this order;
   * swapping two of the same type, such as userImage and userPicture, would compile but bind the
   * wrong view.
   */
  public DallatixListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView title, AppCompatImageView topLeftImage,
      AppCompatImageView topRightImage, AppCompatImageView topRightImageOverlay,
      SmallGroupIxvoVel ixvoVel, RoundCornerImageView userImage,
      AppCompatTextView userName, RoundCornerImageView userPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.topRightImageOverlay = topRightImageOverlay;
    this.ixvoVel = ixvoVel;
    this.userImage = userImage;
    this.userName = userName;
    this.userPicture = userPicture;
  }

  /**
   * Nullable, so the subclass must handle a missing item when it writes the row's views.
   */
  public abstract void setDallatixItem(
      @Nullable br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListItem dallatixItem);

  /**
   * When root is a container that adds children itself, attachTo should be false; the row still
   * receives layout parameters from root.
   */
  @NonNull
  public static DallatixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachTo) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component, so inflation runs without a custom binding component.
    return inflate(inflater, root, attachTo, null);
  }

  @NonNull
  public static DallatixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachTo,
      @Nullable Object component) {
    // Inflates dallatix_list_item. The root argument is used for layout parameters, and the view is
    // attached only when attachTo is true.
    return (DallatixListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_list_item, root, attachTo, component);
  }
}
