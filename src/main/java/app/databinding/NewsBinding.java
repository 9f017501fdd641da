/*
 * Wraps an included list layout (fragment_news) and a toolbar in a LinearLayout. The binding holds
 * no variables of its own and delegates to the contained CategoryRecyclerBinding: pending checks,
 * invalidation and execution all pass through to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

public class NewsBinding extends ToolbarContainerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at slot 0 and is bound into slot 1 with the given
        // layout id. The toolbar is found by id in slot 2.
        includes.setIncludes(0, new String[]{"fragment_news"}, new int[]{1}, new int[]{LayoutIds.fragment_news});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbar, 2);
    }

    public long mDirtyFlags = -1L;

    public NewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public NewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CategoryRecyclerBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (Toolbar) bindings[2]
        );
        // Registers the included binding as a child so it is rebound along with this one.
        setContainedBinding(listLayout);
        this.listWrapper.setTag(null);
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
        // Pending work in the child counts as pending here, so a rebind is not skipped while only
        // the list layout is dirty.
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the list layout.
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar(((CategoryRecyclerBinding) object), fieldId);
            }
        }
        return false;
    }
    /**
     * Called through onFieldChange for local field 0, which carries a CategoryRecyclerBinding.
     * fieldId 0 sets bit 0x1 and asks for a rebind.
     */
    public final boolean onChangeToolbar(CategoryRecyclerBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are only cleared. This binding writes no views itself; it only runs the
            // child's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(listLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
