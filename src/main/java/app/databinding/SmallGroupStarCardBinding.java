/*
 * Holds typed references to a star card's views, namely card, image, star widget, subtitle and
 * title, with no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

public abstract class SmallGroupStarCardBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final CardView cardView;
  @NonNull public final ImageView image;
  @NonNull public final SmallGroupIxvoVel star;
  @NonNull public final TextView subtitle;
  @NonNull
  public final TextView title;

  /**
   * Views are stored in argument order; subtitle and title are both TextViews, so swapping them
   * compiles but exchanges the fields.
   */
  public SmallGroupStarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView image, SmallGroupIxvoVel star, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.star = star;
    this.subtitle = subtitle;
    this.title = title;
  }
}
