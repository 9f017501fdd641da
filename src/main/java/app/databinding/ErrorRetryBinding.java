/*
 * Binds an error view with an image, a message and a retry button inside a LinearLayout. setText
 * stores the message and setViewModel stores a RetryListener; each sets its own dirty bit and
 * requests a rebind. executeBindings writes the message into titleView and, only on a full
 * invalidation, installs one click listener on the button. That listener calls back into
 * onIndexClick, which reads the current view model at click time and calls onRetryClick on it.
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
import app.bindingadapters.RetryListener;
import app.listeners.IndexClickListener;

import br.com.velrerix.ViewIds;

import com.google.android.material.button.MaterialButton;

public class ErrorRetryBinding extends ActionItemBinding implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_error, 3);
    }

    /**
     * Bits: 0x1 for the view model, 0x2 for the text, 0x4 for a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback1;

    public ErrorRetryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    public ErrorRetryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (MaterialButton) bindings[2],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[1],
                (LinearLayout) bindings[0]);
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        // Created once here with index 1, so the same listener object serves for the binding's
        // whole life.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public final void onIndexClick(int index, View callbackArg_0) {
        // Reads mViewModel when the button is clicked rather than when it is bound, so a model set
        // later is used without reinstalling the listener; with no model set, the click does
        // nothing.
        RetryListener viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRetryClick();
        }
    }

    @Override
    public void setViewModel(RetryListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        String textValue = mText;
        // 0x6 covers the text bit and the invalidate bit. For example, flags of 0x1 from
        // setViewModel alone give 0x6 & 0x1 = 0, so the title is not rewritten.
        long textDirty = 0x6L & dirtyFlags;
        // The listener is set only on the invalidate pass, since it looks up the view model itself
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, textValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((RetryListener) variable);
        }
        else if (25 == variableId) {
            setText((String) variable);
        }
        else {
            // Ids other than 14 and 25 return false without changing anything.
            variableSet = false;
        }
        return variableSet;
    }
}
