/*
 * Binds a schedule item, made of a container and two text views, to one nullable
 * EventCalendarModel action: the time range goes into titleText and the top label into
 * subtitleText. setAction stores the model, sets dirty bit 0x1, notifies property id 10 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, then reads and writes both strings when either bit is set. The bindings
 * array has four slots: the tagged views at 0 to 2 and the content layout at 3, found by id and
 * handed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventScheduleItemBinding extends
        app.databinding.EventScheduleActionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The only id-mapped view; indices 0 to 2 are taken by views located through their tags.
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_time_schedule_action_item_content, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout itemContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    // Dirty flags
    public long mDirtyFlags = -1L;

    public EventScheduleItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.itemContainer = (android.widget.LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with setAction's 0x1 it makes up the 0x3
                // mask checked in executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setAction(@Nullable br.com.velrerix.presentation.event.model.EventCalendarModel Action) {
        this.action = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setAction arriving during the bind
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String action2TimeRange = null;
        java.lang.String action2TopLabel = null;
        br.com.velrerix.presentation.event.model.EventCalendarModel action = this.action;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null action both strings stay null, so both text views end up with no
                // text.
                if (action != null) {
                    // read action.timeRange
                    action2TimeRange = action.getTimeRange();
                    // read action.topLabel
                    action2TopLabel = action.getTopLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes share one mask, so any change to the action rewrites both views
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, action2TimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, action2TopLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: setVariable(10, model) goes through setAction and returns true; any other id
        // returns false and changes nothing.
        if (10 == variableId) {
            setAction((br.com.velrerix.presentation.event.model.EventCalendarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
