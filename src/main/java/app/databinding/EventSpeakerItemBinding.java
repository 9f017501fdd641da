/*
 * Gives typed access to the views of one speaker item (a container, a round-corner photo and three
 * text views) plus the model they show. Callers inflate it through the three-argument overload, or
 * pass their own component to the four-argument one. Because setSpeaker is abstract, the concrete
 * subclass defines how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventDetailModel;

public abstract class EventSpeakerItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final AppCompatTextView nameText;

  public final RoundCornerImageView photo;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * This is the speaker model that the item displays; it pairs with the abstract setSpeaker below.
   */
  public EventDetailModel mSpeaker;

  public EventSpeakerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView nameText, RoundCornerImageView photo,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.photo = photo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSpeaker(EventDetailModel speaker);

  public static EventSpeakerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EventSpeakerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params, which is the value a RecyclerView adapter needs, because RecyclerView adds item
    // views itself.
    return ViewDataBinding.<EventSpeakerItemBinding>inflateInternal(inflater, LayoutIds.event_speaker_item, root, attachToRoot, component);
  }
}
