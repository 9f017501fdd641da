/*
 * Holds the views and included-layout bindings of the download home layout, plus the two view
 * models the layout binds to. The view model fields are public and non-final, while their setters
 * are abstract, so a subclass decides how a new view model reaches the views. Inflation goes
 * through ViewDataBinding.inflateInternal with no parent and attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

public abstract class DownloadHomeFragmentBinding2 extends ViewDataBinding {

    public DownloadListViewModel listViewModel;
    public DownloadHomeViewModel homeViewModel;

    public final FragmentContainerView bannerContainer;
    public final LinearLayout contentLayout;
    public final FragmentContainerView listContainer;
    public final NestedScrollView scrollView;
    public final CategoryButtonViewDownloads categoryButtons;
    /**
     * The mboundView fields and toolbar hold bindings of included layouts, not views. Views inside
     * those layouts are reached through them.
     */
    public final TitleBinding mboundView21;
    public final LinearLayoutBinding mboundView71;
    public final TextLayoutBinding2 mboundView81;
    public final TitleSubtitleButtonBinding mboundView91;
    public final AppBarToolbarBinding3 toolbar;

    /**
     * Several parameter names differ from the fields they fill: headerFragment fills
     * bannerContainer, container fills contentLayout, listFragment fills listContainer, and appBar
     * fills toolbar. Only position links a parameter to its field, so keep the order when changing
     * the list.
     */
    public DownloadHomeFragmentBinding2(Object bindingComponent, View root, int localFieldCount,
                                           FragmentContainerView headerFragment,
                                           LinearLayout container, FragmentContainerView listFragment,
                                           NestedScrollView scrollView,
                                           CategoryButtonViewDownloads categoryButtons,
                                           TitleBinding titleLayout,
                                           LinearLayoutBinding filterLayout,
                                           TextLayoutBinding2 textLayout,
                                           TitleSubtitleButtonBinding subtitleLayout,
                                           AppBarToolbarBinding3 appBar) {
        super(bindingComponent, root, localFieldCount);

        this.bannerContainer = headerFragment;
        this.contentLayout = container;
        this.listContainer = listFragment;
        this.scrollView = scrollView;
        this.categoryButtons = categoryButtons;
        this.mboundView21 = titleLayout;
        this.mboundView71 = filterLayout;
        this.mboundView81 = textLayout;
        this.mboundView91 = subtitleLayout;
        this.toolbar = appBar;
    }

    /**
     * Both view-model setters are abstract, so the concrete binding decides whether and how a new
     * view model triggers a rebind.
     */
    public abstract void setListViewModel(DownloadListViewModel viewModel);

    public abstract void setHomeViewModel(DownloadHomeViewModel viewModel);

    public static DownloadHomeFragmentBinding2 inflate(LayoutInflater inflater) {
        // Looks up the default component, then hands off to the two-argument overload with a null
        // binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DownloadHomeFragmentBinding2 inflate(LayoutInflater inflater,
                                                       Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached. The cast fails with
        // ClassCastException if the layout's binding is not this type.
        return ((DownloadHomeFragmentBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.download_home_fragment, null, false, bindingComponent));
    }
}
