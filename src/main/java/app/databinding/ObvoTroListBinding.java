/*
 * Binds the dallatix series list layout to a list view model and a search view model, setting view
 * visibility and text from their LiveData values. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, recomputes only the values whose masks they hit, and writes to the views. It then
 * runs the four included bindings. The loading status and the empty-search Boolean combine through
 * derived bits above 0x200, so a status shows its view only when the empty-search value is true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ViewBindings;

import app.model.Response2;

import app.bindingadapters.TextBindingAdapters;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListViewModel;
import br.com.velrerix.presentation.dallatix.pages.search.ObvoTroSearchViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * Binding for the dallatix series list layout, with four included layouts and three id-only views on
 * top of the fields inherited from the search fragment binding.
 */
public class ObvoTroListBinding extends ObvoTroSearchFragmentBinding  {

    /**
     * The 13 slots match the 13 passed to mapBindings. Included layouts sit in slots 6 to 9 and
     * the id-only views in slots 10 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place views that
     * carry an id but no binding expression.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // 0x200 requests a full rebind, 0x80 and 0x100 mark a new list or search view model
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final LoadingFooterBinding loadingView;

    static {
        // The includes are declared inside slot 0, the root ConstraintLayout. Each layout name is
        // paired by position with its slot and its layout id.
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_inset_start", "dallatix_view_error", "dallatix_view_empty", "view_load"}, new int[]{6, 7, 8, 9}, new int[]{LayoutIds.toolbar_with_inset_start, LayoutIds.dallatix_view_error, LayoutIds.dallatix_view_empty, LayoutIds.view_load});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.download_search_nested_scroll_view, 10);
        VIEWS_WITH_IDS.put(ViewIds.dallatix_series_list_fragment, 11);
        VIEWS_WITH_IDS.put(ViewIds.dallatix_series_floating_filter, 12);
    }

    public ObvoTroListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the second
        // constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }
    public ObvoTroListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the onFieldChange cases 0 to 6. Each slot cast must
        // match the view type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 7
                , (NestedScrollView) bindings[10]
                , (FloatingActionButton) bindings[12]
                , (FragmentContainerView) bindings[11]
                , (ItemBinding) bindings[7]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (LinearLayoutCompat) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (TitledImageBinding) bindings[8]
                , (FragmentContainerView) bindings[5]
                , (AppBarToolbarBinding3) bindings[6]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags that marked bound views during mapping are cleared here and for the other bound
        // views below.
        this.rootLayout.setTag(null);
        this.loadingView = (LoadingFooterBinding) bindings[9];
        // setContainedBinding links each included binding to this one as a child.
        setContainedBinding(this.loadingView);
        setContainedBinding(listEmptyState);
        this.rvSeries.setTag(null);
        this.searchLabelText.setTag(null);
        this.searchLl.setTag(null);
        this.tvSearchResults.setTag(null);
        setContainedBinding(viewLoadingState);
        this.viewSearchList.setTag(null);
        setContainedBinding(viewSearchToolbar);
        setRootTag(root);
        // Starts with a full rebind request, so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is done under the lock. The included bindings are checked afterwards,
        // and any one with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (viewSearchToolbar.hasPendingBindings()) {
            return true;
        }
        if (listEmptyState.hasPendingBindings()) {
            return true;
        }
        if (viewLoadingState.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing loses nothing. 0x200 is part of every mask
            // executeBindings tests, so a full rebind covers every other pending bit.
            mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings redo their views as well.
        viewSearchToolbar.invalidateAll();
        listEmptyState.invalidateAll();
        viewLoadingState.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot 0
        // holds the list view model's search text and slot 1 its response. Slot 2 holds the search
        // view model's empty-search data and slot 5 its filters.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onSearchChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onEmptyChanged((TitledImageBinding) object, fieldId);
            case 4 :
                return onTitleChanged((AppBarToolbarBinding3) object, fieldId);
            case 5 :
                return onCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onErrorChanged((ItemBinding) object, fieldId);
            default :
                return false;
        }
    }
    public final boolean onListChanged(androidx.lifecycle.MutableLiveData viewModelList, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchChanged(androidx.lifecycle.LiveData viewModelSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyChanged(TitledImageBinding viewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorChanged(ItemBinding viewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(AppBarToolbarBinding3 viewModelToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.lifecycle.MutableLiveData viewModelList, int fieldId) {
        // Bit 0x20 drives the filter-list size check in executeBindings, which shows or hides
        // rvSeries and searchLabelText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed through the lifecycle owner, so the included bindings receive the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewSearchToolbar.setLifecycleOwner(lifecycleOwner);
        listEmptyState.setLifecycleOwner(lifecycleOwner);
        viewLoadingState.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObvoTroListViewModel countViewModel = mListViewModel;
        ObvoTroSearchViewModel searchViewModel = mSearchViewModel;
        androidx.lifecycle.LiveData viewModelSearch;
        String searchQuery;
        String resultsText;
        int viewModelLoadingStatusError;
        int viewModelLoadingStatusSuccess;
        int viewModelLoadingStatusLoading;
        int viewModelLoadingStatusEmptyResponse;
        // The labelled block lets the status branch break past the zero defaults at its end. Every
        // other path reaches those defaults and leaves all four status ints at 0.
        statusBlock: {
            if ((0x387L & dirtyFlags) != 0L) {
                // Mask 0x281 means a full rebind, a new list view model or a change to its search
                // text. Only then is the results text rebuilt and slot 0 re-registered.
                if ((dirtyFlags & 0x281L) != 0L) {
                    viewModelSearch = countViewModel != null ? countViewModel.getSearchText() : null;
                    // Registering slot 0 makes later changes to the search text call onListChanged
                    // and set bit 0x1.
                    updateLiveDataRegistration(0, viewModelSearch);
                    searchQuery = viewModelSearch != null ? (String) viewModelSearch.getValue() : null;
                    resultsText = tvSearchResults.getResources().getString(StringResources.download_search_showing_results_for, searchQuery);
                } else {
                    resultsText = null;
                    viewModelSearch = null;
                    searchQuery = null;
                }
                // Mask 0x386 means a full rebind, either new view model, or a change to the
                // response or to the empty-search data.
                long loadingFlags = dirtyFlags & 0x386L;
                if (loadingFlags != 0L) {
                    androidx.lifecycle.LiveData viewModelLoading = countViewModel != null ? countViewModel.getObvoTroResponse() : null;
                    updateLiveDataRegistration(1, viewModelLoading);
                    app.model.Response loadingValue = viewModelLoading != null ? (app.model.Response) viewModelLoading.getValue() : null;
                    Status viewModelLoadingStatus = loadingValue != null ? loadingValue.getStatus() : null;
                    // Each status becomes 0 or 1. A null LiveData, value or status leaves all four
                    // at 0.
                    viewModelLoadingStatusError = viewModelLoadingStatus == Status.ERROR ? 1 : 0;
                    viewModelLoadingStatusSuccess = viewModelLoadingStatus == Status.SUCCESS ? 1 : 0;
                    viewModelLoadingStatusLoading = viewModelLoadingStatus == Status.LOADING ? 1 : 0;
                    viewModelLoadingStatusEmptyResponse = viewModelLoadingStatus == Status.EMPTY_RESPONSE ? 1 : 0;
                    if (loadingFlags != 0L) {
                        // Each status sets one bit of a pair, the higher one on a match. For
                        // Status.LOADING the pass adds 0x1000, 0x10000, 0x8000 and 0x40000, so
                        // only 0x8000 falls inside the later mask 0xaa000.
                        dirtyFlags |= viewModelLoadingStatusError != 0 ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x386L) != 0L) {
                        dirtyFlags |= viewModelLoadingStatusSuccess != 0 ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x386L) != 0L) {
                        dirtyFlags |= viewModelLoadingStatusLoading != 0 ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x386L) != 0L) {
                        dirtyFlags |= viewModelLoadingStatusEmptyResponse != 0 ? 0x80000L : 0x40000L;
                    }
                    break statusBlock;
                }
            } else {
                resultsText = null;
                viewModelSearch = null;
                searchQuery = null;
            }
            viewModelLoadingStatusEmptyResponse = 0;
            viewModelLoadingStatusError = 0;
            viewModelLoadingStatusSuccess = 0;
            viewModelLoadingStatusLoading = 0;
        }
        androidx.lifecycle.LiveData viewModelSearchVisible;
        Boolean searchVisibleValue;
        boolean searchVisible;
        boolean filterVisible;
        boolean countViewModelListNullViewModelListSizeInt0;
        // Mask 0x3a5 joins the search inputs in 0x385 with the filter-list change bit 0x20.
        if ((dirtyFlags & 0x3a5L) != 0L) {
            long searchFlags = dirtyFlags & 0x385L;
            if (searchFlags != 0L) {
                viewModelSearchVisible = searchViewModel != null ? searchViewModel.getEmptySearchLiveData() : null;
                updateLiveDataRegistration(2, viewModelSearchVisible);
                searchVisibleValue = viewModelSearchVisible != null ? (Boolean) viewModelSearchVisible.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing empty-search value
                // counts as false.
                searchVisible = ViewDataBinding.safeUnbox(searchVisibleValue);
                if (searchFlags != 0L) {
                    if (searchVisible) {
                        // 0x800 or 0x400 records the empty-search value as a flag for the
                        // search-results step further down.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // filterVisible is the inverse of the empty-search value and is computed only when
                // the flags hit mask 0x304.
                filterVisible = (dirtyFlags & 0x304L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!searchVisible)) : false;
            } else {
                filterVisible = false;
                viewModelSearchVisible = null;
                searchVisibleValue = null;
                searchVisible = false;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                androidx.lifecycle.LiveData viewModelItems = searchViewModel != null ? searchViewModel.getFilters() : null;
                updateLiveDataRegistration(5, viewModelItems);
                List viewModelList = viewModelItems != null ? (List) viewModelItems.getValue() : null;
                // A null list counts as size 0, which hides rvSeries and searchLabelText. A list
                // of 2 items makes both visible.
                countViewModelListNullViewModelListSizeInt0 = (viewModelList != null ? viewModelList.size() : 0) > 0;
            } else {
                countViewModelListNullViewModelListSizeInt0 = false;
            }
        } else {
            countViewModelListNullViewModelListSizeInt0 = false;
            filterVisible = false;
            viewModelSearchVisible = null;
            searchVisibleValue = null;
            searchVisible = false;
        }
        // the status flags combine the loading status with the search state
        if ((dirtyFlags & 0xaa000L) != 0L) {
            // 0xaa000 holds the four status-match bits. When any of them is set, the empty-search
            // value is read again and registered in slot 2. If no LiveData is available, the
            // earlier value is kept.
            if (searchViewModel != null) {
                viewModelSearchVisible = searchViewModel.getEmptySearchLiveData();
            }
            updateLiveDataRegistration(2, viewModelSearchVisible);
            searchVisible = ViewDataBinding.safeUnbox(viewModelSearchVisible != null ? (Boolean) viewModelSearchVisible.getValue() : searchVisibleValue);
            if ((dirtyFlags & 0x385L) != 0L) {
                if (searchVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        long statusFlags = dirtyFlags & 0x386L;
        boolean errorVisible;
        boolean loadingVisible;
        boolean successVisible;
        boolean emptyVisible;
        if (statusFlags != 0L) {
            // Each view's flag is true only when its status matches and the empty-search value is
            // true. For example, ERROR with a false value keeps listEmptyState hidden.
            errorVisible = viewModelLoadingStatusError != 0 ? searchVisible : false;
            loadingVisible = viewModelLoadingStatusLoading != 0 ? searchVisible : false;
            successVisible = viewModelLoadingStatusSuccess != 0 ? searchVisible : false;
            emptyVisible = viewModelLoadingStatusEmptyResponse != 0 ? searchVisible : false;
        } else {
            emptyVisible = false;
            errorVisible = false;
            successVisible = false;
            loadingVisible = false;
        }
        boolean countVisible;
        boolean hasQuery;
        // Reached only when the empty-search value was true. hasQuery is true for a search text of
        // length 1 or more, so both "" and null give false.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (countViewModel != null) {
                viewModelSearch = countViewModel.getSearchText();
            }
            countVisible = false;
            updateLiveDataRegistration(0, viewModelSearch);
            if (viewModelSearch != null) {
                searchQuery = (String) viewModelSearch.getValue();
            }
            hasQuery = (searchQuery != null ? searchQuery.length() : 0) > 0;
        } else {
            countVisible = false;
            hasQuery = false;
        }
        long countFlags = dirtyFlags & 0x385L;
        if (countFlags != 0L) {
            // tvSearchResults shows only when the empty-search value is true and the query is
            // non-empty, for example true with "ab".
            countVisible = !searchVisible ? false : hasQuery;
        }
        if (statusFlags != 0L) {
            // loadingView follows LOADING, listEmptyState follows ERROR, searchLl follows SUCCESS
            // and viewLoadingState follows EMPTY_RESPONSE.
            ViewBindings.setVisible(loadingView.getRoot(), loadingVisible);
            ViewBindings.setVisible(listEmptyState.getRoot(), errorVisible);
            ViewBindings.setVisible(searchLl, successVisible);
            ViewBindings.setVisible(viewLoadingState.getRoot(), emptyVisible);
        }
        if ((0x280L & dirtyFlags) != 0L) {
            // listEmptyState receives the list view model itself, on a full rebind or when a new
            // list view model is set.
            listEmptyState.setItem(countViewModel);
        }
        if ((0x200L & dirtyFlags) != 0L) {
            // These resource strings are set only on a full rebind.
            listEmptyState.setLabel(getRoot().getResources().getString(StringResources.event_error_text));
            viewLoadingState.setTitle(getRoot().getResources().getString(StringResources.dallatix_empty_text));
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            ViewBindings.setVisible(rvSeries, countViewModelListNullViewModelListSizeInt0);
            ViewBindings.setVisible(searchLabelText, countViewModelListNullViewModelListSizeInt0);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            // resultsText is null whenever mask 0x281 missed, but this write is guarded by the
            // same mask, so it only runs with a freshly built text.
            TextBindingAdapters.setText(tvSearchResults, resultsText);
        }
        if (countFlags != 0L) {
            ViewBindings.setVisible(tvSearchResults, countVisible);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            ViewBindings.setVisible(viewSearchList, filterVisible);
        }
        // The included bindings run last in the same pass, so their own pending changes are
        // applied together with this one.
        ViewDataBinding.executeBindingsOn(viewSearchToolbar);
        ViewDataBinding.executeBindingsOn(listEmptyState);
        ViewDataBinding.executeBindingsOn(viewLoadingState);
        ViewDataBinding.executeBindingsOn(loadingView);
    }
    @Override
    public void setListViewModel(ObvoTroListViewModel listViewModel) {
        // The model is stored before bit 0x80 is marked, so the next executeBindings reads the new
        // one.
        this.mListViewModel = listViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 17 is the same variable id that setVariable tests. requestRebind asks for an
        // executeBindings pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(ObvoTroSearchViewModel searchViewModel) {
        this.mSearchViewModel = searchViewModel;
        synchronized(this) {
            // Works like setListViewModel, using bit 0x100 and variable id 26.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 17 and 26 route to the two setters. Any other id returns false, telling the caller
        // this binding has no such variable.
        if (17 == variableId) {
            setListViewModel((ObvoTroListViewModel) variable);
            return true;
        }
        if (26 == variableId) {
            setSearchViewModel((ObvoTroSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
