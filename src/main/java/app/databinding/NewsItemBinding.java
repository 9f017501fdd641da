/*
 * Binds a news list item card, with its cover image, exclusive-content marker, title and
 * description, to the parent type's fields. The layout has no includes and no variables, so the
 * binding tracks a single dirty bit. invalidateAll sets that bit, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

public class NewsItemBinding extends SmallGroupStarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The root card is slot 0 and the four views with ids fill slots 1
        // to 4, giving 5 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.item_home_news_img_cover, 1);
        sViewsWithIds.put(br.com.velrerix.ViewIds.item_home_news_exclusive_content, 2);
        sViewsWithIds.put(br.com.velrerix.ViewIds.item_home_news_txt_title, 3);
        sViewsWithIds.put(br.com.velrerix.ViewIds.item_home_news_txt_description, 4);
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observable fields, onFieldChange never has a change to handle and always
        // returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0], (SmallGroupIxvoVel) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.card.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
