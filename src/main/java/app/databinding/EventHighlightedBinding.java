/*
 * Binds the highlighted-events screen: a title, a recycler view, a clickable content layout and
 * three included layouts. It has one view-model variable, id 26. A click on the content layout
 * goes through IndexClickListener to onIndexClick, which calls showEventList on the current view
 * model. Dirty bits 1, 2 and 4 come from included-binding changes, 8 from setViewModel and 16 from
 * invalidateAll.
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

import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import app.listeners.IndexClickListener;
import app.ui.events.EventHighlightedViewModel;

public class EventHighlightedBinding extends EventHighlightedFragmentBinding implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The three included layouts sit under the root (slot 0) in slots 2 to 4. The title and
        // the recycler are found by id in slots 5 and 6, and slot 1 is found by tag.
        INCLUDES.setIncludes(0, new String[]{"dallatix_view_load", "event_view_error", "event_view_empty"}, new int[]{2, 3, 4}, new int[]{LayoutIds.dallatix_view_load, LayoutIds.event_view_error, LayoutIds.event_view_empty});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.event_highlighted_title, 5);
        VIEWS_WITH_IDS.put(ViewIds.event_highlighted_list_recycler_view, 6);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener mCallback;

    public EventHighlightedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public EventHighlightedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observation slots 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (NestedRecyclerView) bindings[6], (LinearLayout) bindings[1], (AppCompatTextView) bindings[5], (SelectableImageItemBinding) bindings[4], (TitledItemBinding) bindings[3], (ObvoTroListBinding2) bindings[2]);
        this.contentLayout.setTag((Object) null);
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedEmpty);
        setContainedBinding(this.includedProgress);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Assigned before invalidateAll, so the listener exists when the first bind attaches it to
        // contentLayout. The id 1 comes back to onIndexClick as sourceId.
        this.mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    public final boolean onChangeIncludeViewLoad(TitledItemBinding includeViewLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeErrorView(ObvoTroListBinding2 includeErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeEmptyView(SelectableImageItemBinding includeEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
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
        // The lock is released before the children are asked. Pending work in any included binding
        // counts here.
        if (this.includedProgress.hasPendingBindings() || this.includedEmpty.hasPendingBindings() || this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies both masks in executeBindings, so a full pass rebinds everything.
            this.mDirtyFlags = 16;
        }
        this.includedProgress.invalidateAll();
        this.includedEmpty.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole included binding changed. Returning true sets its bit and lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeViewLoad((TitledItemBinding) object, fieldId);
            case 1:
                return onChangeIncludeErrorView((ObvoTroListBinding2) object, fieldId);
            case 2:
                return onChangeIncludeEmptyView((SelectableImageItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedProgress.setLifecycleOwner(lifecycleOwner);
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexClick(int sourceId, View view) {
        // The field is read once into a local, and without a view model the click does nothing.
        EventHighlightedViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.showEventList();
        }
    }

    @Override
    public void setViewModel(EventHighlightedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies with 26, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EventHighlightedViewModel viewModel = this.mViewModel;
        // Under bit 16 only: the click listener and the fixed strings are set once per full
        // invalidation.
        if ((dirtyFlags & 16) != 0) {
            this.contentLayout.setOnClickListener(this.mCallback);
            this.includedHeader.setText(getRoot().getResources().getString(StringResources.event_highlighted_empty));
            this.includedEmpty.setTitle(getRoot().getResources().getString(StringResources.event_error_text));
        }
        // 24 is 16 and 8 combined: the view model reaches the included binding after a full pass
        // or after setViewModel.
        if ((dirtyFlags & 24) != 0) {
            this.includedEmpty.setItem(viewModel);
        }
        // Included bindings run last, so they pick up the values pushed into them above.
        ViewDataBinding.executeBindingsOn(this.includedProgress);
        ViewDataBinding.executeBindingsOn(this.includedEmpty);
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            setViewModel((EventHighlightedViewModel) variable);
            return true;
        }
        return false;
    }
}
