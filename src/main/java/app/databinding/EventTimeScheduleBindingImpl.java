/*
 * Binds a layout whose LinearLayout root, kept as scheduleListRoot, contains a RecyclerView given
 * to the superclass. Nothing in the layout is data-bound. invalidateAll only sets bit 0x1,
 * hasPendingBindings reports it, and executeBindings resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventTimeScheduleBindingImpl extends EventTimeScheduleFragmentBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The schedule list is slot 1 and the root is slot 0, which gives the two slots requested
        // from mapBindings.
        sViewsWithIds.put(br.com.velrerix.R.id.event_time_schedule_list_recycler_view, 1);
    }

    public final android.widget.LinearLayout scheduleListRoot;

    public long mDirtyFlags = -1;

    public EventTimeScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public EventTimeScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.scheduleListRoot = (android.widget.LinearLayout) bindings[0];
        this.scheduleListRoot.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag because there are no bindings to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }
}
