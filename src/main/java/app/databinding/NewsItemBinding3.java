/*
 * Binds a news item card that has no expressions and no variables. It only maps the card root and
 * six views that have ids into the superclass fields. executeBindings just clears the dirty bits,
 * onFieldChange never asks for a rebind, and setVariable rejects every id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class NewsItemBinding3 extends NewsItemBinding2  {


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six views take slots 1 to 6. With the card root at 0, that gives the count of 7
        // passed to mapBindings.
        sViewsWithIds.put(br.com.velrerix.R.id.news_img_cover, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.news_info_container, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.news_text_container, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.news_txt_title, 4);
        sViewsWithIds.put(br.com.velrerix.R.id.news_txt_subtitle, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.news_item_small_groups_component, 6);
    }

    public NewsItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NewsItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. The casts follow the parent's parameter order, not slot
        // order; for example, the tag component in slot 6 is the fourth argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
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
        // With nothing to apply, a pass only clears the bits, so hasPendingBindings then reports
        // false.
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
