package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

/**
 * Base binding for the download home screen, which has two view models, one for the list and one
 * for the home screen.
 */
public abstract class DownloadHomeFragmentBinding2 extends ViewDataBinding {

    /**
     * Each view model is kept in its own field and has its own setter; the binding needs both to
     * show the full screen.
     */
    public DownloadListViewModel mListViewModel;
    public DownloadHomeViewModel mHomeViewModel2;

    public final FragmentContainerView headerFragment;
    public final LinearLayout container;
    public final FragmentContainerView listFragment;
    public final NestedScrollView scrollView;
    public final CategoryButtonViewDownloads categoryButtons;
    /**
     * These five fields are included layouts, so each one is a binding object whose views are
     * reached through it.
     */
    public final TitleBinding titleLayout;
    public final LinearLayoutBinding2 filterLayout;
    public final TextLayoutBinding2 textLayout;
    public final TitleSubtitleButtonBinding subtitleLayout;
    public final AppBarToolbarBinding3 appBar;

    /**
     * The views are passed by position; when the layout changes, this signature and the concrete
     * binding's super call must change together.
     */
    public DownloadHomeFragmentBinding2(Object bindingComponent, View root, int localFieldCount,
                                           FragmentContainerView headerFragment,
                                           LinearLayout container, FragmentContainerView listFragment,
                                           NestedScrollView scrollView,
                                           CategoryButtonViewDownloads categoryButtons,
                                           TitleBinding titleLayout,
                                           LinearLayoutBinding2 filterLayout,
                                           TextLayoutBinding2 textLayout,
                                           TitleSubtitleButtonBinding subtitleLayout,
                                           AppBarToolbarBinding3 appBar) {
        super(bindingComponent, root, localFieldCount);

        this.headerFragment = headerFragment;
        this.container = container;
        this.listFragment = listFragment;
        this.scrollView = scrollView;
        this.categoryButtons = categoryButtons;
        this.titleLayout = titleLayout;
        this.filterLayout = filterLayout;
        this.textLayout = textLayout;
        this.subtitleLayout = subtitleLayout;
        this.appBar = appBar;
    }

    public abstract void setListViewModel(DownloadListViewModel viewModel);

    public abstract void setHomeViewModel2(DownloadHomeViewModel viewModel);

    /**
     * Inflates with no parent and no binding component; the root is not attached, and the caller
     * adds it.
     */
    public static DownloadHomeFragmentBinding2 inflate(LayoutInflater inflater) {
        g_2.d();
        return inflate(inflater, null);
    }

    public static DownloadHomeFragmentBinding2 inflate(LayoutInflater inflater,
                                                       Object bindingComponent) {
        // The cast assumes the layout id maps to this binding class.
        return ((DownloadHomeFragmentBinding2) ViewDataBinding.F(inflater, LayoutIds.download_home_fragment, null, false, bindingComponent));
    }
}
