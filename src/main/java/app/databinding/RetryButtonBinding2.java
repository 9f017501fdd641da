/*
 * Wires two clickable views of a retry row to a RetryListener. invalidateAll sets bit 2, and the
 * pass it triggers attaches one IndexClickListener to the dismiss button and another to the retry
 * text. Each click lands in onIndexClick, which looks up the current listener at that moment and
 * calls onRetryClick. setRetry stores the listener and marks bit 1, which changes no view because
 * clicks read mRetry on demand.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.RetryListener;
import app.listeners.IndexClickListener;

import com.google.android.material.button.MaterialButton;

public class RetryButtonBinding2 extends IncludedToolbarBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The retry button is found by id and fills slot 3 of four, which is passed first to the
        // superclass.
        sViewsWithIds.put(br.com.velrerix.R.id.btn_retry, 3);
    }
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    // one bit per field or variable that still has to be bound
    public long mDirtyFlags = -1L;
    /**
     * This constructor will create the view binding from the given root, but also mapping the necessary views.
     * Some views have to be mapped in order to update them or use them in the listener for interaction.
     * @param bindingComponent
     * @param root
     */
    public RetryButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RetryButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to handle.
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[0]
        );
        // initialize components
        this.dismissButton.setTag(null);
        this.retryText.setTag(null);
        this.iconText.setTag(null);
        // Container / Binding / Binding Listener setup
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        // runs a binding pass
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
        synchronized(this) {
                // Overwrites the mask with bit 2, the only bit executeBindings acts on.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Index 1 comes from the dismiss button and index 2 from the retry text, and both do the same
     * thing: read mRetry now and call onRetryClick if it is set. Clicks before setRetry therefore
     * do nothing, and other indexes are ignored.
     */
    @Override
    public final void onIndexClick(int index, View callbackListener) {

        // retry != null
        boolean retryJavaLangObjectNull2 = false;
        // retry
        RetryListener retry1 = null;
        // retry != null
        boolean retryJavaLangObjectNull3 = false;
        // retry
        RetryListener retry2 = null;

        switch(index) {
            case 1: {
                retry2 = mRetry;

                retryJavaLangObjectNull3 = (retry2) != (null);
                if (retryJavaLangObjectNull3) {
                    retry2.onRetryClick();
                }
                break;
            }
            case 2: {
                retry1 = mRetry;

                retryJavaLangObjectNull2 = (retry1) != (null);
                if (retryJavaLangObjectNull2) {
                    retry1.onRetryClick();
                }
                break;
            }
        }
    }

    @Override
    public void setRetry(RetryListener object) {
        this.mRetry = object;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 14, the same id setVariable accepts for this listener.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a pass that includes bit 2; a pass from setRetry alone
        // (mask 1) skips this.
        if ((dirtyFlags & 2L) != 0) {
            this.dismissButton.setOnClickListener(mCallback1);
            this.retryText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 14 is the retry variable; other ids return false.
        if (14 == variableId) {
            setRetry((RetryListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
