/*
 * Binds a news list layout. mapBindings finds the root, an included loading view and four
 * id-mapped views; the constructor passes these to the parent class and keeps the root in
 * rootLayout. No expressions are bound: the flags only record that the loading child changed or
 * that a full reset is due. executeBindings clears the flags and runs the loading child's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.CategoryButtonView;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

public class NewsListBinding extends CategoryRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    // Bit set of pending binding updates
    public long pendingFlags = -1L;

    static {
        // The included view_load sits under the root in slot 0 and fills slot 1. Slots 2 to 5 come
        // from the ids below, giving the six slots passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
                0,
                new String[]{"view_load"},
                new int[]{1},
                new int[]{R.layout.view_load});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.filter_news, 2);
        viewsWithIds.put(R.id.filter_error, 3);
        viewsWithIds.put(R.id.filter_error_try_again, 4);
        viewsWithIds.put(R.id.rcv_news, 5);
    }

    public NewsListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public NewsListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // One observable local field exists, and onFieldChange handles it as field 0 for the
        // loading child.
        super(bindingComponent, root, 1,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (CategoryButtonView) bindings[2],
                (PowerfulRecyclerView) bindings[5],
                (LoadingFooterBinding) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Attaching the child routes its rebind requests through this binding.
        setContainedBinding(viewLoading);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeLoadViewModel(LoadingFooterBinding LoadViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full reset and bit 0x1 a change reported for the loading child;
            // executeBindings treats both the same way.
            pendingFlags = 2;
        }

        viewLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        // The child's pending work also counts, because only this binding's executeBindings runs
        // it.
        if (viewLoading.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadViewModel((LoadingFooterBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(viewLoading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though this class stores no variable.
        boolean variableSet = true;
        return variableSet;
    }
}
