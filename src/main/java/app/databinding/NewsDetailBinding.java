/*
 * Binds the news detail layout: a CoordinatorLayout root with a scroll container, cover image,
 * loading bar, small group component, web view and an included toolbar. The constructor maps nine
 * slots, passes them to the parent type and forces a first rebind. No variables are accepted.
 * executeBindings only clears the dirty bits and runs the toolbar's pending bindings, while
 * toolbar field changes set a bit through onFieldChange so that hasPendingBindings reports work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public class NewsDetailBinding extends NewsDetailFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar_default include is declared under slot 1 rather than under the root, and it
        // fills slot 2. The views with ids fill slots 3 to 8, for 9 slots in total.
        sIncludes.setIncludes(1, new String[] {"toolbar_default"}, new int[] {2}, new int[] {br.com.velrerix.LayoutIds.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.news_detail_scv_container, 3);
        sViewsWithIds.put(br.com.velrerix.ViewIds.news_detail_view_container_content, 4);
        sViewsWithIds.put(br.com.velrerix.ViewIds.news_detail_img_cover, 5);
        sViewsWithIds.put(br.com.velrerix.ViewIds.news_detail_pgb_loading_web_view, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.news_detail_small_groups_component, 7);
        sViewsWithIds.put(br.com.velrerix.ViewIds.news_detail_wbv_content, 8);
    }
    
    public final CoordinatorLayout mboundView0;
    public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable fields; onFieldChange handles only id 0, which is the
        // toolbar.
        super(bindingComponent, root, 1
            , (ScaleImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[3]
            , (SmallGroupTagComponent) bindings[7]
            , (LinearLayout) bindings[4]
            , (AdvancedWebView) bindings[8]
            , (ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags becomes 0x2 instead of keeping its
        // all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding, so a full rebind redraws it as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the toolbar's LiveData bindings observe with the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so setVariable always returns false.
        return false;
    }
}
