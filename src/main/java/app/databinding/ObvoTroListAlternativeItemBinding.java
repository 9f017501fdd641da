/*
 * Gives typed access to the views of one list item. These are a container, three plain image
 * views, a round-corner cover and avatar, title, subtitle and date texts, and a SmallGroupIxvoVel
 * widget. The item shown is an ObvoTroItem held in mModel and set through the abstract setModel.
 * The inflate methods take a parent and an attach flag. The four-argument overload uses
 * LayoutIds.dallatix_series_list_alternative_item, whose name does not match this class's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroItem;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

public abstract class ObvoTroListAlternativeItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  /**
   * firstImage, secondImage and thirdImage are three separate fields with no array over them, so
   * callers address each one by name.
   */
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * The widget is stored as given and is not configured in this class.
   */
  public final SmallGroupIxvoVel ixvoVel;

  /**
   * coverImage and avatarImage share the RoundCornerImageView type but are distinct views.
   */
  public final RoundCornerImageView coverImage;

  public final AppCompatTextView dateText;

  public final RoundCornerImageView avatarImage;

  public ObvoTroItem mModel;

  public ObvoTroListAlternativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatImageView firstImage,
      AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, SmallGroupIxvoVel ixvoVel,
      RoundCornerImageView coverImage, AppCompatTextView dateText,
      RoundCornerImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ixvoVel = ixvoVel;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.avatarImage = avatarImage;
  }

  public abstract void setModel(ObvoTroItem model);

  /**
   * Forwards root and attachToRoot with a null component.
   */
  public static ObvoTroListAlternativeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ObvoTroListAlternativeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // For adapter use, pass the parent with attachToRoot false. True would add the view to the
    // parent at once, and RecyclerView rejects item views that already have a parent.
    return ViewDataBinding.<ObvoTroListAlternativeItemBinding>inflateInternal(inflater, LayoutIds.dallatix_series_list_alternative_item, root, attachToRoot, component);
  }
}
