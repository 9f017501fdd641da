/*
 * Gives typed access to the views of the dallatix_home_fragment layout and carries a
 * DallatixHomeViewModel. A caller gets an instance from one of the two inflate methods, which both
 * end in ViewDataBinding.inflateInternal, and then passes the view model to setViewModel. The view
 * fields are final and set once by the constructor, while mViewModel is the only field that can
 * change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel;

/**
 * Binding for the dallatix home screen: five fragment containers in a scroll view inside a swipe
 * refresh layout.
 */
public abstract class DallatixHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CategoryButtonViewDownloads categoryButtons;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentOne;

  @NonNull
  public final FragmentContainerView fragmentTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FragmentContainerView fragmentThree;

  @NonNull
  public final FragmentContainerView fragmentFour;

  @NonNull
  public final FragmentContainerView fragmentFive;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * sectionOne to sectionThree are bindings of included layouts rather than views, so their own
   * views are reached through their fields, for example sectionOne's views through sectionOne.
   */
  @NonNull
  public final TitledImageBinding sectionOne;

  @NonNull
  public final ItemBinding sectionTwo;

  @NonNull
  public final AppBarToolbarBinding3 sectionThree;

  /**
   * Starts as null, the Java default for a field, until it is assigned; being public and
   * non-final, it can be replaced by a later setViewModel call.
   */
  public DallatixHomeViewModel mViewModel;

  public DallatixHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryButtonViewDownloads categoryButtons, LinearLayout container,
      FragmentContainerView fragmentOne, FragmentContainerView fragmentTwo,
      NestedScrollView scrollView, FragmentContainerView fragmentThree,
      FragmentContainerView fragmentFour, FragmentContainerView fragmentFive,
      SwipeRefreshLayout refreshLayout, TitledImageBinding sectionOne, ItemBinding sectionTwo,
      AppBarToolbarBinding3 sectionThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButtons = categoryButtons;
    this.container = container;
    this.fragmentOne = fragmentOne;
    this.fragmentTwo = fragmentTwo;
    this.scrollView = scrollView;
    this.fragmentThree = fragmentThree;
    this.fragmentFour = fragmentFour;
    this.fragmentFive = fragmentFive;
    this.refreshLayout = refreshLayout;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and how the views are
   * refreshed; null is accepted.
   */
  public abstract void setViewModel(@Nullable DallatixHomeViewModel viewModel);

  @NonNull
  public static DallatixHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The root is inflated with parent null and attachToParent false, so it comes back detached and
   * the caller must place getRoot() in a hierarchy. With no parent, any layout_ attributes on the
   * root are not resolved against a parent. The component is passed unchanged as the binding
   * component.
   */
  @NonNull
  public static DallatixHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_home_fragment, null, false, component);
  }
}
