/*
 * Binds a news panel dialog whose ConstraintLayout root contains a cover background, a cover
 * image, a title and a content text. The constructor maps the tree into five slots, passes slots 1
 * to 4 to PanelNewsDialogBinding and keeps slot 0 as panelRoot. With no observed fields or
 * variables, the single dirty bit only tracks whether a rebind was requested, and executeBindings
 * merely clears it.
 */
package app.databinding;

import android.view.View;

public class PanelNewsDialogBinding2 extends app.databinding.PanelNewsDialogBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow these entries, so the title is bindings[3] and the content bindings[4], the
        // first two views the superclass receives.
        sViewsWithIds.put(br.com.velrerix.R.id.panel_news_image_cover_background, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.panel_newsimage_cover, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.panel_news_dialog_title, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.panel_news_dialog_content, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout panelRoot;

    public long mDirtyFlags = -1L;

    public PanelNewsDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PanelNewsDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange returns false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.panelRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.panelRoot.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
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

    /**
     * Reports every variable id as set although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
