/*
 * Binds a series item to a list row. The title goes to a text view, isCompleted shows or removes a
 * third image, and clicks on the row call onClick on the bound item. Three bar views are found by
 * id rather than by binding tags and are only handed to the superclass. setItem overrides the
 * superclass declaration, stores the item and flags a rebind, which executeBindings handles with
 * bits for an item change and a full invalidation.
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
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroItem;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

/**
 * Binding of dallatix_series_list_item: a series row with its title and progress bars; a click on
 * the row opens the series through the item.
 */
public class PreachSeriesListItemBinding extends ObvoTroListItemBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here have ids but no binding expressions. mapBindings stores each one at
        // the given index, so the bar container, finished bar and total bar land in slots 7, 8 and
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.dallatix_list_item_bar_container, 7);
        sViewsWithIds.put(br.com.velrerix.R.id.dallatix_list_item_finished_bar, 8);
        sViewsWithIds.put(br.com.velrerix.R.id.dallatix_list_item_total_bar, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PreachSeriesListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root ConstraintLayout, 1 to 6 are tagged views, and 7 to 9 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PreachSeriesListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order: bindings[7] and [6] come first, then 1 to 4, 8, 5
        // and 9, matching the superclass parameter order. Any change to that constructor must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (SmallGroupIxvoVel) bindings[4]
            , (RoundCornerImageView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (RoundCornerImageView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the six tagged views have binding tags to clear; the three views found by id are
        // left as they are.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.ixvoVel.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 marks a full invalidation and 0x1 a new item; executeBindings tests both with mask
        // 0x3.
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

    @Override
    public void setItem(@Nullable ObvoTroItem Item) {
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
        ObvoTroItem item = this.item;
        String itemTitle = null;
        boolean itemIsCompleted = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIsCompleted = item.isCompleted();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView0 is the outer ConstraintLayout, so the whole row takes the click.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set directly rather than through a binding adapter. GONE also removes
            // the image from the layout, and a null item gives false, so the image is hidden.
            this.imageThird.setVisibility(itemIsCompleted ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        ObvoTroItem item = this.item;
        // A click before setItem, or with a null item, does nothing.
        if (item != null) {
            item.onClick();
        }
    }
}
