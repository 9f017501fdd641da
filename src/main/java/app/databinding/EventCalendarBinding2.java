/*
 * Binds the event calendar screen: a list of events, an error panel and a loading footer that all
 * follow a UI state LiveData exposed by the view model, plus an included toolbar. The three
 * included child bindings are attached with setContainedBinding. Because of that, invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all passed down to them.
 * Local field ids 0, 1 and 2 stand for the error panel binding, the state LiveData and the toolbar
 * binding. A change on any of them arrives through onFieldChange, sets its dirty bit and leads to
 * a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventCalendarBinding2 extends EventCalendarFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three layouts are included under the view in slot 1 and take slots 3, 4 and 5, which
        // match the casts in the constructor.
        includes.setIncludes(1, 
            new String[] {"event_home_fragment_toolbar","event_view_error","view_load"},
            new int[] {3,4,5},
            new int[] {br.com.velrerix.LayoutIds.event_home_fragment_toolbar,br.com.velrerix.LayoutIds.event_view_error,br.com.velrerix.LayoutIds.view_load});
    }
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(br.com.velrerix.ViewIds.event_calendar_content, 6);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_calendar_month_text_input_layout, 7);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_calendar_month_auto_complete_text_view, 8);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final LoadingFooterBinding loadingBinding;
    // dirty flag
    public long mDirtyFlags = -1L;

    public EventCalendarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: tagged views in 0 to 2, includes in 3 to 5 and id lookups in 6 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , includes, viewsWithIds));
    }
    public EventCalendarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three local field ids that onFieldChange handles.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView) bindings[2]
                , (TitledItemBinding) bindings[4]
                , (ToolbarBinding5) bindings[3]
                );
        this.recyclerView.setTag(null);
        // Without these calls the parent would not hear about changes in the children and would
        // not drive their rebinds.
        setContainedBinding(this.appBar);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.loadingBinding = (LoadingFooterBinding) bindings[5];
        setContainedBinding(this.loadingBinding);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full refresh. Each child is invalidated too, so the first pass
                // also fills the included layouts.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        appBar.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work left keeps the whole screen reporting pending bindings, even when this
        // object's own flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((TitledItemBinding) object, fieldId);
            case 1 :
                // The state LiveData is registered under id 1 in executeBindings, so its changes
                // come back here with that id.
                return onChangeViewModelState((androidx.lifecycle.LiveData<app.search.state.UiState>) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((ToolbarBinding5) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(TitledItemBinding AppBar, int fieldId) {
        // Field id 0 means the whole child changed. Any other field id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(ToolbarBinding5 ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<app.search.state.UiState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children hold their own LiveData observers, so they need the same owner before they
        // can start observing.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 26 is also the only id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateIsError = false;
        boolean viewModelStateIsProcessing = false;
        androidx.lifecycle.LiveData<? extends app.search.state.UiState> viewModelState = null;
        app.search.state.UiState viewModelStateGetValue = null;
        br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel viewModel = this.mViewModel;

        // Mask 0x1a covers a state change (0x2), a new view model (0x8) and a full refresh (0x10).
        // Changes flagged only by a child (0x1 or 0x4) skip this block and just rebind the
        // children at the end.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering again on every pass moves the observer to the current view model's
                // LiveData. With no view model, the null value drops the previous observation.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // A null state value leaves both error and processing false, which hides the error
                // panel and the loader, and the list adapter receives null.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().isError()
                    viewModelStateIsError = viewModelStateGetValue.isError();
                    // read viewModel.state.getValue().isProcessing()
                    viewModelStateIsProcessing = viewModelStateGetValue.isProcessing();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.bindingadapters.RecyclerViewBindings.bindPowerfulItems(this.recyclerView, viewModelStateGetValue);
            app.bindingadapters.ViewBindings.setVisible(this.appBar.getRoot(), viewModelStateIsError);
            app.bindingadapters.ViewBindings.setVisible(this.loadingBinding.getRoot(), viewModelStateIsProcessing);
        }
        // Only a new view model or a full refresh hands the view model to the error panel. For
        // example, setViewModel sets 0x8, which passes both this test and the 0x1a test, while a
        // state emission (0x2) passes only the 0x1a test.
        if ((dirtyFlags & 0x18L) != 0) {

            this.appBar.setItem(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The error title is a fixed string resource, so it is set only on a full refresh.
            this.appBar.setTitle(getRoot().getResources().getString(br.com.velrerix.StringResources.event_error_text));
        }
        // The children are bound last, after this pass has pushed its values into them.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(appBar);
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
