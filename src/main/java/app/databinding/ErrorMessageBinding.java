/*
 * Shows an error message with a retry button and forwards the button click to a RetryListener.
 * setItem and setLabel store their value, raise a dirty bit and ask for a rebind. executeBindings
 * later reads those bits, attaches the click listener on a full invalidation and pushes the label
 * into titleText. A click reaches onIndexClick, which calls onRetryClick on whatever listener is
 * set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.RetryListener;
import app.listeners.IndexClickListener;
import br.com.velrerix.R;

import com.google.android.material.button.MaterialButton;

public class ErrorMessageBinding extends ItemBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the error image is found by view id, at slot 3; the constructor clears tags on
        // slots 0 to 2 only.
        sViewsWithIds.put(R.id.img_error, 3);
    }
    /**
     * Constructed once with this binding and index 1, then attached to actionButton by
     * executeBindings.
     */
    public final View.OnClickListener mCallback17;

    @Override
    public void setItem(@Nullable RetryListener Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 causes no view update in executeBindings, because the item is read only when
            // the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id that setVariable routes to setItem.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String ItemErrorText) {
        this.mLabel = ItemErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 25 is the id that setVariable routes to setLabel.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public ErrorMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ErrorMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are handed to the superclass in the order 2, 3, 1, 0: button, image, title text,
        // root layout.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, which runs on bit 0x4, has a
        // listener to attach.
        mCallback17 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemErrorText = mLabel;
        // Only invalidateAll sets 0x4, so the listener is attached on the first rebind and after
        // any later full invalidation, not after setLabel or setItem.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback17);
        }
        // 0x6 covers a label change (0x2) or a full invalidation (0x4). After setLabel alone the
        // flags are 0x2: 0x2 & 0x6 = 0x2 resets the text, while 0x2 & 0x4 = 0 leaves the listener
        // alone. A null label is passed to the adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemErrorText);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RetryListener item = mItem;

        // A null item makes the click do nothing; sourceId is not checked because this binding has
        // only one callback.
        if (item != null) {
            item.onRetryClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemErrorText
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (14 == variableId) {
            setItem((RetryListener) variable);
        }
        else if (25 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
