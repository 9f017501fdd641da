/*
 * Binds a card layout that has no expressions and no variables. It only maps the card root and
 * four views that have ids into the superclass fields. So executeBindings just clears the dirty
 * bits, onFieldChange never asks for a rebind, and setVariable rejects every id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class HomeNewsExclusiveCardBinding extends SmallGroupStarCardBinding  {


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views take slots 1 to 4. With the card root at 0, that gives the count of 5
        // passed to mapBindings.
        sViewsWithIds.put(br.com.velrerix.R.id.image_cover, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.item_home_news_exclusive_content, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.text_title, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.text_subtitle, 4);
    }

    public HomeNewsExclusiveCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeNewsExclusiveCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. The casts follow the parent's parameter order, so subtitle
        // slot 4 comes before title slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root card is the only view whose mapping tag is cleared here.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only bit and stands for a full invalidation.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, clearing the bits is all a pass does. Afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }
}
