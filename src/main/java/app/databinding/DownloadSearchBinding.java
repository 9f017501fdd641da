/*
 * Binds the download search screen. One view-model variable drives a result-count text, a list
 * container, a list fragment container and three included views through the view model's status,
 * loading and search-query LiveData. Changes arrive as bits in mDirtyFlags: 2 for status, 4 for
 * loading, 16 for query, 64 for the view model and 128 for full invalidation. Bits 1, 8 and 32
 * come from included-binding changes. executeBindings snapshots the bits, reads only the LiveData
 * those bits require, records derived booleans as higher bits (256 to 131072), sets visibility and
 * text, and then runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import app.model.Response2;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Status;

public class DownloadSearchBinding extends DownloadSearchFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The four included layouts are direct children of the root (slot 0) and land in slots 4
        // to 7. Slots 1 to 3 are found by tag, and slots 8 and 9 by the ids below.
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_inset_start", "download_view_error", "download_view_empty", "view_load"}, new int[]{4, 5, 6, 7}, new int[]{LayoutIds.toolbar_with_inset_start, LayoutIds.download_view_error, LayoutIds.download_view_empty, LayoutIds.view_load});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.download_search_nested_scroll_view, 8);
        VIEWS_WITH_IDS.put(ViewIds.download_search_download_list_fragment, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public final LoadingFooterBinding viewLoad;

    public final LinearLayout listContainer;

    public DownloadSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public DownloadSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves the observation slots 0 to 5 that onFieldChange switches on. Each
        // cast index must match the slot layout from the static block.
        super(bindingComponent, root, 6, (TextLayoutBinding2) bindings[6], (TitleSubtitleButtonBinding) bindings[5], (FragmentContainerView) bindings[9], (NestedScrollView) bindings[8], (AppCompatTextView) bindings[1], (FragmentContainerView) bindings[3], (AppBarToolbarBinding3) bindings[4]);
        // setContainedBinding links each included binding to this parent, so its rebinds are
        // driven from here.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedSearch);
        this.resultCountText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.viewLoad = (LoadingFooterBinding) bindings[7];
        setContainedBinding(this.viewLoad);
        this.listContainer = (LinearLayout) bindings[2];
        this.listContainer.setTag((Object) null);
        this.listFragmentContainer.setTag((Object) null);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeIncludeToolbar(TitleSubtitleButtonBinding includeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusLiveData(LiveData statusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHasResultsLiveData(MutableLiveData hasResultsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeQueryLiveData(MutableLiveData queryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeEmpty(TextLayoutBinding2 includeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeError(AppBarToolbarBinding3 includeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the included bindings are queried. Pending work in any child
        // also counts as pending here.
        if (this.includedFooter.hasPendingBindings() || this.includedSearch.hasPendingBindings() || this.includedHeader.hasPendingBindings() || this.viewLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 128 rather than ORing it in, because 128 alone satisfies every mask tested
            // in executeBindings and forces a full pass.
            this.mDirtyFlags = 128;
        }
        this.includedFooter.invalidateAll();
        this.includedSearch.invalidateAll();
        this.includedHeader.invalidateAll();
        this.viewLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
        // whole object changed. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((TitleSubtitleButtonBinding) object, fieldId);
            case 1:
                return onChangeStatusLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeHasResultsLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeIncludeEmpty((TextLayoutBinding2) object, fieldId);
            case 4:
                return onChangeQueryLiveData((MutableLiveData) object, fieldId);
            case 5:
                return onChangeIncludeError((AppBarToolbarBinding3) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their LiveData under the same
        // lifecycle as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedSearch.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.viewLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 is the id setViewModel notifies
        if (variableId == 6) {
            setViewModel((DownloadListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DownloadListViewModel viewModel) {
        // Bit 64 appears in every mask that reads the view model, so a new model re-reads all
        // three LiveData sources.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DownloadListViewModel viewModel = this.mViewModel;
        String viewModelSearchQueryValue = null;
        MutableLiveData viewModelLoading = null;
        boolean statusEmpty;
        boolean statusError;
        boolean statusLoading;
        boolean statusSuccess;
        Boolean viewModelLoadingValue;
        boolean loading;
        boolean notLoading;
        LiveData viewModelSearchQuery;
        String resultCountTextValue;
        // 214 is 128, 64, 16, 4 and 2 combined, so any view-model, status, loading or query change
        // enters this block.
        if ((dirtyFlags & 214) != 0) {
            LiveData viewModelStatusLiveData;
            if (viewModel != null) {
                viewModelStatusLiveData = viewModel.getListResultLiveData();
            } else {
                viewModelStatusLiveData = null;
            }
            // Moves slot 1's observation to the current status LiveData, so later values reach
            // onChangeStatusLiveData and set bit 2. With a null view model, null is passed.
            updateLiveDataRegistration(1, viewModelStatusLiveData);
            Response2 viewModelStatusLiveDataValue;
            if (viewModelStatusLiveData != null) {
                viewModelStatusLiveDataValue = (Response2) viewModelStatusLiveData.getValue();
            } else {
                viewModelStatusLiveDataValue = null;
            }
            Status statusResponseStatus;
            if (viewModelStatusLiveDataValue != null) {
                statusResponseStatus = viewModelStatusLiveDataValue.getStatus();
            } else {
                statusResponseStatus = null;
            }
            // 198 is 128, 64, 4 and 2 combined. These are the changes that affect the empty, error
            // and load views.
            if ((dirtyFlags & 198) != 0) {
                statusEmpty = statusResponseStatus == Status.EMPTY_RESPONSE;
                statusError = statusResponseStatus == Status.ERROR;
                statusLoading = statusResponseStatus == Status.LOADING;
                if ((dirtyFlags & 198) != 0) {
                    // Outcomes are stored as bit pairs: empty 2048/1024, error 512/256, loading
                    // 32768/16384. Later steps can then test them with one mask.
                    if (statusEmpty) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 198) != 0) {
                    if (statusError) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 198) != 0) {
                    if (statusLoading) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
            } else {
                statusEmpty = false;
                statusError = false;
                statusLoading = false;
            }
            // 210 is 128, 64, 16 and 2 combined. A SUCCESS status sets 8192, which enables the
            // query-length check below.
            if ((dirtyFlags & 210) != 0) {
                statusSuccess = statusResponseStatus == Status.SUCCESS;
                if ((dirtyFlags & 210) != 0) {
                    if (statusSuccess) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
            } else {
                statusSuccess = false;
            }
            // 212 is 128, 64, 16 and 4 combined. Loading is observed in slot 2, so its changes
            // come through onChangeHasResultsLiveData as bit 4.
            if ((dirtyFlags & 212) != 0) {
                viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                } else {
                    viewModelLoadingValue = null;
                }
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData counts as not loading.
                loading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
                if ((dirtyFlags & 212) != 0) {
                    if (loading) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // notLoading only feeds the list fragment container, whose mask is 196. Otherwise
                // it stays false.
                notLoading = (dirtyFlags & 196) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!loading)) : false;
            } else {
                viewModelLoading = null;
                viewModelLoadingValue = null;
                notLoading = false;
                loading = false;
            }
            if ((dirtyFlags & 208) != 0) {
                viewModelSearchQuery = viewModel != null ? viewModel.getSearchQuery() : null;
                updateLiveDataRegistration(4, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    viewModelSearchQueryValue = (String) viewModelSearchQuery.getValue();
                }
                // Formats the count text with the query as its argument. A null query value is
                // passed to the format string as is.
                resultCountTextValue = this.resultCountText.getResources().getString(StringResources.download_search_showing_results_for, viewModelSearchQueryValue);
            } else {
                viewModelSearchQueryValue = null;
                viewModelSearchQuery = null;
                resultCountTextValue = null;
            }
        } else {
            viewModelSearchQueryValue = null;
            resultCountTextValue = null;
            viewModelSearchQuery = null;
            viewModelLoadingValue = null;
            statusSuccess = false;
            notLoading = false;
            statusEmpty = false;
            statusError = false;
            statusLoading = false;
            loading = false;
        }

        // 35328 is 32768, 2048 and 512 combined: status LOADING, EMPTY_RESPONSE or ERROR. Loading
        // is re-read then, because the visibility checks below combine it with those statuses.
        if ((dirtyFlags & 35328) != 0) {
            LiveData viewModelLoading1 = viewModel != null ? viewModel.getLoading() : viewModelLoading;
            updateLiveDataRegistration(2, viewModelLoading1);
            loading = ViewDataBinding.safeUnbox(viewModelLoading1 != null ? (Boolean) viewModelLoading1.getValue() : viewModelLoadingValue);
            if ((dirtyFlags & 212) != 0) {
                if (loading) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
        }
        int queryLength;
        boolean hasQuery;
        // Only a SUCCESS status (bit 8192) computes hasQuery. For example, query "ab" gives length
        // 2 and true, while a null query gives 0 and false.
        if ((dirtyFlags & 8192) != 0) {
            if (viewModel != null) {
                viewModelSearchQuery = viewModel.getSearchQuery();
            }
            updateLiveDataRegistration(4, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
                viewModelSearchQueryValue = (String) viewModelSearchQuery.getValue();
            }
            if (viewModelSearchQueryValue != null) {
                queryLength = viewModelSearchQueryValue.length();
            } else {
                queryLength = 0;
            }
            hasQuery = queryLength > 0;
        } else {
            queryLength = 0;
            hasQuery = false;
        }
        boolean errorVisible;
        boolean emptyVisible;
        boolean loadVisible;
        if ((dirtyFlags & 198) != 0) {
            // Each view is visible only when its status matches and loading is true. For example,
            // ERROR with loading false gives errorVisible false.
            errorVisible = statusError ? loading : false;
            emptyVisible = statusEmpty ? loading : false;
            loadVisible = statusLoading ? loading : false;
        } else {
            emptyVisible = false;
            errorVisible = false;
            loadVisible = false;
        }
        // The list container shows only when the 210 mask is hit, the status is SUCCESS and the
        // query is non-empty.
        boolean listVisible = (dirtyFlags & 210) != 0 && statusSuccess ? hasQuery : false;
        // When loading is true (bit 131072), hasQuery is recomputed, because the block above only
        // sets it for SUCCESS.
        if ((dirtyFlags & 131072) != 0) {
            if (viewModel != null) {
                viewModelSearchQuery = viewModel.getSearchQuery();
            }
            updateLiveDataRegistration(4, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
                viewModelSearchQueryValue = (String) viewModelSearchQuery.getValue();
            }
            // Falls back to the earlier queryLength when the query value is null. That value is 0
            // unless the SUCCESS block ran.
            hasQuery = (viewModelSearchQueryValue != null ? viewModelSearchQueryValue.length() : queryLength) > 0;
        }
        // For example, loading true and query "ab" make the result-count text visible. Loading
        // false hides it whatever the query.
        boolean resultCountVisible = (dirtyFlags & 212) != 0 ? (loading ? hasQuery : false) : false;
        if ((dirtyFlags & 198) != 0) {
            ViewBindings.setVisible(this.includedHeader.getRoot(), emptyVisible);
            ViewBindings.setVisible(this.includedSearch.getRoot(), errorVisible);
            ViewBindings.setVisible(this.viewLoad.getRoot(), loadVisible);
        }
        // Bit 128 is only set by invalidateAll, so these fixed strings are pushed once per full
        // invalidation.
        if ((dirtyFlags & 128) != 0) {
            this.includedHeader.setText(getRoot().getResources().getString(StringResources.download_empty_text));
            this.includedSearch.setSubtitle(getRoot().getResources().getString(StringResources.event_error_text));
        }
        // 192 is 128 and 64 combined: the included binding gets a new view model only on a full
        // pass or after setViewModel.
        if ((dirtyFlags & 192) != 0) {
            this.includedSearch.setViewModel(viewModel);
        }
        if ((dirtyFlags & 208) != 0) {
            TextBindingAdapters.setText(this.resultCountText, resultCountTextValue);
        }
        if ((dirtyFlags & 212) != 0) {
            ViewBindings.setVisible(this.resultCountText, resultCountVisible);
        }
        if ((dirtyFlags & 210) != 0) {
            ViewBindings.setVisible(this.listContainer, listVisible);
        }
        if ((dirtyFlags & 196) != 0) {
            ViewBindings.setVisible(this.listFragmentContainer, notLoading);
        }
        // Included bindings run after this parent has pushed values into them, so they show those
        // values in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedFooter);
        ViewDataBinding.executeBindingsOn(this.includedSearch);
        ViewDataBinding.executeBindingsOn(this.includedHeader);
        ViewDataBinding.executeBindingsOn(this.viewLoad);
    }
}
