/*
 * Binds the dallatix home screen to a DallatixHomeViewModel. It switches which views are shown
 * from three LiveData values on the view model: the categories response, the categories state and
 * the page index. Listener callbacks and setViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The four included bindings (three sections plus the loading view) are
 * invalidated, given the lifecycle owner and rebound together with this binding, so their pending
 * work runs inside this binding's passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import app.model.Response2;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel;

/**
 * Shows dallatix home sections by the categories state: one of loading, content, empty or error,
 * plus the first-page-only fragments.
 */
public class DallatixHomeBinding2 extends DallatixHomeFragmentBinding {

    /**
     * Describes the four layouts included in the root at index 0, which land in slots 7 to 10 of
     * the 15-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 11 to 14, so the constructor
     * can take them from the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"toolbar_with_inset_start", "dallatix_view_error", "dallatix_view_empty", "view_load"},new int[] {7, 8, 9, 10},new int[] {LayoutIds.toolbar_with_inset_start, LayoutIds.dallatix_view_error, LayoutIds.dallatix_view_empty, LayoutIds.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dallatix_home_swipe_refresh_layout, 11);
        sViewsWithIds.put(ViewIds.dallatix_home_nested_scroll_view, 12);
        sViewsWithIds.put(ViewIds.dallatix_home_highlighted_fragment, 13);
        sViewsWithIds.put(ViewIds.dallatix_categories_list, 14);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Declared in this class rather than passed to the superclass, so each pass below forwards
     * invalidation, rebinding and the lifecycle owner to it by hand.
     */
    public final ViewDataBinding mIncludedViewLoad;
    public final LinearLayout mLoadingContainer;
    /**
     * Bit set of pending work, laid out in the flag mapping at the end of the class. The -1 start
     * marks everything dirty until the constructor's invalidateAll narrows it to bit 7, which
     * every mask in executeBindings also tests.
     */
    public long mDirtyFlags = -1L;

