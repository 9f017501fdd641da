/*
 * Binds the Dallatix list fragment to a DallatixListViewModel and toggles its loading, error and
 * empty-state includes from the view model's status LiveData. setViewModel and the LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, reads params, title and status from the view model, and
 * updates only the views whose bits were set. Bit 0x10 is the view model, 0x2 the status LiveData,
 * 0x20 a full invalidation, and 0x1, 0x4 and 0x8 the three included bindings. The includes are
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.PaddingBindings;
import app.bindingadapters.ViewBindings;
import app.model.Response2;

import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListParams;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel;

public class DallatixListBinding extends DallatixListFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three includes under the root fill slots 3, 4 and 5, and the recycler view fills
        // slot 6, so mapBindings needs 7 slots.
        sIncludes.setIncludes(0, new String[] {"dallatix_view_load", "dallatix_view_error", "dallatix_view_empty"}, new int[] {3, 4, 5}, new int[] {br.com.velrerix.LayoutIds.dallatix_view_load, br.com.velrerix.LayoutIds.dallatix_view_error, br.com.velrerix.LayoutIds.dallatix_view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.dallatix_list_recycler_view, 6);
    }
    
    public final ConstraintLayout mboundView0;
    public DallatixListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DallatixListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (NestedRecyclerView) bindings[6]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (TitledImageBinding) bindings[5]
            , (ItemBinding) bindings[4]
            , (ObvoTroListBinding2) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainDallatixListLayout.setTag(null);
        this.noDataText.setTag(null);
        setContainedBinding(this.progress);
        setContainedBinding(this.stateEmptyResult);
        setContainedBinding(this.viewLoadMore);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own means a full invalidation. Every mask tested in executeBindings
                // includes it, so the next pass sets every view.
                mDirtyFlags = 0x20L;
        }
        viewLoadMore.invalidateAll();
        stateEmptyResult.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoadMore.hasPendingBindings()) {
            return true;
        }
        if (stateEmptyResult.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DallatixListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes executeBindings reread params, title and status.
            // notifyPropertyChanged(26) uses the same variable id that setVariable routes to this
            // method.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to each include so that their LiveData bindings follow the same
        // lifecycle.
        viewLoadMore.setLifecycleOwner(lifecycleOwner);
        stateEmptyResult.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObvoTroListComponent((ObvoTroListBinding2) object, fieldId);
            case 1 :
                // Local field 1 is the status LiveData registered in executeBindings, so its
                // updates arrive here and set bit 0x2.
                return onChangeStatus((LiveData) object, fieldId);
            case 2 :
                return onChangeEmptyView((TitledImageBinding) object, fieldId);
            case 3 :
                return onChangeErrorView((ItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObvoTroListComponent(ObvoTroListBinding2 ObvoTroListComponent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeStatus(LiveData viewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyView(TitledImageBinding DallatixListView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeErrorView(ItemBinding DallatixListViewError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DallatixListViewModel viewModel = mViewModel;
        String viewModelGetTitle = null;
        Object statusResponseStatus = null;
        int bottomLayoutPadding = 0;
        boolean viewModelGetParamsIsNotHomePreaches;
        boolean statusResponseStatusEMPTYRESPONSE;
        boolean statusResponseStatusERROR;
        // 0x32 covers the view model, the status and a full rebind, and any of these rereads the
        // status. Example: a status update alone gives 0x2, so this block runs but the 0x30 branch
        // is skipped, and the title, padding and no-data visibility are not reapplied.
        if ((dirtyFlags & 0x32L) != 0) {
            long viewModelFlags = dirtyFlags & 0x30L;
            if (viewModelFlags != 0) {
                DallatixListParams viewModelGetParams;
                if (viewModel != null) {
                    viewModelGetParams = viewModel.getParams();
                    viewModelGetTitle = viewModel.getTitle();
                } else {
                    viewModelGetParams = null;
                    viewModelGetTitle = null;
                }
                boolean viewModelGetParamsIsPaginated;
                if (viewModelGetParams != null) {
                    viewModelGetParamsIsNotHomePreaches = viewModelGetParams.isNotHomePreaches();
                    viewModelGetParamsIsPaginated = viewModelGetParams.isPaginated();
                } else {
                    viewModelGetParamsIsPaginated = false;
                    viewModelGetParamsIsNotHomePreaches = false;
                }
                if (viewModelFlags != 0) {
                    // Only the local copy receives 0x80 or 0x40; mDirtyFlags is not changed by
                    // this.
                    dirtyFlags |= viewModelGetParamsIsPaginated ? 0x80L : 0x40L;
                }
                // A paginated list gets a bottom padding of 8, otherwise 0. The value is applied
                // only when the 0x30 block below runs.
                bottomLayoutPadding = viewModelGetParamsIsPaginated ? 8 : 0;
            } else {
                viewModelGetTitle = null;
                bottomLayoutPadding = 0;
                viewModelGetParamsIsNotHomePreaches = false;
            }
            LiveData status;
            if (viewModel != null) {
                status = viewModel.getStatus();
            } else {
                status = null;
            }
            // The status is registered again on every pass, so after a new view model it is that
            // model's status LiveData that is observed under field 1.
            updateLiveDataRegistration(1, status);
            Response2 statusResponse;
            if (status != null) {
                statusResponse = (Response2) status.getValue();
            } else {
                statusResponse = null;
            }
            if (statusResponse != null) {
                statusResponseStatus = statusResponse.getStatus();
            }
            // A null response or null status leaves both flags false, so both state includes are
            // hidden.
            statusResponseStatusEMPTYRESPONSE = statusResponseStatus == Status.EMPTY_RESPONSE;
            statusResponseStatusERROR = statusResponseStatus == Status.ERROR;
        } else {
            statusResponseStatusERROR = false;
            statusResponseStatusEMPTYRESPONSE = false;
            viewModelGetParamsIsNotHomePreaches = false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            PaddingBindings.setPaddingBottom(this.mainDallatixListLayout, bottomLayoutPadding);
            TextBindingAdapters.setText(this.noDataText, viewModelGetTitle);
            ViewBindings.setVisible(this.noDataText, viewModelGetParamsIsNotHomePreaches);
            this.stateEmptyResult.setItem(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // progress is shown for EMPTY_RESPONSE and stateEmptyResult for ERROR, using the flags
            // computed above.
            ViewBindings.setVisible(this.progress.getRoot(), statusResponseStatusEMPTYRESPONSE);
            ViewBindings.setVisible(this.stateEmptyResult.getRoot(), statusResponseStatusERROR);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These resource strings do not depend on the view model, so they are set only on a
            // full rebind (0x20), not on every view model or status change.
            this.progress.setTitle(getRoot().getResources().getString(br.com.velrerix.StringResources.dallatix_related_list_empty_text));
            this.stateEmptyResult.setLabel(getRoot().getResources().getString(br.com.velrerix.StringResources.dallatix_related_list_error_text));
        }
        // The included bindings run after this binding's own views, so they see the item and
        // labels that were just set.
        executeBindingsOn(viewLoadMore);
        executeBindingsOn(stateEmptyResult);
        executeBindingsOn(progress);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            // Variable id 26 is the only id accepted; any other id returns false.
            setViewModel((br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
