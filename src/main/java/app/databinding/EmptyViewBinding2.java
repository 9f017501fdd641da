/*
 * Connects an inflated empty-state layout to the data-binding framework. The constructor maps the
 * root, image, text and button into slots, clears the root's binding tag and marks the binding
 * dirty so that a first rebind is scheduled; with no variables and no observed fields, each later
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.ViewIds;

public class EmptyViewBinding2 extends ImageTextLinearBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag; slots 1 and
     * 2 are filled from here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.img_empty, 1);
        sparseIntArray.put(ViewIds.txt_empty, 2);
    }

    public EmptyViewBinding2(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root layout 0, the image 1, the text 2 and the reload button 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public EmptyViewBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0], (MaterialButton) bindings[3]);
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        // setRootTag registers this binding on the root view, so the binding can later be looked
        // up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only resets the flag, because with no variables there is nothing to write to the views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, so hasPendingBindings() reports pending work until the first pass runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so callers get true even for ids this
        // layout never uses.
        boolean variableSet = true;
        return variableSet;
    }
}
