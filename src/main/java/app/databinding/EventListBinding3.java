/*
 * Binds the event list screen. It observes the view model's state LiveData, shows includedProgress
 * on status ERROR and includedEmpty on EMPTY_RESPONSE, fills both includes with string resources,
 * and routes clicks on the content layout to the view model's openFilter. Dirty bits 0x1 and 0x4
 * come from the two included bindings, 0x2 from the state LiveData, 0x8 from setViewModel and 0x10
 * from invalidateAll. Setters and observed changes only set bits and request a rebind.
 * executeBindings later takes the bits under the lock and redoes only the work whose mask overlaps
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventListBinding3 extends EventListFragmentBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View.OnClickListener clickCallback;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x10. All access goes through
     * synchronized(this).
     */
    public long dirtyFlags = -1;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0 includes event_view_error at index 2 and event_view_empty at index 3. Indexes 4
        // to 6 are views found by id, and index 1 holds a view found by its binding tag.
        includes.setIncludes(0, new String[] {"event_view_error","event_view_empty"}, new int[] {2,3}, new int[] {br.com.velrerix.LayoutIds.event_view_error,br.com.velrerix.LayoutIds.event_view_empty});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(br.com.velrerix.ViewIds.event_list_title, 4);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_list_filter_recycler_view, 5);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_list_recycler_view, 6);
    }

    public EventListBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public EventListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (SelectableImageItemBinding) bindings[3]
                , (TitledItemBinding) bindings[2]
                );
        this.contentLayout.setTag(null);
        setContainedBinding(this.includedEmpty);
        setContainedBinding(this.includedProgress);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new app.listeners.IndexClickListener(this, 1);
        // clickCallback is assigned just above, before this call, so the first pass under bit 0x10
        // has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only value that makes executeBindings attach the click listener
                // and set the include strings. It also matches masks 0x1a and 0x18, so a full
                // rebind redoes every step.
                dirtyFlags = 0x10L;
        }
        includedProgress.invalidateAll();
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stops at the first source of pending work, checking own flags, then includedProgress,
        // then includedEmpty.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the included bindings, and slot 1 is the state LiveData registered in
        // executeBindings. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEventViewEmpty((SelectableImageItemBinding) object, fieldId);
            case 1 :
                return onChangeModelStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeEventViewError((TitledItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEventViewEmpty(SelectableImageItemBinding EventViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.lifecycle.LiveData ModelStatus, int fieldId) {
        // A new state value arrives here as fieldId 0 and sets bit 0x2. That bit matches mask
        // 0x1a, so the next pass rereads the status.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEventViewError(TitledItemBinding EventViewError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData in slot 1 is observed against the lifecycle owner, so the same owner is
        // handed to both includes for their own observers.
        super.setLifecycleOwner(lifecycleOwner);
        includedProgress.setLifecycleOwner(lifecycleOwner);
        includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ModelStatusError = false;
        // Fields are copied to locals once, so the whole pass works from one view model.
        br.com.velrerix.presentation.event.viewmodels.EventListViewModel viewModel = this.mViewModel;
        boolean ModelStatusEMPTY_RESPONSE = false;
        app.model.Response2 ModelStatus = null;
        androidx.lifecycle.LiveData immutableStateLiveData = null;

        // Mask 0x1a = 0x2 (state changed) | 0x8 (new view model) | 0x10 (full rebind).
        // Include-only changes (0x1, 0x4) skip this read.
        if ((dirtyFlags & 0x1aL) != 0) {



            if (viewModel != null) {
                // read viewModel.state
                immutableStateLiveData = viewModel.getState();
            }
            // Registers the LiveData in slot 1 so its changes reach onChangeModelStatus. With a
            // null view model, null is passed for that slot.
            updateLiveDataRegistration(1, immutableStateLiveData);


            if (immutableStateLiveData != null) {
                // read viewModel.state.value
                ModelStatus = (app.model.Response2) immutableStateLiveData.getValue();
            }
            // read viewModel.state.value.status
            br.com.velrerix.presentation.model.Status ModelStatusGetStatus = null;
            if (ModelStatus != null) {
                ModelStatusGetStatus = ModelStatus.getStatus();
            }


            // Each step tolerates null. A missing view model, LiveData, value or status leaves
            // both flags false, so both includes receive false below.
            if (ModelStatusGetStatus != null) {
                // read viewModel.state.value.status == Status.ERROR
                ModelStatusError = (ModelStatusGetStatus).equals(br.com.velrerix.presentation.model.Status.ERROR);
                // read viewModel.state.value.status == Status.EMPTY_RESPONSE
                ModelStatusEMPTY_RESPONSE = (ModelStatusGetStatus).equals(br.com.velrerix.presentation.model.Status.EMPTY_RESPONSE);
            }
        }
        // Runs only on full invalidation. For example, after setViewModel alone the flags are 0x8,
        // and 0x8 & 0x10 = 0, so the listener and texts are not reapplied.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contentLayout.setOnClickListener(this.clickCallback);
            this.includedEmpty.setText(getRoot().getResources().getString(br.com.velrerix.StringResources.event_empty_text));
            this.includedProgress.setTitle(getRoot().getResources().getString(br.com.velrerix.StringResources.event_error_text));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Status ERROR gives includedProgress true and includedEmpty false, EMPTY_RESPONSE
            // gives the reverse, and any other status gives both false.
            app.bindingadapters.ViewBindings.setVisible(this.includedEmpty.getRoot(), ModelStatusEMPTY_RESPONSE);
            app.bindingadapters.ViewBindings.setVisible(this.includedProgress.getRoot(), ModelStatusError);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 means a new view model or a full rebind. A state change alone (0x2) does
            // not pass the view model again.
            this.includedProgress.setItem(viewModel);
        }
        // Included bindings are rebound last, after their texts, item and visibility have been set
        // above.
        executeBindingsOn(includedProgress);
        executeBindingsOn(includedEmpty);
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int index, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is dropped. Otherwise openFilter runs, whatever index
        // the listener passed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openFilter();
        }
    }
    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel Handler) {
        // Bit 0x8 feeds masks 0x1a and 0x18, so the next pass re-registers the state LiveData and
        // passes the new model to includedProgress. 26 is the same id that setVariable accepts.
        this.mViewModel = Handler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted. The cast throws ClassCastException for an object of another
        // type, and other ids return false with nothing stored.
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
