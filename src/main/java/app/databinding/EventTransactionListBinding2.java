/*
 * Drives a transaction list screen from a view model's LiveData of Response2. The constructor
 * wires four included child bindings (toolbar, an empty-state view, an error view and a loading
 * footer) and a PowerfulRecyclerView, and executeBindings shows whichever of them matches the
 * response's Status. setViewModel, LiveData changes and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the flags,
 * recomputes only the parts whose bits are set, and finally runs each child's own pending
 * bindings. The state-touching overrides also forward to the four children, so they invalidate
 * together, report pending work together and observe the same lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel;
import br.com.velrerix.presentation.model.Status;
import app.model.Response2;

public class EventTransactionListBinding2 extends EventTransactionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingFooterBinding loadView;
    // Bit set of pending binding updates
    public long mDirtyFlags = -1;

    static {
        // The root in slot 0 hosts four includes that fill slots 2 to 5, and slot 1 is the
        // recycler. Because viewsWithIds is null, no slot is located by view id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"toolbar_default", "event_view_error", "event_view_empty", "view_load"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.toolbar_default, R.layout.event_view_error, R.layout.event_view_empty, R.layout.view_load});
        viewsWithIds = null;
    }

    public EventTransactionListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public EventTransactionListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Four is the number of observable local fields, matching the four cases in onFieldChange;
        // executeBindings registers field 1 for the transaction list LiveData.
        super(bindingComponent, root, 4,
                (SelectableImageItemBinding) bindings[4],
                (TitledItemBinding) bindings[3],
                (PowerfulRecyclerView) bindings[1],
                (ToolbarBinding) bindings[2]
        );

        // Attaching each child routes its rebind requests through this binding.
        setContainedBinding(mtbHeader);
        setContainedBinding(mtbTotal);

        transactionRecycler.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        loadView = (LoadingFooterBinding) bindings[5];
        setContainedBinding(loadView);
        setContainedBinding(toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the "all" bit: it sets the empty and error texts and, within 0x30, passes
            // the view model to the mtbTotal.
            mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full reset also refreshes the toolbar, empty, error
        // and loading views.
        toolbar.invalidateAll();
        mtbTotal.invalidateAll();
        mtbHeader.invalidateAll();
        loadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because only this binding's executeBindings runs the
        // children.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mtbTotal.hasPendingBindings()) {
            return true;
        }
        if (mtbHeader.hasPendingBindings()) {
            return true;
        }
        if (loadView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Index 1 is the
        // transaction list LiveData, and a new value there sets bit 0x2 through onChangeResource.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModel((SelectableImageItemBinding) object, fieldId);
            case 1:
                return onChangeResource((LiveData) object, fieldId);
            case 2:
                return onChangeEmptyViewModel((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeErrorViewModel((TitledItemBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeToolbarViewModel(SelectableImageItemBinding ToolbarViewModel, int fieldId) {
        // fieldId 0 is the id the binding library reports for a whole-object change, such as a new
        // LiveData value; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChangeResource(LiveData resource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeEmptyViewModel(ToolbarBinding EmptyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeErrorViewModel(TitledItemBinding ErrorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner matters because LiveData registered by a binding is observed only
        // while that binding has a lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
        mtbTotal.setLifecycleOwner(lifecycleOwner);
        mtbHeader.setLifecycleOwner(lifecycleOwner);
        loadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable EventTransactionListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 falls inside both 0x32 and 0x30, so a new view model reloads the list state
            // and is also handed to mtbTotal.
            mDirtyFlags |= 0x10L;
        }
        // 26 is the same id that setVariable matches, so observers of that property learn about
        // the new model.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EventTransactionListViewModel viewModel = this.mViewModel;
        Response2 transactionListResource = null;
        boolean transactionListStatusEmptyResponse = false;
        // 0x32 combines the LiveData value bit 0x2, the view model bit 0x10 and the full-reset bit
        // 0x20. Any of them means the list state must be recomputed and the LiveData registration
        // refreshed.
        long resourceFlags = 0x32L & dirtyFlags;
        boolean transactionListStatusSuccess;
        boolean transactionListStatusError;
        boolean transactionListStatusLoading;
        if (resourceFlags != 0) {
            LiveData transactionListLiveData = null;
            if (viewModel != null) {
                transactionListLiveData = viewModel.getTransactionListLiveData();
            }
            // Registering on every recompute moves the observer to the current view model's
            // LiveData; with a null view model, null is passed and the previous registration is
            // dropped.
            updateLiveDataRegistration(1, transactionListLiveData);

            if (transactionListLiveData != null) {
                transactionListResource = (Response2) transactionListLiveData.getValue();
            }

            Status transactionListStatus = null;
            if (transactionListResource != null) {
                transactionListStatus = transactionListResource.getStatus();
            }

            // At most one of these four checks is true, and a null response or any other Status
            // leaves all four false. Example: LOADING sets only transactionListStatusLoading, so
            // only the load view is shown below.
            transactionListStatusError = transactionListStatus == Status.ERROR;
            transactionListStatusLoading = transactionListStatus == Status.LOADING;
            transactionListStatusEmptyResponse = transactionListStatus == Status.EMPTY_RESPONSE;
            transactionListStatusSuccess = transactionListStatus == Status.SUCCESS;
        } else {
            transactionListStatusSuccess = false;
            transactionListStatusError = false;
            transactionListStatusLoading = false;
        }

        if (resourceFlags != 0) {
            ViewBindings.setVisible(this.mtbHeader.getRoot(), transactionListStatusEmptyResponse);
            ViewBindings.setVisible(this.mtbTotal.getRoot(), transactionListStatusError);
            // The recycler receives the resource on every recompute, even when the resource is
            // null or the recycler is hidden; only its visibility depends on SUCCESS.
            RecyclerViewBindings.bindPowerfulItems(this.transactionRecycler, transactionListResource);
            ViewBindings.setVisible(this.transactionRecycler, transactionListStatusSuccess);
            ViewBindings.setVisible(this.loadView.getRoot(), transactionListStatusLoading);
        }
        // The two strings are set only on a full reset, since they do not change between passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mtbHeader.setText(getRoot().getResources().getString(R.string.event_ticket_empty_text));
            this.mtbTotal.setTitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mtbTotal.setItem(viewModel);
        }
        // Children run last, so they bind after this pass has pushed the text and the view model
        // into them.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mtbTotal);
        executeBindingsOn(this.mtbHeader);
        executeBindingsOn(this.loadView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
