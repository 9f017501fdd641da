/*
 * Binds an error layout: a LinearLayout container holding an error image, an error text and a
 * retry button, all given to the superclass as fields. No variables or observables are bound. The
 * dirty flags record only the initial invalidation (0x1), and executeBindings clears them without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErrorViewBindingImpl extends ButtonImageTextLayoutBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image, text and button map to slots 1 to 3, and slot 0 is the container root, so
        // mapBindings is asked for four slots.
        sViewsWithIds.put(br.com.velrerix.R.id.img_error, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.txt_error, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.btn_retry, 3);
    }

    public long mDirtyFlags = -1;

    public ErrorViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    public ErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button first and the root last, so the slot indices here are
        // not in numeric order.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.container.setTag(null);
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
