/*
 * Binds one preach item to its list row. The title and description go to two text views, the image
 * URL is loaded into two image views, and hasMedia controls a third image. setItem stores the item
 * and flags a rebind; executeBindings reads the getters only when the item changed or everything
 * is invalid, then pushes all five values together. Clicks on the inner LinearLayout reach
 * onIndexClick, which acts on whichever item is bound at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexClickListener;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListItem;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

/**
 * Binding of dallatix_list_alternative_item: a preach row with its image, title and description;
 * a click on the row opens the preach through the item.
 */
public class PreachListAlternativeItemBinding extends DallatixListAlternativeItemBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PreachListAlternativeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: index 0 is the outer ConstraintLayout, and 1 to 10 are the
        // views handed to the superclass constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PreachListAlternativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (SmallGroupIxvoVel) bindings[7]
            , (RoundCornerImageView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (RoundCornerImageView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // this.root is the superclass field holding the LinearLayout from bindings[1], not this
        // constructor's root parameter, which is the inflated top view.
        this.root.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.ixvoVel.setTag(null);
        this.photoFirst.setTag(null);
        this.titleText.setTag(null);
        this.photoSecond.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void setItem(@Nullable DallatixListItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DallatixListItem model = this.item;
        String modelTitle = null;
        String modelDescription = null;
        String modelImageUrl = null;
        boolean modelIsCompleted = false;

        // With a null item the locals keep their defaults. The views then get null text, null
        // image URLs and false for the third image instead of keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelTitle = model.getTitle();
                    modelDescription = model.getDescription();
                    modelImageUrl = model.getImage();
                    modelIsCompleted = model.hasMedia();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full invalidation, because the listener object never changes
            // after construction.
            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.bindingadapters.ViewBindings.loadImage(this.imageFirst, modelImageUrl, true, null, null, 4, null, 15);
            // Both images get the same URL; this call differs from the one above only in its fifth
            // and seventh arguments, true here versus null there.
            app.bindingadapters.ViewBindings.loadImage(this.imageSecond, modelImageUrl, true, null, true, 4, true, 15);
            // imageThird follows hasMedia(), read into the local above.
            app.bindingadapters.ViewBindings.setVisible(this.imageThird, modelIsCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelDescription);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        DallatixListItem model = this.item;
        // A click before setItem, or after setItem(null), does nothing.
        if (model != null) {
            model.onItemClick();
        }
    }
}
