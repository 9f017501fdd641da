/*
 * Binds a single text view to one string variable. The view is shown only when the string is
 * non-empty, and the string is passed to ResourceBindings.setTextByName. setText, or setVariable
 * with id 25, stores the string, sets bit 0x1 and schedules a rebind. executeBindings then reads
 * and clears the flags and updates the view when bit 0x1 or the invalidate bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.bindingadapters.ResourceBindings;
import app.bindingadapters.ViewBindings;

public class SingleTextBinding extends ReactionItemBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No view is found by id; the only slot holds the root text view, found by its tag.
     */
    public static final SparseIntArray viewsById = null;


    public long dirtyFlags = -1L;
    public final AppCompatTextView titleView;

    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsById));
    }

    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        super(bindingComponent,
                root,
                0
        );

        this.titleView = (AppCompatTextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidate, separate from the text bit 0x1; mask 0x3 in
            // executeBindings covers both.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId1) {
        return false;
    }

    @Override
    public void setText(String str) {
        this.mText = str;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setText made during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        boolean isEmpty = false;

        long dirtyFlagsText = (dirtyFlags & 0x3L);
        if (dirtyFlagsText != 0) {
            // isEmpty is true when the text has at least one character. A null text gives length 0
            // and false; "ab" gives 2 and true.
            isEmpty = ((text != null ? text.length() : 0) > 0);
        }

        if (dirtyFlagsText != 0) {
            // An empty or null string therefore hides the view.
            ViewBindings.setVisible(this.titleView, isEmpty);
            ResourceBindings.setTextByName(this.titleView, text);
        }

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
