/*
 * Binds the event home screen to an EventHomeViewModel2 listener and shows one of four areas
 * according to the Status of the Response2 held in the listener's getState() LiveData. Setting the
 * listener or a new status value sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the lock and reruns only the blocks whose mask contains
 * a set bit. The four included layouts are toolbar, error, empty and loading. Each is held as a
 * child binding, and invalidation, pending checks, the lifecycle owner and every bind pass are
 * forwarded to the children in the same fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.model.Status;

public class EventHomeFragmentBinding3 extends app.databinding.EventHomeFragmentBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots hold every bound object: slot 0 is the root, slot 1 a LinearLayout, slots 2
        // to 5 the included layouts and slots 6 to 8 views found by id. The mapBindings call below
        // is passed the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The four layouts are included under the root view (index 0) and land in slots 2, 3, 4
        // and 5 in the order of the names, so the toolbar is slot 2 and the loading view slot 5.
        sIncludes.setIncludes(0,
            new String[] {"event_home_fragment_toolbar", "event_view_error", "event_view_empty", "view_load"},
            new int[] {2, 3, 4, 5},
            new int[] {br.com.velrerix.LayoutIds.event_home_fragment_toolbar,
                br.com.velrerix.LayoutIds.event_view_error,
                br.com.velrerix.LayoutIds.event_view_empty,
                br.com.velrerix.LayoutIds.view_load});
        // These views carry no expressions of their own; they are mapped to the slots after the
        // includes so they can be handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_home_nested_scroll_view, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_home_event_highlighted_fragment, 7);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_home_event_list_fragment, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final app.databinding.LoadingFooterBinding viewLoad;

    public EventHomeFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the nine-slot array that the other constructor
        // casts into typed fields. The casts rely on slot numbers matching sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EventHomeFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (app.databinding.SelectableImageItemBinding) bindings[4]
            , (app.databinding.TitledItemBinding) bindings[3]
            , (app.databinding.ToolbarBinding5) bindings[2]
            );
        this.contentLayout.setTag(null);
        setContainedBinding(this.selectableImageBinding);
        setContainedBinding(this.titledItemBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewLoad = (app.databinding.LoadingFooterBinding) bindings[5];
        setContainedBinding(this.viewLoad);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Marks everything dirty so the first pass runs every block, including the one-time string
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is set only here, and it is assigned rather than ORed, so earlier bits
                // are dropped. Every mask in executeBindings contains it, so the next pass runs
                // all blocks: for example 0x20 & 0x38 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        // Children keep their own dirty state, so each must be invalidated too.
        toolbarBinding.invalidateAll();
        titledItemBinding.invalidateAll();
        selectableImageBinding.invalidateAll();
        viewLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits 0x1 to 0x4 set by child changes, before
            // the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (titledItemBinding.hasPendingBindings()) {
            return true;
        }
        if (selectableImageBinding.hasPendingBindings()) {
            return true;
        }
        if (viewLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListener(br.com.velrerix.presentation.event.pages.home.EventHomeViewModel2 Listener) {
        this.mEventHomeListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so the LiveData they bind is observed under this screen's
        // lifecycle as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.titledItemBinding.setLifecycleOwner(lifecycleOwner);
        this.selectableImageBinding.setLifecycleOwner(lifecycleOwner);
        this.viewLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the included bindings and id 3 is the status LiveData. Each
        // handler returns true only for fieldId 0, the whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((app.databinding.SelectableImageItemBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((app.databinding.TitledItemBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((app.databinding.ToolbarBinding5) object, fieldId);
            case 3 :
                return onChangeStatusLiveData((androidx.lifecycle.MutableLiveData<app.model.Response2>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1. Any other fieldId returns false and leaves the flags untouched.
     */
    public final boolean onChangeEmptyView(app.databinding.SelectableImageItemBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(app.databinding.TitledItemBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding5 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies inside mask 0x38, so a new status value reruns the visibility block.
     */
    public final boolean onChangeStatusLiveData(androidx.lifecycle.MutableLiveData<app.model.Response2> liveData0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set by another thread during this pass
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveDataIsLoadingViewLoad = false;
        br.com.velrerix.presentation.event.pages.home.EventHomeViewModel2 eventHomeListener = this.mEventHomeListener;
        androidx.lifecycle.LiveData liveDataStatus = null;
        app.model.Response2 modelLiveDataStatusGetValue = null;
        Status modelLiveDataStatusGetValueGetStatus = null;
        boolean liveDataIsEmptyResponseEmp = false;
        boolean liveDataIsSuccessSUCCESS = false;
        boolean liveDataIsErrorError = false;

        // Mask 0x38 covers a status change (0x8), a new listener (0x10) and full invalidation
        // (0x20).
        if ((dirtyFlags & 0x38L) != 0) {
                if (eventHomeListener != null) {
                    // read eventHomeListener.status
                    liveDataStatus = eventHomeListener.getState();
                }

                // Observes the state LiveData under local id 3, so later value changes reach
                // onChangeStatusLiveData and set bit 0x8.
                updateLiveDataRegistration(3, liveDataStatus);

                if (liveDataStatus != null) {
                    // read eventHomeListener.status.getValue()
                    modelLiveDataStatusGetValue = (app.model.Response2) liveDataStatus.getValue();
                }

                if (modelLiveDataStatusGetValue != null) {
                    // read eventHomeListener.status.getValue().getStatus()
                    modelLiveDataStatusGetValueGetStatus = modelLiveDataStatusGetValue.getStatus();
                }

                // Each flag is true only when the status is that exact constant. A null listener,
                // LiveData, value or status leaves all four false and every area hidden. For
                // example, ERROR shows only the error include's root.
                liveDataIsLoadingViewLoad = (modelLiveDataStatusGetValueGetStatus) == (Status.LOADING);
                liveDataIsErrorError = (modelLiveDataStatusGetValueGetStatus) == (Status.ERROR);
                liveDataIsEmptyResponseEmp = (modelLiveDataStatusGetValueGetStatus) == (Status.EMPTY_RESPONSE);
                liveDataIsSuccessSUCCESS = (modelLiveDataStatusGetValueGetStatus) == (Status.SUCCESS);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                app.bindingadapters.ViewBindings.setVisible(this.contentLayout, liveDataIsSuccessSUCCESS);
                app.bindingadapters.ViewBindings.setVisible(selectableImageBinding.getRoot(), liveDataIsEmptyResponseEmp);
                app.bindingadapters.ViewBindings.setVisible(titledItemBinding.getRoot(), liveDataIsErrorError);
                app.bindingadapters.ViewBindings.setVisible(viewLoad.getRoot(), liveDataIsLoadingViewLoad);
        }
        // Only full invalidation sets these texts, since they come from fixed string resources and
        // depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
                selectableImageBinding.setText(getRoot().getResources().getString(br.com.velrerix.StringResources.event_home_empty));
                titledItemBinding.setTitle(getRoot().getResources().getString(br.com.velrerix.StringResources.event_error_text));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Mask 0x30 hands the listener to the error include on a new listener or full
                // invalidation, but not on a status change.
                titledItemBinding.setItem(eventHomeListener);
        }
        // Children run after this pass so the text, title and item just set on them are applied in
        // the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(titledItemBinding);
        executeBindingsOn(selectableImageBinding);
        executeBindingsOn(viewLoad);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): errorView
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): eventHomeListener.status
        flag 4 (0x10L): eventHomeListener
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without storing anything.
        if (26 == variableId) {
            setListener((br.com.velrerix.presentation.event.pages.home.EventHomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
