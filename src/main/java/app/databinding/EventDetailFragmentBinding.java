/*
 * Declares the views of the event detail screen and a bindable EventModel2 named event, which a
 * subclass sets through setEvent. The constructor stores each passed view in the field of the same
 * name after the base setup. The two inflate overloads build the layout without a parent: the
 * one-argument form obtains the default component and hands it to the two-argument form, and that
 * form inflates event_detail_fragment and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.event.model.EventModel2;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class EventDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final AppCompatImageView backgroundImg;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A custom banner component, stored as passed in with no configuration here.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView locationText;

  /**
   * An image view, not a toggle widget; any favourite state has to be applied to it from outside
   * this class.
   */
  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * A tag component type that is shared with the small-group screens.
   */
  @NonNull
  public final SmallGroupTagComponent tagComponent;

  /**
   * The only AppCompatTextView here; the other texts are plain TextViews.
   */
  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LinearLayout ticketsLayout;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * Stays null until setEvent is called on the concrete subclass.
   */
  @Bindable
  public EventModel2 event;

  /**
   * Parameters follow the field declaration order one to one.
   */
  public EventDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionButton, TextView eventTitle, AppCompatImageView backgroundImg,
      LinearLayout infoLayout, NestedScrollView scrollView, BannerView bannerView,
      TextView dateText, TextView descriptionText, TextView locationText,
      AppCompatImageView favoriteIcon, ConstraintLayout headerLayout, LinearLayout contentLayout,
      LinearLayout detailsLayout, SmallGroupTagComponent tagComponent,
      AppCompatTextView statusText, LinearLayout ticketsLayout, AppCompatImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.eventTitle = eventTitle;
    this.backgroundImg = backgroundImg;
    this.infoLayout = infoLayout;
    this.scrollView = scrollView;
    this.bannerView = bannerView;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.locationText = locationText;
    this.favoriteIcon = favoriteIcon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.tagComponent = tagComponent;
    this.statusText = statusText;
    this.ticketsLayout = ticketsLayout;
    this.shareIcon = shareIcon;
  }

  /**
   * Implemented by a subclass, which maps the event onto the views.
   */
  public abstract void setEvent(EventModel2 event);

  @NonNull
  public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and passed on to the call below as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot set to false, so the returned root view is
   * detached and the caller has to add it to a container. The cast only holds when the layout's
   * binding class is this type.
   */
  @NonNull
  public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EventDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.event_detail_fragment, null, false, component);
  }
}
