/*
 * Drives the visibility and text of three included layouts from two LiveData values of the view
 * model. Setting the view model marks a dirty bit and requests a rebind. executeBindings then
 * re-registers observers on the state and loading LiveData and reads their current values. It
 * shows the empty view only for an EMPTY_RESPONSE status, the error view only for ERROR, and the
 * load view only when loading is true. A LiveData emission reaches onFieldChange with its
 * registration slot and sets the matching bit, which leads to another pass. The child bindings
 * share this binding's pending check, invalidation, lifecycle owner and final execution step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import app.model.Response2;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroHighlightedListViewModel;

/**
 * Binding for the highlighted dallatix series list. It shows the load, error and empty included
 * layouts according to the view model's state and loading LiveData.
 */
public class ObvoTroHighlightedListBinding extends ObvoTroHighlightedListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: the root is 0, the three includes are 1 to 3, the title is
        // 4 and the recycler is 5. The includes sit directly under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"dallatix_view_load", "dallatix_view_error", "dallatix_view_empty"},
            new int[] {1, 2, 3},
            new int[] {LayoutIds.dallatix_view_load, LayoutIds.dallatix_view_error, LayoutIds.dallatix_view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dallatix_list_title, 4);
        sViewsWithIds.put(ViewIds.dallatix_list_recycler_view, 5);
    }
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    // Dirty bits: 0x1 state, 0x2 empty view, 0x4 loading, 0x8 error view,
    // 0x10 loading view, 0x20 view model, 0x40 fixed texts
    public long mDirtyFlags = -1L;

    public ObvoTroHighlightedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 matches the slot count above; mapBindings places each view or included binding at
        // its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ObvoTroHighlightedListBinding(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // The 5 is the number of local field ids, 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
            , (NestedRecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (TitledImageBinding) bindings[3]
            , (ItemBinding) bindings[2]
            , (ObvoTroListBinding2) bindings[1]
            );
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Marking the includes as contained routes their rebind requests through this binding, so
        // they update within its executeBindings pass.
        setContainedBinding(this.firstComponent);
        setContainedBinding(this.secondComponent);
        setContainedBinding(this.thirdComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child bindings count as pending too, because executeBindings finishes by running
        // theirs.
        if (thirdComponent.hasPendingBindings()) {
            return true;
        }
        if (secondComponent.hasPendingBindings()) {
            return true;
        }
        if (firstComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the fixed-texts bit is set. Because 0x40 is part of every mask in
            // executeBindings, a full invalidation still recomputes state, loading, the texts and
            // the view model hand-off.
            mDirtyFlags = 0x40L;
        }
        thirdComponent.invalidateAll();
        secondComponent.invalidateAll();
        firstComponent.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 come from the updateLiveDataRegistration calls in executeBindings. Each
        // handler accepts only fieldId 0 and sets its own dirty bit; a true result makes the
        // library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangestatus((LiveData<Response2>) object, fieldId);
            case 1:
                return onChangethirdSectionView((TitledImageBinding) object, fieldId);
            case 2:
                return onChangelistLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangesecondSectionView((ItemBinding) object, fieldId);
            case 4:
                return onChangefirstSectionView((ObvoTroListBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangestatus(LiveData<Response2> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangethirdSectionView(TitledImageBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangelistLiveData(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangesecondSectionView(ItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangefirstSectionView(ObvoTroListBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any LiveData they observe follows the same
        // lifecycle. LiveData registrations on a binding only observe once an owner is set.
        thirdComponent.setLifecycleOwner(lifecycleOwner);
        secondComponent.setLifecycleOwner(lifecycleOwner);
        firstComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ObvoTroHighlightedListViewModel ViewModel) {
        // Stores the model before marking 0x20. notifyPropertyChanged uses the same id, 26, that
        // setVariable accepts.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObvoTroHighlightedListViewModel viewModel = this.viewModel;
        LiveData<Boolean> isLoading;
        Boolean loadingBoolean;
        LiveData<? extends Response2> status;
        Response2 statusResponse;
        Status responseStatus;
        Status statusStatus;
        boolean responseStatusStatusEMPTY_RESPONSE = false;
        boolean responseStatusStatusERROR = false;

        loadingBoolean = null;
        // 0x65 combines the state (0x1), loading (0x4), view model (0x20) and fixed-texts (0x40)
        // bits, so included-view bits alone skip these reads. For example, a state emission gives
        // dirtyFlags 0x1, which passes 0x65 and 0x61 but not 0x64, so only the empty and error
        // views are updated.
        if ((dirtyFlags & 0x65L) != 0) {
            responseStatus = null;
            if ((dirtyFlags & 0x61L) != 0) {
                status = null;
                if(viewModel!=null) {
                    status = viewModel.getState();
                }
                // Registering on each pass keeps the observer on whichever LiveData the current
                // view model returns. Passing null when there is no view model drops the old
                // observer.
                updateLiveDataRegistration(0, status);

                statusResponse = null;
                if(status!=null) {
                    statusResponse = status.getValue();
                }

                // With no view model, no LiveData or no current value, both flags stay false and
                // the empty and error views are hidden.
                if(statusResponse!=null) {
                    responseStatus = statusResponse.getStatus();
                    statusStatus = Status.EMPTY_RESPONSE;
                    responseStatusStatusEMPTY_RESPONSE = (responseStatus) == (statusStatus);
                    statusStatus = Status.ERROR;
                    responseStatusStatusERROR = (responseStatus) == (statusStatus);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                isLoading = null;
                if(viewModel!=null) {
                    isLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, isLoading);

                if(isLoading!=null) {
                    loadingBoolean = isLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null loading value unboxes to false, which hides the load view.
            boolean loadingJavaLangObjectNullsafeBooleanValue = ViewDataBinding.safeUnbox(loadingBoolean);
            ViewBindings.setVisible(this.thirdComponent.getRoot(), loadingJavaLangObjectNullsafeBooleanValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindings.setVisible(this.firstComponent.getRoot(), responseStatusStatusEMPTY_RESPONSE);
            ViewBindings.setVisible(this.secondComponent.getRoot(), responseStatusStatusERROR);
        }
        // The texts are set only when 0x40 is on, which happens at construction or after
        // invalidateAll; they are read from the root view's resources.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstComponent.setTitle(getRoot().getResources().getString(StringResources.dallatix_highlighted_list_empty_text));
            this.secondComponent.setLabel(getRoot().getResources().getString(StringResources.dallatix_related_list_error_text));
        }
        // The error include receives the view model whenever the model changes or on a full
        // invalidation.
        if ((dirtyFlags & 0x60L) != 0) {
            this.secondComponent.setItem(viewModel);
        }
        // The children run after their variables are set above, so the new title, label and item
        // appear in this same pass.
        executeBindingsOn(thirdComponent);
        executeBindingsOn(secondComponent);
        executeBindingsOn(firstComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the only variable id handled; any other id returns false.
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroHighlightedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
