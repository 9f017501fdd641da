/*
 * Binds one filter item view model to a row by writing its label, computed with the root view's
 * context, into the title text view. setFilter stores the model, sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the
 * lock, then recomputes and writes the label when either bit is set. The close image is mapped by
 * id only and gets no binding here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.presentation.dallatix.pages.filter.FilterItemViewModel;

public class EventFilterItemBinding2 extends ObvoTroListFilterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close image has no expression, so it is looked up by id into slot 2; slots 0 and 1
        // hold the container and the title text.
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_list_filter_selectable_close_image_view, 2);
    }

    public EventFilterItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EventFilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so a change inside the filter model triggers no rebind;
        // only setFilter or invalidateAll do.
        super(bindingComponent, root, 0
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tags on the two views that carry expressions.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setFilter(@Nullable FilterItemViewModel Filter) {
        this.filter = Filter;
        synchronized(this) {
            // Marks only the filter bit; the lock keeps this from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 10 before scheduling the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a setFilter that arrives during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetLabelRootContext = null;
        // Reads the field once, so the whole pass uses one model even if setFilter runs at the
        // same time.
        FilterItemViewModel viewModel = filter;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    // When the model is null, the label stays null and the title text is set to
                    // null.
                    if (viewModel != null) {
                        // read viewModel.getLabel(root.getContext())
                        viewModelGetLabelRootContext = viewModel.getLabel(getRoot().getContext());
                    }
            }
        }
        // Mask 0x3 covers both bits. For example, setFilter leaves the flags at 0x1, and 0x1 & 0x3
        // is nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGetLabelRootContext);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it; the filter is set only through setFilter.
        boolean variableSet = true;
        return variableSet;
    }
}
