/*
 * Holds typed references to the views of the news_item layout: a card, an image, a tag component
 * with its container and two title text views. It declares no variable setters, so content is put
 * on the views through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.velrerix.R;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class NewsItemBinding2 extends androidx.databinding.ViewDataBinding {

  @NonNull public final CardView cardView;
  @NonNull public final AppCompatImageView image;
  @NonNull public final ConstraintLayout main;
  @NonNull public final SmallGroupTagComponent tag;
  @NonNull public final LinearLayout tagContainer;
  @NonNull public final TextView title;
  @NonNull
  public final TextView titleTop;

  /**
   * Views are stored by argument order; title and titleTop are both TextViews, so passing them
   * swapped would compile and silently exchange them.
   */
  public NewsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView image, ConstraintLayout main,
      SmallGroupTagComponent tag, LinearLayout tagContainer, TextView title, TextView titleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.main = main;
    this.tag = tag;
    this.tagContainer = tagContainer;
    this.title = title;
    this.titleTop = titleTop;
  }

  @NonNull
  public static NewsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachTo) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Hands a null component to the four-argument form.
    return inflate(inflater, root, attachTo, null);
  }

  @NonNull
  public static NewsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachTo,
      @Nullable Object component) {
    // When attachTo is false, root only provides layout parameters and the caller adds the
    // returned view.
    return (NewsItemBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.news_item, root, attachTo, component);
  }
}
