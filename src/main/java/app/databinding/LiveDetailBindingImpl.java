/*
 * Binds a layout whose LinearLayout root, the superclass field root, holds a Toolbar and an
 * included live_detail_ask_for_prayer_fragment layout exposed as the nested binding
 * toolbarContainer. The binding has no variables. Its work is to pass full invalidation,
 * pending-binding checks and execution down to the nested binding. Its own flags record a full
 * invalidation (0x2) or a change reported for local field 0 (0x1).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveDetailBindingImpl extends FragmentHomePrayerRequestBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes the live_detail_ask_for_prayer_fragment layout as slot 1,
        // and the toolbar id maps to slot 2, three slots in all.
        includes.setIncludes(0, new String[]{"live_detail_ask_for_prayer_fragment"}, new int[]{1}, new int[]{br.com.velrerix.R.layout.live_detail_ask_for_prayer_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.toolbar, 2);
    }

    public long mDirtyFlags = -1;

    public LiveDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public LiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (LiveDetailAskForPrayerBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.root.setTag(null);
        // Attaching the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAskForPrayerViewModel((LiveDetailAskForPrayerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAskForPrayerViewModel(LiveDetailAskForPrayerBinding AskForPrayerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's own flags are cleared, the included binding applies whatever it has
        // pending.
        executeBindingsOn(toolbarContainer);
    }
}
