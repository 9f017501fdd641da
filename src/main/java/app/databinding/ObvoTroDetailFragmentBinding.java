/*
 * Holds the views of the dallatix series detail screen, including an included
 * TitleSubtitleButtonBinding for the toolbar state and two FragmentContainerViews, together with a
 * bindable ObvoTroDetailViewModel that a subclass sets through setViewmodel. The constructor's
 * parameter names and order differ from the fields it fills, so the mapping has to be read from
 * the assignments. The inflate overloads build dallatix_series_detail_fragment without a parent;
 * the one-argument form passes the default component on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base for the dallatix series detail screen with a collapsing app bar over scrolling content.
 */
public abstract class ObvoTroDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout collapseContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ScaleImageView coverImage;

  @NonNull
  public final LinearLayout descriptionLayout;

  /**
   * listContainer and obvoTroDetailRelatedList are two separate FragmentContainerViews, each
   * filled from its own constructor argument.
   */
  @NonNull
  public final FragmentContainerView listContainer;

  @NonNull
  public final AppCompatTextView metaDate;

  @NonNull
  public final AppCompatTextView metaText;

  /**
   * Filled from the constructor argument tagComponent.
   */
  @NonNull
  public final SmallGroupTagComponent obvoTroDetailIxraDorComponent;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding for an included layout rather than a View; its views are reached through this
   * object.
   */
  @NonNull
  public final TitleSubtitleButtonBinding toolbarStateContainer;

  /**
   * Filled from the Toolbar argument named toolbarStateContainer2, not from toolbarStateContainer,
   * which is the nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout top;

  /**
   * Filled from the constructor argument named videoContainer.
   */
  @NonNull
  public final FragmentContainerView obvoTroDetailRelatedList;

  /**
   * Stays null until setViewmodel is called.
   */
  @Bindable
  public ObvoTroDetailViewModel viewmodel;

  /**
   * Argument order is top, collapseContainer, the three texts, the nested binding, then barLayout
   * to appBar, toolbarLayout to collapsingToolbar, container to scrollView, coverImage,
   * description to descriptionLayout, listContainer, videoContainer, tagComponent and the Toolbar;
   * a caller has to follow this order, not the order of the fields.
   */
  public ObvoTroDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout top,
      androidx.constraintlayout.widget.ConstraintLayout collapseContainer,
      AppCompatTextView metaDate, AppCompatTextView metaText, AppCompatTextView titleText,
      TitleSubtitleButtonBinding toolbarStateContainer, AppBarLayout barLayout,
      CollapsingToolbarLayout toolbarLayout, NestedScrollView container,
      ScaleImageView coverImage, LinearLayout description, FragmentContainerView listContainer,
      FragmentContainerView videoContainer, SmallGroupTagComponent tagComponent,
      Toolbar toolbarStateContainer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = barLayout;
    this.collapseContainer = collapseContainer;
    this.scrollView = container;
    this.coverImage = coverImage;
    this.descriptionLayout = description;
    this.listContainer = listContainer;
    this.metaDate = metaDate;
    this.metaText = metaText;
    this.obvoTroDetailIxraDorComponent = tagComponent;
    this.titleText = titleText;
    this.collapsingToolbar = toolbarLayout;
    this.toolbarStateContainer = toolbarStateContainer;
    this.toolbar = toolbarStateContainer2;
    this.top = top;
    this.obvoTroDetailRelatedList = videoContainer;
  }

  public abstract void setViewmodel(ObvoTroDetailViewModel viewmodel);

  @NonNull
  public static ObvoTroDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the caller attaches the root view; the cast
   * needs the layout's binding class to be this type.
   */
  @NonNull
  public static ObvoTroDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ObvoTroDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.dallatix_series_detail_fragment, null, false, component);
  }
}
