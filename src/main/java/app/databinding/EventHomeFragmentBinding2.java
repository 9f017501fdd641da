/*
 * Holds typed references to the event-home screen: two fragment containers, a scrolling content
 * column, three included-layout bindings and one bindable variable. The inflate overloads build
 * the layout on its own and cast it to this type. The variable is set through the abstract
 * setListener, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel2;

public abstract class EventHomeFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView firstFragmentContainer;

  @NonNull
  public final FragmentContainerView secondFragmentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Included layouts are exposed as their own binding objects, so their views are reached through
   * these bindings' fields.
   */
  @NonNull
  public final SelectableImageItemBinding selectableImageBinding;

  @NonNull
  public final TitledItemBinding titledItemBinding;

  @NonNull
  public final ToolbarBinding5 toolbarBinding;

  @Bindable
  public EventHomeViewModel2 mEventHomeListener;

  public EventHomeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView firstFragmentContainer, FragmentContainerView secondFragmentContainer,
      LinearLayout contentLayout, NestedScrollView scrollView,
      SelectableImageItemBinding selectableImageBinding, TitledItemBinding titledItemBinding,
      ToolbarBinding5 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFragmentContainer = firstFragmentContainer;
    this.secondFragmentContainer = secondFragmentContainer;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.selectableImageBinding = selectableImageBinding;
    this.titledItemBinding = titledItemBinding;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static EventHomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EventHomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return (EventHomeFragmentBinding2) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.event_home_fragment, null, false, component);
  }

  /**
   * This is abstract, so the variable can only be set on a concrete subclass instance.
   */
  public abstract void setListener(@Nullable EventHomeViewModel2 listener);
}
