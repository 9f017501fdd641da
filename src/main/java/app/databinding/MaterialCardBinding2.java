/*
 * Binds a material card layout that has a title, subtitle, attachment image and label, a group, a
 * see button, a status indicator and four guidelines, with no variables or observed fields. Every
 * view except the card root is found by id in slots 1 to 11 and passed up to the parent class,
 * while the card itself sits in slot 0. Bit 0x1 marks a full invalidation, and executeBindings
 * only clears it, because no view has a binding expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MaterialCardBinding2 extends TalmeRixItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the array built by mapBindings; these slot
        // numbers decide which array element the constructor casts to which view type.
        sViewsWithIds.put(br.com.velrerix.ViewIds.guidelineHorizontalTop, 1);
        sViewsWithIds.put(br.com.velrerix.ViewIds.guidelineVerticalStart, 2);
        sViewsWithIds.put(br.com.velrerix.ViewIds.viewStatusIndicator, 3);
        sViewsWithIds.put(br.com.velrerix.ViewIds.txtMaterialTitle, 4);
        sViewsWithIds.put(br.com.velrerix.ViewIds.txtMaterialSubtitle, 5);
        sViewsWithIds.put(br.com.velrerix.ViewIds.imgMaterialAttachment, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.txtMaterialAttachmentLabel, 7);
        sViewsWithIds.put(br.com.velrerix.ViewIds.grpMaterialAttachment, 8);
        sViewsWithIds.put(br.com.velrerix.ViewIds.btnMaterialSee, 9);
        sViewsWithIds.put(br.com.velrerix.ViewIds.guidelineVerticalEnd, 10);
        sViewsWithIds.put(br.com.velrerix.ViewIds.guidelineHorizontalEnd, 11);
    }
    /**
     * Starts with all bits set and is reset to 0x1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public MaterialCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the card root plus the eleven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MaterialCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the mapping tag on the card root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since there is nothing finer to track.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
