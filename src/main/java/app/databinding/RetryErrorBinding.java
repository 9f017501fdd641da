/*
 * Binds an error view made of two texts inside a clickable LinearLayout, with two variables: a
 * retry listener (id 14) and a title (id 25). Three click listeners with ids 1 to 3 are created,
 * and each one ends in onIndexClick, which calls onRetryClick when a listener is set.
 * executeBindings attaches the listeners on a full invalidation (bit 4) and writes the title into
 * firstText when bit 2 or 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.RetryListener;
import app.listeners.IndexClickListener;

public class RetryErrorBinding extends TitleBinding implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * With no id map, all three views are found by tag, which fills slots 0 to 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long mDirtyFlags = -1l;

    public RetryErrorBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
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
            // Assigns 4, the full-invalidation bit that attaches the click listeners, replacing
            // any pending bits.
            mDirtyFlags = 4l;
        }
        requestRebind();
    }


    public RetryErrorBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 0 observation slots, because neither variable is observed for changes.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback1 = new IndexClickListener(this, 1);
        // The listeners must exist before the first bind, which attaches them under bit 4.
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void onIndexClick(int index, View view) {
        // Every case runs the same retry call, so all three views act alike. Ids other than 1 to 3
        // do nothing.
        switch (index) {
            case 1: {
                // The field is read once into a local, so the null check and the call see the same
                // object.
                RetryListener viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRetryClick();
                }
                break;
            }
            case 2: {
                RetryListener viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRetryClick();
                }
                break;
            }
            case 3: {
                RetryListener viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRetryClick();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(app.bindingadapters.RetryListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Clicks read mViewModel at click time, so no view needs rebinding. Bit 1 only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 2 falls inside the 0x6 mask, so the next pass writes the new title into
            // firstText.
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
        java.lang.String title = this.mTitle;
        // Under bit 4 only: the listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstText.setOnClickListener(mCallback2);
            this.secondText.setOnClickListener(mCallback3);
            this.contentLayout.setOnClickListener(mCallback1);
        }
        // 0x6 is 2 and 4 combined. For example, after setTitle("Oops") the dirty value is 2, and
        // firstText shows "Oops" on the next pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstText.setText(title);
        }
    }

    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 14 or 25 returns false, reporting that this binding has no such
        // variable.
        if (14 == variableId) {
            setViewModel((app.bindingadapters.RetryListener) variable);
        }
        else if (25 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
