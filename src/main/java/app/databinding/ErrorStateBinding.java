/*
 * Binds an error state view that has a title and a retry button. setTitle and setItem store their
 * values and set dirty bits; executeBindings writes the title into actionMessage and, on a full
 * refresh, attaches the retry listener. A click on the button goes through IndexClickListener to
 * onIndexClick, which calls onRetryClick on the current item. Bit 0x1 is the item, 0x2 the title
 * and 0x4 a full refresh.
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

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.RetryListener;
import br.com.velrerix.ViewIds;
import app.listeners.IndexClickListener;

public class ErrorStateBinding extends TitledItemBinding implements IndexClickListener.IndexClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final View.OnClickListener retryClickListener;
    public long mDirtyFlags = -1L;

    static {
        // Only img_error is found by id (slot 3). Slots 0 to 2 are the tagged layout, message and
        // button.
        viewsWithIds.put(ViewIds.img_error, 3);
    }

    public ErrorStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing here is LiveData, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.actionButton.setTag(null);
        this.actionMessage.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new IndexClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the listener check and the title mask 6 in executeBindings, so it
            // refreshes everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The index is ignored because only one listener exists. The item is read at click time, so a
     * later setItem needs no listener rebind, and a null item makes the click do nothing.
     */
    @Override
    public final void onIndexClick(int color, @NonNull View view) {
        // localize variables for thread safety
        RetryListener item = this.item;
        boolean itemNotNull = false;

        itemNotNull = (item) != (null);
        if (itemNotNull) {

            item.onRetryClick();
        }
    }

    @Override
    public void setItem(@Nullable RetryListener item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings; the item is only used in onIndexClick.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String title = this.title;
        // 6 is 0x2 | 0x4, so the title is written after setTitle or a full refresh. Example: a
        // pass with only setItem (0x1) leaves both checks false and changes no view.
        long titleDirtyFlags = (dirtyFlags & 6);

        if ((dirtyFlags & 0x4) != 0) {

            this.actionButton.setOnClickListener(retryClickListener);
        }
        if ((titleDirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.actionMessage, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 14 and 25 match the ids reported by setItem and setTitle; any other id returns
        // false.
        if (14 == variableId) {
            setItem((RetryListener) variable);
        }
        else if (25 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
