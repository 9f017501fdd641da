/*
 * Gives typed, final references to every view of the dallatix detail layout and carries the
 * screen's view model in mViewModel. One of these references is a nested binding for an included
 * toolbar header. Callers build it through inflate or inflateWithOwner, which inflate
 * dallatix_detail_fragment with no parent and without attaching it, then cast the result. The
 * concrete subclass behind this abstract type supplies setViewModel. The views are fixed at
 * construction, so only the view model can change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;
import br.com.velrerix.presentation.youtube.VelreRixPlayerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Dallatix detail screen: a collapsing app bar with a cover image and a player, a tab layout with a
 * pager, and several fragment containers for the per-tab content.
 */
public abstract class DallatixDetailFragmentBinding extends ViewDataBinding {

	public final AppBarLayout dallatixDetailAppBar;

	public final ConstraintLayout bottomLayout;

	public final ScaleImageView coverImage;

	public final CollapsingToolbarLayout collapsingToolbar;

	public final LinearLayout contentLayout;

	public final FragmentContainerView descriptionFragment;

	public final AppCompatTextView durationText;

	public final AppCompatTextView dateText;

	public final ExtendedFloatingActionButton fab;

	public final LinearLayout infoLayout;

	public final FragmentContainerView mediaFragment;

	public final FragmentContainerView notesFragment;

	public final ViewPager2 pager;

	public final FragmentContainerView chatFragment;

	public final VelreRixPlayerView playerView;

	public final ConstraintLayout rootLayout;

	public final AppCompatTextView speakerText;

	public final FragmentContainerView dallatixDetailRelatedList;

	public final SmallGroupTagComponent dallatixDetailIxraDorComponent;

	public final TabLayout tabLayout;

	public final AppCompatTextView dallatixDetailTitle;

	public final Toolbar toolbar;

	/**
	 * Binding of the included toolbar header layout; that layout's own views are reached through
	 * it, not through fields of this class.
	 */
	public final TitleSubtitleButtonBinding includedToolbar;

	public final FragmentContainerView sharedFragment;

	/**
	 * The constructor leaves this null; a view model reaches the binding through setViewModel,
	 * whose body lives in the concrete subclass.
	 */
	public DallatixDetailViewModel mViewModel;

	/**
	 * Arguments of the same type are told apart only by position, so reordering them silently
	 * swaps views. The six FragmentContainerViews go, in order, to notesFragment, chatFragment,
	 * mediaFragment, descriptionFragment, dallatixDetailRelatedList and sharedFragment. The four
	 * AppCompatTextViews go to dallatixDetailTitle, dateText, speakerText and durationText. The
	 * two LinearLayouts go to contentLayout and then infoLayout, and the two ConstraintLayouts to
	 * rootLayout and then bottomLayout.
	 */
	public DallatixDetailFragmentBinding(Object obj, View view, int localFieldCount, TitleSubtitleButtonBinding toolbarHeaderBinding, ExtendedFloatingActionButton extendedFloatingActionButton, VelreRixPlayerView velreRixPlayerView, LinearLayout linearLayout, AppBarLayout appBarLayout, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, FragmentContainerView fragmentContainerView3, CollapsingToolbarLayout collapsingToolbarLayout, ScaleImageView scaleImageView, LinearLayout linearLayout2, ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView4, FragmentContainerView fragmentContainerView5, SmallGroupTagComponent smallGroupTagComponent, TabLayout tabLayout, FragmentContainerView fragmentContainerView6, AppCompatTextView appCompatTextView, ViewPager2 viewPager2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, Toolbar toolbar) {
		super(obj, view, localFieldCount);
		this.includedToolbar = toolbarHeaderBinding;
		this.fab = extendedFloatingActionButton;
		this.playerView = velreRixPlayerView;
		this.contentLayout = linearLayout;
		this.dallatixDetailAppBar = appBarLayout;
		this.notesFragment = fragmentContainerView;
		this.chatFragment = fragmentContainerView2;
		this.mediaFragment = fragmentContainerView3;
		this.collapsingToolbar = collapsingToolbarLayout;
		this.coverImage = scaleImageView;
		this.infoLayout = linearLayout2;
		this.rootLayout = constraintLayout;
		this.descriptionFragment = fragmentContainerView4;
		this.dallatixDetailRelatedList = fragmentContainerView5;
		this.dallatixDetailIxraDorComponent = smallGroupTagComponent;
		this.tabLayout = tabLayout;
		this.sharedFragment = fragmentContainerView6;
		this.dallatixDetailTitle = appCompatTextView;
		this.pager = viewPager2;
		this.bottomLayout = constraintLayout2;
		this.dateText = appCompatTextView2;
		this.speakerText = appCompatTextView3;
		this.durationText = appCompatTextView4;
		this.toolbar = toolbar;
	}

	/**
	 * Inflates with a null owner; the returned binding's root is detached, so a fragment can
	 * return it from onCreateView.
	 */
	public static DallatixDetailFragmentBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, null);
	}

	/**
	 * With a null parent and attachToParent false, the root view gets no layout parameters from a
	 * container until it is added somewhere; owner is forwarded to inflateInternal as its binding
	 * component argument.
	 */
	public static DallatixDetailFragmentBinding inflateWithOwner(LayoutInflater inflater, Object owner) {
		return (DallatixDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.dallatix_detail_fragment, null, false, owner);
	}

	/**
	 * The abstract type only declares this, so callers can bind a view model without knowing the
	 * concrete subclass that implements it.
	 */
	public abstract void setViewModel(DallatixDetailViewModel viewModel);
}
