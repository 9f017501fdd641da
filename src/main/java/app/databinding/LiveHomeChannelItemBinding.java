/*
 * Declares the views of one channel item on the live home list, a channel image, a live icon, two
 * texts and a card, together with a bindable LiveChannelUI that a subclass sets through
 * setChannel. The constructor stores the views after the base setup. Inflation goes through the
 * four-argument overload, which passes the parent and attach flag on to inflateInternal for
 * live_home_channel_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.live.LiveChannelUI;

import com.google.android.material.card.MaterialCardView;

public abstract class LiveHomeChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelImg;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The MaterialCardView is held as video.
   */
  @NonNull
  public final MaterialCardView video;

  /**
   * Stays null until setChannel is called.
   */
  @Bindable
  public LiveChannelUI channel;

  public LiveHomeChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelImg, ImageView liveIcon, TextView primaryText, TextView secondaryText,
      MaterialCardView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImg = channelImg;
    this.liveIcon = liveIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.video = video;
  }

  public abstract void setChannel(LiveChannelUI channel);

  @NonNull
  public static LiveHomeChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the row is not added to
   * it, which is the form a list adapter needs.
   */
  @NonNull
  public static LiveHomeChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveHomeChannelItemBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.live_home_channel_item, root, attachToRoot, component);
  }
}
