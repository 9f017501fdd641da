/*
 * Binds a retry row: a title text view that shows the text variable, and an action button whose
 * clicks go to the status listener. setStatus and setText store the value, set a dirty bit and
 * request a rebind. executeBindings then writes the title and attaches the click listener. Flag
 * bits: 0x1 status, 0x2 text, 0x4 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RetryButtonBinding extends ButtonStatusBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @SuppressWarnings("UnusedDeclaration")
    public long mDirtyFlags = -1;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public RetryButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots come from binding tags: 0 the layout, 1 the title, 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RetryButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.IndexClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void setStatus(app.bindingadapters.RetryListener Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Status is read at click time rather than during binding, so a listener set after the
        // views were bound still receives the click. With no status, the click is dropped.
        app.bindingadapters.RetryListener status = this.status;
        // status != null
        boolean statusJavaLangObjectNull = false;

        statusJavaLangObjectNull = (status) != (null);
        if (statusJavaLangObjectNull) {



            status.onRetryClick();
        }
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // 0x6 is a text change or full invalidation, so a status-only change updates no view.
        // Example: setStatus sets 0x1; 0x1 & 0x6 and 0x1 & 0x4 are both 0, so the pass only clears
        // the flags.
        boolean textChanged = (dirtyFlags & 0x6L) != 0;
        // The listener is attached only on full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
        if (textChanged) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 14 and 25 are status and text; any other id returns false.
        if (14 == variableId) {
            setStatus((app.bindingadapters.RetryListener) variable);
        }
        else if (25 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
