/*
 * Abstract binding exposing a root LinearLayout, a FragmentContainerView and a Toolbar from one
 * layout resource, with no bindable variables. Both inflate overloads end in inflateInternal with
 * a null parent, so the root comes back unattached and the caller must add it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.LayoutIds;

public abstract class SyvoNixLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  public SyvoNixLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SyvoNixLiveBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The component argument may be null and is passed unchanged to inflateInternal.
   */
  @NonNull
  public static SyvoNixLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyvoNixLiveBinding>inflateInternal(inflater, LayoutIds.home_pro_live_fragment, null, false, component);
  }
}
