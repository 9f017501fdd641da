/*
 * Binds a selectable filter row to a FilterItemViewModel. The view model's selected LiveData
 * decides which of two layouts is visible, and its label fills two text views. setFilter and
 * changes to the LiveData set bits in mDirtyFlags. executeBindings copies and clears those bits
 * under the lock and then updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;

import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.pages.filter.FilterItemViewModel;

public class EventListFilterSelectableBinding extends ObvoTroFilterSelectableItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close image is reached by id, in slot 5; slots 0 to 4 are found through layout
        // tags.
        sViewsWithIds.put(ViewIds.event_list_filter_selectable_close_image_view, 5);
    }
    public final LinearLayout rootLayout;

    public EventListFilterSelectableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EventListFilterSelectableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the selected LiveData.
        super(bindingComponent, root, 1
            , (RoundCornerImageView) bindings[5]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.content.setTag(null);
        this.selector.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidation; bit 0x1 comes from the LiveData and bit 0x2 from
            // setFilter.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterItemViewModel filter = this.mFilter;
        String name = null;
        boolean selected = false;
        // Mask 7 covers all three bits, so the selection part runs on any change.
        long selectionDirty = 7L & dirtyFlags;
        boolean notSelected;
        if (selectionDirty != 0L) {
            LiveData selectedState;
            if (filter != null) {
                selectedState = filter.getSelected();
            } else {
                selectedState = null;
            }
            // Registers the LiveData as local field 0, so that its changes call onFieldChange and
            // set 0x1.
            updateLiveDataRegistration(0, selectedState);
            // safeUnbox turns a null LiveData or a null value into false; with no filter, for
            // example, selected is false and notSelected is true.
            selected = ViewDataBinding.safeUnbox(selectedState != null ? (Boolean) selectedState.getValue() : null);
            notSelected = ViewDataBinding.safeUnbox(!selected);
            // The label is read only when the filter was replaced or on a full invalidation (mask
            // 6); a change that sets only 0x1 leaves the texts untouched.
            if ((dirtyFlags & 6L) != 0L && filter != null) {
                // The label needs a Context, which is taken from the root view.
                name = filter.getLabel(getRoot().getContext());
            }
        } else {
            notSelected = false;
        }
        if (selectionDirty != 0L) {
            // Exactly one of content and selector receives true.
            ViewBindings.setVisible(this.content, selected);
            ViewBindings.setVisible(this.selector, notSelected);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Title and description both receive the same label.
            TextViewBindingAdapter.setText(this.title, name);
            TextViewBindingAdapter.setText(this.description, name);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeFilterState((LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public void setFilter(FilterItemViewModel Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // 0x2 triggers both the selection part and the label part.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    private boolean onChangeFilterState(LiveData FilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
