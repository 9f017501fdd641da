/*
 * Gives the home screen code typed, non-null references to its views, so callers reach them
 * without findViewById. Plain views are stored as found. Each included layout is exposed as its
 * own binding object, and its inner views are reached through that binding. The constructor only
 * copies its arguments into final fields, so the subclass that maps the inflated layout must pass
 * every view in this exact parameter order. Swapping two arguments of the same type would still
 * compile but would wire the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.BannerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of home_pro_fragment: the views found by id and the four included layouts.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
  @NonNull public final MaterialButton homeBtnSeeMore;
  @NonNull public final ConstraintLayout homeContainerBtnLive;
  /**
   * This is the binding of an included layout rather than a view; its own fields give access to
   * the views inside that layout.
   */
  @NonNull public final StatusBinding loadingStatus;
  @NonNull public final NestedScrollView homeContainerScroll;
  @NonNull public final MaterialButton homeContentBtnLogin;
  @NonNull public final AppCompatImageView homeContentImageLogo;
  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once, so one
   * call shows or hides the whole set.
   */
  @NonNull public final Group homeGroupBanner;
  @NonNull public final Group homeGroupNews;
  @NonNull public final AppCompatImageView homeImgLiveCamera;
  @NonNull public final ImageView homeImgProfile;
  /**
   * A FragmentContainerView hosts a fragment added from the layout or by a fragment transaction.
   * The fragment, not this binding, owns what is shown there, and the same holds for
   * homeRadioFragmentView.
   */
  @NonNull public final FragmentContainerView homeProDallatixList;
  /**
   * A ComposeView hosts Compose content, set on it with setContent, inside this view-based layout.
   */
  @NonNull public final ComposeView homeProShortcutList;
  @NonNull public final FragmentContainerView homeRadioFragmentView;
  @NonNull public final RecyclerView homeRcvNews;
  @NonNull public final TextView homeTxtBannerLabel;
  @NonNull public final TextView homeTxtLiveTitle;
  @NonNull public final TextView homeTxtNewsLabel;
  @NonNull public final BannerView homeViewBanner;
  @NonNull public final ImageTextLinearBinding highlightedItem;
  @NonNull public final ButtonImageTextLayoutBinding bannerItem;
  @NonNull public final LoadingFooterBinding newsItem;
  /**
   * Typed as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  @NonNull public final View homeViewNotificationBadge;
  @NonNull public final Toolbar toolbar;

  public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton homeBtnSeeMore, ConstraintLayout homeContainerBtnLive,
      StatusBinding loadingStatus, NestedScrollView homeContainerScroll,
      MaterialButton homeContentBtnLogin, AppCompatImageView homeContentImageLogo,
      Group homeGroupBanner, Group homeGroupNews, AppCompatImageView homeImgLiveCamera,
      ImageView homeImgProfile, FragmentContainerView homeProDallatixList,
      ComposeView homeProShortcutList, FragmentContainerView homeRadioFragmentView,
      RecyclerView homeRcvNews, TextView homeTxtBannerLabel, TextView homeTxtLiveTitle,
      TextView homeTxtNewsLabel, BannerView homeViewBanner, ImageTextLinearBinding highlightedItem,
      ButtonImageTextLayoutBinding bannerItem, LoadingFooterBinding newsItem,
      View homeViewNotificationBadge, Toolbar toolbar) {
    // The StatusBinding and the other included bindings arrive already created, so this
    // constructor never inflates anything itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtnSeeMore = homeBtnSeeMore;
    this.homeContainerBtnLive = homeContainerBtnLive;
    this.loadingStatus = loadingStatus;
    this.homeContainerScroll = homeContainerScroll;
    this.homeContentBtnLogin = homeContentBtnLogin;
    this.homeContentImageLogo = homeContentImageLogo;
    this.homeGroupBanner = homeGroupBanner;
    this.homeGroupNews = homeGroupNews;
    this.homeImgLiveCamera = homeImgLiveCamera;
    this.homeImgProfile = homeImgProfile;
    this.homeProDallatixList = homeProDallatixList;
    this.homeProShortcutList = homeProShortcutList;
    this.homeRadioFragmentView = homeRadioFragmentView;
    this.homeRcvNews = homeRcvNews;
    this.homeTxtBannerLabel = homeTxtBannerLabel;
    this.homeTxtLiveTitle = homeTxtLiveTitle;
    this.homeTxtNewsLabel = homeTxtNewsLabel;
    this.homeViewBanner = homeViewBanner;
    this.highlightedItem = highlightedItem;
    this.bannerItem = bannerItem;
    this.newsItem = newsItem;
    this.homeViewNotificationBadge = homeViewNotificationBadge;
    this.toolbar = toolbar;
  }
}
