/*
 * Holds references to a key text view and a value text view inside a LinearLayout row, with no
 * variables and no observables. Nothing in this class writes to those views. invalidateAll sets a
 * single dirty bit and executeBindings only clears it. onFieldChange returns false for every
 * input, and mapBindings resolves three slots: the root plus the two id-mapped text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

public class KeyValueBinding extends KeyValueBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        // Slot 0 is the root layout, so the key and value views take slots 1 and 2.
        sparseViewIds.put(ViewIds.field_key, 1);
        sparseViewIds.put(ViewIds.field_value, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings clears it;
     * invalidateAll in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public KeyValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, sparseViewIds));
    }

    public KeyValueBinding(
            DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
