/*
 * Binds an EventFilterModel to a selectable filter row. The item's display name goes to two text
 * views, and its selected LiveData chooses between the selected and checked layouts. setItem marks
 * 0x2, a change in the observed LiveData marks 0x1 through onFieldChange, and invalidateAll marks
 * 0x4. executeBindings then refreshes only the views whose masks match those bits, and it
 * registers the LiveData again on each pass so the observer follows the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventFilterModel;

public class EventListFilterBinding2 extends EventListFilterSelectableItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close image has an id but no binding; it takes slot 5 of the six-entry bindings
        // array.
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_list_filter_selectable_close_image_view, 5);
    }
    public final LinearLayout rootLayout;

    public EventListFilterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EventListFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, index 0, is kept for the item's selected LiveData.
        super(bindingComponent, root, 1
            , (RoundCornerImageView) bindings[5]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]);
        this.selectedLayout.setTag(null);
        this.checkedLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x7 and 0x6), so it rebinds
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.lifecycle.LiveData ItemIsSelected, int fieldId) {
        // Field id 0 reports a value change. The bit is set and true is returned so the framework
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(EventFilterModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Variable id 10 matches the one setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemItemIsSelectedUnboxed = false;
        androidx.lifecycle.LiveData itemItemIsSelected = null;
        Boolean itemItemIsSelectedValue = null;
        String itemLabel = null;
        boolean UtilsItemIsSelectedN = false;
        EventFilterModel item = this.item;

        // Mask 0x7 re-reads the selection on any change. A null item or null value unboxes to
        // false, which hides the selected layout and shows the checked one.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.isSelected
                    itemItemIsSelected = item.getSelectedValueLiveData();
                }
                // Registering slot 0 before reading the value ties later changes of the current
                // item's LiveData to onChangeItemIsSelected.
                updateLiveDataRegistration(0, itemItemIsSelected);


                if (itemItemIsSelected != null) {
                    // read item.isSelected.getValue()
                    itemItemIsSelectedValue = (Boolean) itemItemIsSelected.getValue();
                }
                itemItemIsSelectedUnboxed = ViewDataBinding.safeUnbox(itemItemIsSelectedValue);


                // The checked layout gets the inverse of the selected flag, so exactly one of the
                // two layouts is visible.
                UtilsItemIsSelectedN = ViewDataBinding.safeUnbox(!(itemItemIsSelectedUnboxed));
            // Example: a LiveData-only change sets just 0x1. Since 0x1 & 0x6 is 0, the label is
            // not re-read and only the visibilities update.
            if((dirtyFlags & 0x6L) != 0) {
                    if(item != null) {
                        // The display name needs a Context, which is taken from the root view.
                        itemLabel = item.getDisplayName(getRoot().getContext());
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.setVisible(this.selectedLayout, itemItemIsSelectedUnboxed);
            ViewBindings.setVisible(this.checkedLayout, UtilsItemIsSelectedN);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both text views receive the same label.
            TextViewBindingAdapter.setText(this.titleText, itemLabel);
            TextViewBindingAdapter.setText(this.countText, itemLabel);
        }
    }
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((EventFilterModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
