/*
 * Concrete binding for a single text item whose text comes from a label variable. setLabel, or
 * setVariable with ID 25, stores the label, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings reads and clears the flags in one locked
 * step, then passes the label to ResourceBindings.setTextByName if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ResourceBindings;

public class ProfileChatTextBinding extends TextItemBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No IDs are mapped because the only bound view is the root itself, so mapBindings is sized 1
	 * and slot 0 is the text view.
	 */
	public static final SparseIntArray sViewsWithIds = null;

    public final TextView textView;

    public long mDirtyFlags = -1L;
    public ProfileChatTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ProfileChatTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        textView = (TextView) bindings[0];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending label bit, but executeBindings treats both bits
            // alike, so the current label is still applied.
            mDirtyFlags = 2;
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
    public void setLabel(String Label) {
        mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 25 is the same ID that setVariable checks, so both routes report the label under one
        // property.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.mLabel;
        // 0x1: label changed, 0x2: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
                    ResourceBindings.setTextByName(this.textView, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
