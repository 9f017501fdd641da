/*
 * Binds the filter screen. It has a CoordinatorLayout root with a toolbar container and a status
 * container, three included layouts (toolbar, error view and empty view) and six views found by
 * id, all unpacked from a twelve-slot array into superclass fields. It observes the three included
 * bindings as local fields 0 to 2 and holds one variable, an EventListFilterViewModel with id 26.
 * dirtyFlags uses bit 0x1 for the error view, 0x2 for the empty view, 0x4 for the toolbar, 0x8 for
 * the view model and 0x10 for invalidateAll. executeBindings sets fixed resource strings on a full
 * invalidate and passes the view model to mtbFilterOptions when it has changed, then runs the
 * three nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel;

import com.google.android.material.button.MaterialButton;

public class EventListFilterFragmentBinding extends EventListFilterBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    public final CoordinatorLayout rootLayout;

    public final LinearLayout toolbarContainer;

    public final LinearLayout statusContainer;

    static {
        // Slot 1, the toolbar container, includes the toolbar layout, which is bound into slot 3.
        includedLayouts.setIncludes(1, new String[]{"event_list_filter_toolbar"}, new int[]{3}, new int[]{br.com.velrerix.LayoutIds.event_list_filter_toolbar});
        // Slot 2, the status container, includes the error and empty layouts, bound into slots 4
        // and 5 in that order.
        includedLayouts.setIncludes(2, new String[]{"event_view_error_simple", "event_view_empty_simple"}, new int[]{4, 5}, new int[]{br.com.velrerix.LayoutIds.event_view_error_simple, br.com.velrerix.LayoutIds.event_view_empty_simple});
        viewsWithIds = new SparseIntArray();
        // Slots 6 to 11 hold the views looked up by id. The superclass constructor receives them
        // in its own parameter order, not in slot order.
        viewsWithIds.put(br.com.velrerix.ViewIds.event_list_filter_category_recycler_view, 6);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_list_filter_type_recycler_view, 7);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_list_filter_date_recycler_view, 8);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_list_filter_action_content, 9);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_list_filter_clear_button, 10);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_list_filter_filter_button, 11);
    }

    public EventListFilterFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The check short-circuits: the first nested binding with pending work ends it.
        return this.toolbar.hasPendingBindings() || this.mtbFilterOptions.hasPendingBindings() || this.mtbBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidateAll bit, so the next executeBindings reloads the strings and
            // passes on the view model even if none was set.
            this.dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.mtbFilterOptions.invalidateAll();
        this.mtbBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one included binding and its own dirty bit: 0 is the error
        // view (0x1), 1 the empty view (0x2) and 2 the toolbar (0x4). Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeErrorView((ButtonStatusBinding) object, fieldId);
            case 1:
                return onChangeEmptyView((TextBottomSheetBinding) object, fieldId);
            case 2:
                return onChangeToolbar((AppToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The nested bindings receive the same owner, so any LiveData they bind is observed on the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mtbFilterOptions.setLifecycleOwner(lifecycleOwner);
        this.mtbBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(EventListFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // Notifies listeners of this binding that variable 26 changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public final boolean onChangeEmptyView(TextBottomSheetBinding textBottomSheetBinding, int fieldId) {
        // Only field id 0 marks the view dirty; other field ids return false, so no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeErrorView(ButtonStatusBinding buttonStatusBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeToolbar(AppToolbarBinding appToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EventListFilterViewModel viewModel = this.mViewModel;
        // Bits 0x8 (view model) and 0x10 (invalidateAll)
        long viewModelDirty = dirtyFlags & 0x18L;
        // These texts come only from resources, so they are set once per invalidateAll. For
        // example, after setViewModel alone dirtyFlags is 0x8, so this block is skipped and only
        // setStatus runs.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mtbBar.setText(getRoot().getResources().getString(br.com.velrerix.StringResources.event_list_filter_empty));
            this.mtbFilterOptions.setText(getRoot().getResources().getString(br.com.velrerix.StringResources.event_error_category_text));
        }
        if (viewModelDirty != 0L) {
            // viewModel may be null here if invalidateAll ran before any setViewModel, and the
            // null is passed on as it is.
            this.mtbFilterOptions.setStatus(viewModel);
        }
        // The nested bindings run on every pass, whatever bits were set, so changes inside them
        // are applied.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.mtbFilterOptions);
        ViewDataBinding.executeBindingsOn(this.mtbBar);
    }

    public EventListFilterFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, view, 3, (ConstraintLayout) bindings[9], (PowerfulRecyclerView) bindings[6], (AppCompatTextView) bindings[10], (RecyclerView) bindings[8], (MaterialButton) bindings[11], (RecyclerView) bindings[7], (TextBottomSheetBinding) bindings[5], (ButtonStatusBinding) bindings[4], (AppToolbarBinding) bindings[3]);
        setContainedBinding(this.mtbBar);
        setContainedBinding(this.mtbFilterOptions);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarContainer = (LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        this.statusContainer = (LinearLayout) bindings[2];
        this.statusContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // Called last, after every field is assigned, so the first pass can reach every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            setViewModel((EventListFilterViewModel) variable);
            return true;
        }
        return false;
    }
}
