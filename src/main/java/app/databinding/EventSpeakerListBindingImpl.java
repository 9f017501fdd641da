/*
 * Binds a layout whose LinearLayout root, kept as speakerListRoot, holds a RecyclerView passed to
 * the superclass. The layout has no bound variables or observables. The only dirty bit is the 0x1
 * set by invalidateAll, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventSpeakerListBindingImpl extends EventSpeakersFragmentBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list takes slot 1 and the root takes slot 0, so mapBindings allocates two slots.
        sViewsWithIds.put(br.com.velrerix.R.id.event_speaker_list_recycler_view, 1);
    }

    public final android.widget.LinearLayout speakerListRoot;

    /**
     * Begins with all bits set, and the constructor's invalidateAll replaces that value with 0x1.
     */
    public long mDirtyFlags = -1;

    public EventSpeakerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public EventSpeakerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.speakerListRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag before setRootTag records this binding on it.
        this.speakerListRoot.setTag(null);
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
        // Reports any id as handled without storing a value.
        boolean variableSet = true;
        return variableSet;
    }
}
