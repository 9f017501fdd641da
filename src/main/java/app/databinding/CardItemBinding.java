/*
 * Binds a selectable card layout that has no binding variables. The root card, a radio button, two
 * text views and two image views are located through mapBindings, handed to RadioCardBinding, and
 * then left as they are. The dirty-flag methods only record whether the first pass has run: after
 * executeBindings clears the flag, hasPendingBindings reports false until invalidateAll is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class CardItemBinding extends RadioCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; slot 0 is the root
     * card, which is found by its tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(br.com.velrerix.ViewIds.rdbSelect, 1);
        sViewsWithIds.put(br.com.velrerix.ViewIds.txtCardFlagName, 2);
        sViewsWithIds.put(br.com.velrerix.ViewIds.txtCardNumber, 3);
        sViewsWithIds.put(br.com.velrerix.ViewIds.imgCardFlag, 4);
        sViewsWithIds.put(br.com.velrerix.ViewIds.imgRemoveCard, 5);
    }
    public long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the bindings array so it can hold slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (MaterialRadioButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind, which replaces the -1 the field started with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }
}
