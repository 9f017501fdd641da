/*
 * Binds an empty-state view with an image and a label, and the label's text is the only variable.
 * setText stores the string and schedules a pass, and executeBindings copies it into the label.
 * invalidateAll marks a full refresh, so the first pass runs even before any text is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.ViewIds;

public class EventEmptyImageBinding2 extends SelectableTextItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set by the field initializer, which runs after the superclass constructor; invalidateAll in
     * the constructor then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.event_view_empty_image_view, 2);
    }

    public EventEmptyImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0 and the label at 1 by tag, and the image at 2 by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EventEmptyImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;
        // Mask 3 is bit 1 (text set) or bit 2 (full refresh). A null text is passed on as is.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the id setText notifies; any other id returns false.
        if (25 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