    public DallatixHomeBinding2(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and fills 15 slots: bound views and includes by their
        // tagged index, and id-only views through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DallatixHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the superclass by type; 6 is the number of local observable ids that
        // onFieldChange dispatches, 0 to 5.
        super(bindingComponent, root, 6
            , (br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (TitledImageBinding) bindings[9]
            , (ItemBinding) bindings[8]
            , (AppBarToolbarBinding3) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on bound views only serve as lookup keys for mapBindings, so they are cleared
        // once the views are captured.
        this.mboundView0.setTag(null);
        this.mIncludedViewLoad = (ViewDataBinding) bindings[10];
        // Registering the include as contained makes its rebind requests go through this binding.
        setContainedBinding(mIncludedViewLoad);
        this.mLoadingContainer = (android.widget.LinearLayout) bindings[2];
        this.mLoadingContainer.setTag(null);
        this.container.setTag(null);
        this.fragmentTwo.setTag(null);
        this.fragmentThree.setTag(null);
        this.fragmentFour.setTag(null);
        this.fragmentFive.setTag(null);
        setContainedBinding(sectionOne);
        setContainedBinding(sectionTwo);
        setContainedBinding(sectionThree);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which sets the static texts and
        // registers the LiveData listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. The includes are asked
        // afterwards because their pending work runs in this binding's executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionThree.hasPendingBindings()) {
            return true;
        }
        if (sectionTwo.hasPendingBindings()) {
            return true;
        }
        if (sectionOne.hasPendingBindings()) {
            return true;
        }
        if (mIncludedViewLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because bit 7 alone satisfies every mask
            // checked in executeBindings, so every view gets recomputed.
            mDirtyFlags = 128L;
        }
        sectionThree.invalidateAll();
        sectionTwo.invalidateAll();
        sectionOne.invalidateAll();
        mIncludedViewLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; executeBindings registers
        // 0 for categories, 2 for categoriesState and 4 for pageIndex.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponse((LiveData) object, fieldId);
            case 1 :
                return onChangeIncludedErrorView((ItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCategoriesState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeIncludedEmptyView((TitledImageBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPageIndex((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeIncludedToolbar((AppBarToolbarBinding3) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelResponse(LiveData ViewModelResponse, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Any other id
        // leaves the flags alone and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedErrorView(ItemBinding IncludedErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoriesState(androidx.lifecycle.MutableLiveData ViewModelCategoriesState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedEmptyView(TitledImageBinding IncludedEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPageIndex(androidx.lifecycle.MutableLiveData ViewModelPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(AppBarToolbarBinding3 IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DallatixHomeViewModel viewModel = mViewModel;
        // Every result defaults to false and is applied only under the same mask that computed it,
        // so views whose bits are clean keep their current state.
        boolean categoriesStatusSuccess = false;
        boolean stateStatusEmptyResponse = false;
        boolean stateStatusSuccess = false;
        boolean stateStatusLoading = false;
        boolean stateStatusError = false;
        boolean pageIndexIsFirst = false;

        // 0xd5 is the union of the three read masks below. Each of those masks holds bit 6 (new
        // view model) and bit 7 (invalidate all) as well as its own LiveData bit.
        if ((dirtyFlags & 0xd5L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelResponse = null;
                if (viewModel != null) {
                    viewModelResponse = viewModel.getCategories();
                }
                // Registering again on each read moves the observer to whatever LiveData the
                // current view model returns, or to none when the view model is null.
                updateLiveDataRegistration(0, viewModelResponse);
                Response2 response = null;
                if (viewModelResponse != null) {
                    response = (Response2) viewModelResponse.getValue();
                }
                // A null response gives null, which is not SUCCESS, so mLoadingContainer stays
                // hidden until the categories arrive with that status.
                categoriesStatusSuccess = (response != null ? response.getStatus() : null) == Status.SUCCESS;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData categoriesState = null;
                if (viewModel != null) {
                    categoriesState = viewModel.getCategoriesState();
                }
                updateLiveDataRegistration(2, categoriesState);
                Response2 stateResponse = null;
                if (categoriesState != null) {
                    stateResponse = (Response2) categoriesState.getValue();
                }
                Status status = null;
                if (stateResponse != null) {
                    status = stateResponse.getStatus();
                }
                // At most one of these flags is true for a given status. A null state leaves all
                // four false, which hides the loading view, the container and both sections at
                // once.
                stateStatusEmptyResponse = status == Status.EMPTY_RESPONSE;
                stateStatusSuccess = status == Status.SUCCESS;
                stateStatusLoading = status == Status.LOADING;
                stateStatusError = status == Status.ERROR;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData PageIndex = null;
                if (viewModel != null) {
                    PageIndex = viewModel.getPageIndex();
                }
                updateLiveDataRegistration(4, PageIndex);
                // safeUnbox turns a null page index into 0, so a missing value counts as the first
                // page. A value of 2, for example, gives false and hides the four extra fragments.
                pageIndexIsFirst = ViewDataBinding.safeUnbox(PageIndex != null ? (Integer) PageIndex.getValue() : null) == 0;
            }
        }

        // These masks must match the read masks above; otherwise a view would be set from a
        // default false that was never computed.
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindings.setVisible(this.mIncludedViewLoad.getRoot(), stateStatusLoading);
            ViewBindings.setVisible(this.container, stateStatusSuccess);
            ViewBindings.setVisible(this.sectionOne.getRoot(), stateStatusEmptyResponse);
            ViewBindings.setVisible(this.sectionTwo.getRoot(), stateStatusError);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindings.setVisible(this.mLoadingContainer, categoriesStatusSuccess);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindings.setVisible(this.fragmentTwo, pageIndexIsFirst);
            ViewBindings.setVisible(this.fragmentThree, pageIndexIsFirst);
            ViewBindings.setVisible(this.fragmentFour, pageIndexIsFirst);
            ViewBindings.setVisible(this.fragmentFive, pageIndexIsFirst);
        }
        // The resource strings do not depend on any variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.sectionOne.setTitle(getRoot().getResources().getString(StringResources.dallatix_home_empty));
            this.sectionTwo.setLabel(getRoot().getResources().getString(StringResources.dallatix_error_text));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The error section also receives the view model itself whenever it is replaced or
            // everything is invalidated.
            this.sectionTwo.setItem(viewModel);
        }
        // The includes run their own pending work inside this pass, after this binding has handed
        // them their new values.
        ViewDataBinding.executeBindingsOn(sectionThree);
        ViewDataBinding.executeBindingsOn(sectionTwo);
        ViewDataBinding.executeBindingsOn(sectionOne);
        ViewDataBinding.executeBindingsOn(mIncludedViewLoad);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the includes observe any LiveData with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        sectionThree.setLifecycleOwner(lifecycleOwner);
        sectionTwo.setLifecycleOwner(lifecycleOwner);
        sectionOne.setLifecycleOwner(lifecycleOwner);
        mIncludedViewLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the id setViewModel notifies
        if (variableId == 26) {
            setViewModel((br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DallatixHomeViewModel ViewModel) {
        // Bit 6 is in every read mask, so the next pass re-reads all three LiveData from the new
        // instance and moves their observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): ViewModel.categories
        flag 1 (0x2L): included error view
        flag 2 (0x4L): ViewModel.categoriesState
        flag 3 (0x8L): included empty view
        flag 4 (0x10L): ViewModel.pageIndex
        flag 5 (0x20L): included toolbar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
