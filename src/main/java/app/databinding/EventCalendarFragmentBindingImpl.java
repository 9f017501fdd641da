/*
 * Binds a layout whose CoordinatorLayout root, kept as calendarRoot, holds a FragmentContainerView
 * passed to the superclass. Nothing is data-bound. invalidateAll sets only bit 0x1,
 * hasPendingBindings reports that bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventCalendarFragmentBindingImpl extends FragmentHostBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container view maps to slot 1 and the root takes slot 0, which is why mapBindings is
        // asked for two slots.
        sViewsWithIds.put(br.com.velrerix.R.id.event_calendar_fragment, 1);
    }

    public final androidx.coordinatorlayout.widget.CoordinatorLayout calendarRoot;

    /**
     * Begins with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public EventCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public EventCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        this.calendarRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root view.
        this.calendarRoot.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }
}
