/*
 * Ties the series search screen's views to an ObvoTroSearchViewModel and an ObvoTroListViewModel.
 * The views are fixed by the constructor once inflateInternal loads
 * dallatix_series_search_fragment. The view models come afterwards through their setters, and the
 * two getters read them back, returning null until each is assigned. Two FragmentContainerView
 * fields, fragmentSearch and viewSearchList, can host child fragments. The included bindings
 * listEmptyState, viewLoadingState and viewSearchToolbar expose their inner views one level
 * deeper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListViewModel;
import br.com.velrerix.presentation.dallatix.pages.search.ObvoTroSearchViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the dallatix series search screen. It has two independent bindable variables, one for
 * search and one for the series list, and each has its own setter.
 */
public abstract class ObvoTroSearchFragmentBinding extends ViewDataBinding {

    /**
     * A public field, so direct writes bypass setSearchViewModel.
     */
    @Bindable
    public ObvoTroSearchViewModel mSearchViewModel;
    @Bindable
    public ObvoTroListViewModel mListViewModel;
    @NonNull
    public final NestedScrollView actSearchSlMain;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FragmentContainerView fragmentSearch;
    @NonNull
    public final ItemBinding listEmptyState;
    @NonNull
    public final RecyclerView rvSeries;
    @NonNull
    public final AppCompatTextView searchLabelText;
    @NonNull
    public final LinearLayoutCompat searchLl;
    @NonNull
    public final AppCompatTextView tvSearchResults;
    @NonNull
    public final TitledImageBinding viewLoadingState;
    @NonNull
    public final FragmentContainerView viewSearchList;
    /**
     * AppBarToolbarBinding3 is a separate binding type from the ToolbarBinding used by other
     * screens here.
     */
    @NonNull
    public final AppBarToolbarBinding3 viewSearchToolbar;

    /**
     * Two FragmentContainerView and two AppCompatTextView arguments sit in this list. Keep their
     * positions, since a swap still compiles.
     */
    public ObvoTroSearchFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NestedScrollView actSearchSlMain, FloatingActionButton fab,
            FragmentContainerView fragmentSearch, ItemBinding listEmptyState,
            RecyclerView rvSeries, AppCompatTextView searchLabelText, LinearLayoutCompat searchLl,
            AppCompatTextView tvSearchResults, TitledImageBinding viewLoadingState,
            FragmentContainerView viewSearchList, AppBarToolbarBinding3 viewSearchToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actSearchSlMain = actSearchSlMain;
        this.fab = fab;
        this.fragmentSearch = fragmentSearch;
        this.listEmptyState = listEmptyState;
        this.rvSeries = rvSeries;
        this.searchLabelText = searchLabelText;
        this.searchLl = searchLl;
        this.tvSearchResults = tvSearchResults;
        this.viewLoadingState = viewLoadingState;
        this.viewSearchList = viewSearchList;
        this.viewSearchToolbar = viewSearchToolbar;
    }

    /**
     * Returns the field as is, which is null before any assignment because it has no initializer.
     */
    @Nullable
    public ObvoTroSearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    /**
     * Returns only mListViewModel, with no fallback to the search model.
     */
    @Nullable
    public ObvoTroListViewModel getListViewModel() {
        return mListViewModel;
    }

    /**
     * Abstract, so the concrete subclass returned by inflate supplies the body.
     */
    public abstract void setSearchViewModel(@Nullable ObvoTroSearchViewModel searchViewModel);

    /**
     * Independent of setSearchViewModel, so setting one model leaves the other field unchanged.
     */
    public abstract void setListViewModel(@Nullable ObvoTroListViewModel listViewModel);

    @NonNull
    public static ObvoTroSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, null);
    }

    /**
     * Inflates dallatix_series_search_fragment unattached. The caller attaches the root view.
     */
    @NonNull
    public static ObvoTroSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_series_search_fragment, null, false,
                component);
    }
}
