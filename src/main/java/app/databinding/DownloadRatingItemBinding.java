/*
 * Binds a list item that shows a title text inside a ConstraintLayout, next to an arrow image. Its
 * one variable is a String set through setText or setVariable id 18. The value is stored in mText
 * and marked dirty, and executeBindings then copies it into titleView. The arrow is only located
 * by its view id and is never given a value here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ViewIds;

public class DownloadRatingItemBinding extends ConstraintItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow is looked up by view id into slot 2; the container and the title come from
        // slots 0 and 1.
        sViewsWithIds.put(ViewIds.download_rating_item_arrow, 2);
    }

    /**
     * Bit 0x1 means the text changed and bit 0x2 means invalidate everything; -1 keeps the binding
     * pending until invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public DownloadRatingItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, sViewsWithIds));
    }

    public DownloadRatingItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 18 changed, before a rebind is queued.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setText that arrives during this pass sets 0x1
        // again and is picked up by a later pass.
        String textValue = super.mText;
        // Either bit passes. After setText("Map") the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // titleView shows "Map"; a null text is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setText((String) variable);
        }
        else {
            // Any id other than 18 is rejected with false, and mText is left unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
