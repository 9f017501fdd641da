/*
 * Binds a single string to the label of an empty-event layout. setText() or setVariable(25, …)
 * stores the text, sets dirty bit 1 and requests a rebind; executeBindings() then copies the
 * stored text into the label when bit 1 or the invalidateAll() bit 2 is set. The image view is
 * only located by id and is never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.ViewIds;

public class EventViewEmptyBinding extends TextLayoutBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the image is found by id; the root (slot 0) and the label (slot 1) are found
        // through their binding tags.
        sparseIntArray.put(ViewIds.event_view_empty_image_view, 2);
    }

    public EventViewEmptyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public EventViewEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.TextLayoutBinding2
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            // Bit 1 marks the text as changed; together with bit 2 from invalidateAll(), both
            // paths pass the (flags & 3) test in executeBindings().
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a setText() arriving during the pass
            // sets a fresh bit and schedules another pass.
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Example: after setText("x") alone, flags is 1 and 1 & 3 is nonzero, so the label becomes
        // "x"; a null text is handed to the adapter unchanged.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, str);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
