/*
 * Exposes the views of the live_detail_home_fragment layout, a tag component plus title and
 * subtitle, together with the live detail view model variable. The inflate methods create the view
 * tree without a parent and return it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.R;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class LiveDetailHomeBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final SmallGroupTagComponent liveFilterTagLiveComponent;
  @NonNull public final TextView subtitle;
  /**
   * View model variable, null until the concrete subclass's setter stores one.
   */
  public LiveDetailViewModel mLiveDetailViewModel;
  @NonNull
  public final TextView title;

  /**
   * Title and subtitle are both TextViews taken by position, so swapping them would compile but
   * exchange the fields.
   */
  public LiveDetailHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmallGroupTagComponent liveFilterTagLiveComponent, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveFilterTagLiveComponent = liveFilterTagLiveComponent;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setLiveDetailViewModel(
      @Nullable LiveDetailViewModel liveDetailViewModel);

  @NonNull
  public static LiveDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the library's default binding component rather than null, so inflation uses
    // whatever component was registered as the default.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation is detached: no parent and attachTo false, so the caller attaches the returned
    // root.
    return (LiveDetailHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_home_fragment, null, false, component);
  }
}
