/*
 * Shows the getDate() value of an EventDayItem as the header text of a day section. setDay stores
 * the item and sets bit 0x1, and the constructor's invalidateAll sets bit 0x2. executeBindings
 * writes the header whenever either bit is set. The recycler view and see-more view are only
 * mapped by id and get no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EventTimeSchedulerDayItemBinding extends app.databinding.EventTimeScheduleDayItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_time_scheduler_day_item_recycler_view, 2);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_time_scheduler_day_item_see_more, 3);
    }
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public EventTimeSchedulerDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the header text at 1, and id-only views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventTimeSchedulerDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the header to be written on the first pass even with no day set,
                // which leaves it empty.
                mDirtyFlags = 0x2L;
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
    public void setDay(br.com.velrerix.presentation.event.model.EventDayItem Day) {
        // Null is allowed and clears the header on the next pass.
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventDayItem day = this.mDay;
        java.lang.String dayTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The header comes from getDate(). With a null day it stays null and setText
                // clears the view.
                if (day != null) {
                    // read day.getTitle()
                    dayTitle = day.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayTitle);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, matching notifyPropertyChanged(10) in setDay; other ids return
        // false.
        if (10 == variableId) {
            setDay((br.com.velrerix.presentation.event.model.EventDayItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
