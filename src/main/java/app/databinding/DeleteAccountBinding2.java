/*
 * Binds a delete-account screen to a DeleteAccountViewModel. The recycler, error and loading views
 * are shown according to the flags of the view model's current UiState. The delete button calls
 * the view model, and the view model is handed to the error include as its retry target. Setting
 * the view model, or a change in its state LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits under the lock, clears them, and applies only the
 * parts whose bits were set. Invalidation, pending checks, lifecycle owner and binding runs are
 * all passed on to the three included layouts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import app.search.state.UiState;

import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel;

/**
 * The binding is its own click callback, so clicks on the delete button come back into
 * onIndexClick on this same object.
 */
public class DeleteAccountBinding2 extends DeleteAccountBinding implements app.listeners.IndexClickListener.IndexClickCallback {


    /**
     * Describes the three included layouts and where their child bindings go in the bindings
     * array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        // Sized 7 to match the view count passed to mapBindings, which is root 0, recycler 1,
        // button 2, includes 3 to 5 and title 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes hang under view index 0. The name, slot and layout arrays are read in
        // parallel, so the i-th entry of each must describe the same include, for example
        // view_load in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {
                "toolbar_default",
                "view_load",
                "view_error_binding"},
            new int[] { 
                (int) 3,
                (int) 4,
                (int) 5},
            new int[] { 
                 (int) br.com.velrerix.R.layout.toolbar_default,
                 (int) br.com.velrerix.R.layout.view_load,
                 (int) br.com.velrerix.R.layout.view_error_binding});
        // Views with an id but no expression. The title is given slot 6 so that mapBindings finds
        // it and the superclass gets a field for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.delete_account_title, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and fills a 7-entry array, which the other
     * constructor then unpacks by index.
     */
    public DeleteAccountBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DeleteAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, local ids 0 to 3 in onFieldChange. The
        // casts follow the parent constructor's parameter order, not index order: slot 5 is the
        // error include, 4 loading and 3 toolbar.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (IncludedToolbarBinding) bindings[5]
            , (LoadingFooterBinding) bindings[4]
            , (ToolbarBinding) bindings[3]
            );
        // Clears the tags mapBindings used to locate these expression-bearing views, leaving them
        // free for other use.
        this.deleteAccountButton.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each include as a child of this binding so the child bindings are tied to this
        // one.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.IndexClickListener(this, 1);
        // Runs last, after every field is assigned, so the first binding pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 is the bit for full invalidation, and it lies
                // inside both the 0x38 and 0x30 masks in executeBindings and is tested alone for
                // the click listener, so one full pass redoes every binding.
                mDirtyFlags = 0x20L;
        }
        // Child bindings keep their own dirty state, so they must be invalidated separately.
        toolbarLayout.invalidateAll();
        loadingLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen has pending work if its own bits are non-zero or any include still has
        // bindings to run. It returns at the first hit.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDeleteAccountViewModel(@Nullable br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel DeleteAccountViewModel) {
        // Bit 0x10 falls in both the status mask (0x38) and the retry mask (0x30). A new view
        // model therefore re-reads its state LiveData and updates the retry target. The value 26
        // is the same variable id that setVariable accepts.
        this.mDeleteAccountViewModel = DeleteAccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 26 is accepted. Other ids return false so the caller knows this layout
        // has no such variable. A value of the wrong type fails the cast.
        if (26 == variableId) {
            setDeleteAccountViewModel((DeleteAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index an observed object was registered under. Id 3 is the state
        // LiveData registered in executeBindings. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarState((LoadingFooterBinding) object, fieldId);
            case 1 :
                return onChangeLoadingViewState((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeErrorViewState((IncludedToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<app.search.state.UiState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarState(LoadingFooterBinding ToolbarState, int fieldId) {
        // fieldId 0 means the whole observed object changed. Any other field id is ignored and
        // does not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(ToolbarBinding loadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorViewState(IncludedToolbarBinding errorViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies in the 0x38 status mask, so a new UiState value refreshes the three visibility
     * bindings on the next pass.
     */
    public final boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<app.search.state.UiState> viewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation depends on a lifecycle owner, so each include gets the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically. A change that arrives while binding runs sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // deleteAccountViewModel
        DeleteAccountViewModel deleteAccountViewModel = mDeleteAccountViewModel;
        // viewModelStatus or deleteAccountViewModel changed, or everything invalidated
        long statusDirtyFlags = 0x38L & dirtyFlags;
        // viewModel.status.error
        boolean viewModelStatusErrorViewModelInt0Int1Boolean0;
        // viewModel.status.processing
        boolean viewModelStatusProcessingViewModelInt0Int1Boolean0;
        // viewModel.status.processed
        boolean viewModelStatusProcessedViewModelInt1Int0Boolean1;
        // When none of the status bits are set, the false defaults below are never applied to
        // views, because the visibility calls are guarded by the same test.
        if (statusDirtyFlags != 0) {
            // viewModelStatus.getValue()
            UiState viewModelStatusFUiState = null;
            // viewModelStatus
            LiveData<? extends UiState> viewModelStatus;
            if (deleteAccountViewModel != null) {
                // read deleteAccountViewModel.status
                viewModelStatus = deleteAccountViewModel.getStateLiveData();
            } else {
                viewModelStatus = null;
            }
            // Swaps what local field 3 observes. Passing null when there is no view model drops
            // the old observation, so a replaced view model's LiveData stops reaching
            // onFieldChange.
            updateLiveDataRegistration(3, viewModelStatus);
            if (viewModelStatus != null) {
                viewModelStatusFUiState = viewModelStatus.getValue();
            }
            // With no view model, no LiveData or no value yet, all three flags are false, and
            // false is passed for the recycler, error and loading views alike.
            if (viewModelStatusFUiState != null) {
                viewModelStatusErrorViewModelInt0Int1Boolean0 = viewModelStatusFUiState.isError();
                viewModelStatusProcessingViewModelInt0Int1Boolean0 = viewModelStatusFUiState.isProcessing();
                viewModelStatusProcessedViewModelInt1Int0Boolean1 = viewModelStatusFUiState.isProcessed();
            } else {
                viewModelStatusErrorViewModelInt0Int1Boolean0 = false;
                viewModelStatusProcessedViewModelInt1Int0Boolean1 = false;
                viewModelStatusProcessingViewModelInt0Int1Boolean0 = false;
            }
        } else {
            viewModelStatusErrorViewModelInt0Int1Boolean0 = false;
            viewModelStatusProcessedViewModelInt1Int0Boolean1 = false;
            viewModelStatusProcessingViewModelInt0Int1Boolean0 = false;
        }
        // The listener is attached only on a full invalidation, not when the view model changes,
        // because onIndexClick reads the view model field at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.deleteAccountButton.setOnClickListener(mCallback1);
        }
        if (statusDirtyFlags != 0) {
            ViewBindings.setVisible(this.recyclerView, viewModelStatusProcessedViewModelInt1Int0Boolean1);
            ViewBindings.setVisible(this.errorLayout.getRoot(), viewModelStatusErrorViewModelInt0Int1Boolean0);
            ViewBindings.setVisible(this.loadingLayout.getRoot(), viewModelStatusProcessingViewModelInt0Int1Boolean0);
        }
        // 0x30 covers a new view model or a full invalidation. The error include gets the current
        // view model, possibly null, as its retry target.
        if ((dirtyFlags & 0x30L) != 0) {
            this.errorLayout.setRetry(deleteAccountViewModel);
        }
        // Runs after this binding has set the error include's retry value, so the children bind
        // with it in the same pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loadingLayout);
        executeBindingsOn(errorLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deleteAccountViewModel != null
        boolean deleteAccountViewModelJavaLangObjectNull = false;
        // deleteAccountViewModel
        br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel deleteAccountViewModel = mDeleteAccountViewModel;



        // The field is read at click time, so the view model current at the moment of the click is
        // used. With none set, the click does nothing.
        deleteAccountViewModelJavaLangObjectNull = (deleteAccountViewModel) != (null);
        if (deleteAccountViewModelJavaLangObjectNull) {




            deleteAccountViewModel.deleteUserAccount();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): errorLayout
        flag 3 (0x8L): viewModelStatus
        flag 4 (0x10L): deleteAccountViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
