/*
 * Binds a title string into the label text view of a filter item whose root container and close
 * image are mapped from the layout. setTitle stores the title, sets bit 1 and asks for a rebind,
 * while invalidateAll sets bit 2. executeBindings clears the flags under the lock and writes the
 * title when either bit was set. No observables are registered, so onFieldChange always returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public class EventListFilterSelectableBinding2 extends TitleImageBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayoutCompat container;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close image has no binding tag, so it is found by id and placed in slot 2.
        sViewsWithIds.put(ViewIds.event_list_filter_selectable_close_image_view, 2);
    }

    public EventListFilterSelectableBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EventListFilterSelectableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. The close image from slot 2 and the label from slot 1
        // go to the superclass, which holds label and mTitle.
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[2], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        label.setTag(null);
        container = (LinearLayoutCompat) bindings[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int dirtyFlagID) {
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String title = this.mTitle;

        // Mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll. A null title is passed
        // to the adapter as it is.
        if ((localDirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(label, title);
        }
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the title; other ids return false.
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
