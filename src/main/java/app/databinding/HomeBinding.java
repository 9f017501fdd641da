/*
 * Binds the home screen. mapBindings fills a 25-slot array. Slots 0 and 1 are the coordinator and
 * constraint roots, slots 2 to 5 are four nested bindings from included layouts, and slots 6 to 24
 * are the views with ids. The four nested bindings are linked as contained bindings, so
 * invalidateAll, hasPendingBindings and executeBindings each fan out to them. Changes in a child
 * set one dirty bit each through onFieldChange. A full invalidation (bit 0x20) makes
 * executeBindings reset the loading status to null before it runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.BannerView;

import com.google.android.material.button.MaterialButton;

public class HomeBinding extends HomeBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(25);
        // The root at slot 0 includes three layouts into slots 3, 4 and 5, in the order of the
        // name array.
        includedLayouts.setIncludes(0, new String[] {"view_load", "view_error", "view_empty"}, new int[] {3, 4, 5}, new int[] {LayoutIds.view_load, LayoutIds.view_error, LayoutIds.view_empty});
        // The inner layout at slot 1 includes one layout, whose binding takes slot 2.
        includedLayouts.setIncludes(1, new String[] {"dallatix_highlighted_home_item"}, new int[] {2}, new int[] {LayoutIds.dallatix_highlighted_home_item});
        // Keys are ids and values are slots 6 to 24, just below the count of 25.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbar, 6);
        viewsWithIds.put(ViewIds.home_img_profile, 7);
        viewsWithIds.put(ViewIds.home_view_notification_badge, 8);
        viewsWithIds.put(ViewIds.home_content_image_logo, 9);
        viewsWithIds.put(ViewIds.home_content_btn_login, 10);
        viewsWithIds.put(ViewIds.home_container_scroll, 11);
        viewsWithIds.put(ViewIds.home_pro_shortcut_list, 12);
        viewsWithIds.put(ViewIds.home_pro_dallatix_list, 13);
        viewsWithIds.put(ViewIds.home_container_btn_live, 14);
        viewsWithIds.put(ViewIds.home_img_live_camera, 15);
        viewsWithIds.put(ViewIds.home_txt_live_title, 16);
        viewsWithIds.put(ViewIds.home_txt_banner_label, 17);
        viewsWithIds.put(ViewIds.home_view_banner, 18);
        viewsWithIds.put(ViewIds.home_group_banner, 19);
        viewsWithIds.put(ViewIds.home_radio_fragment_view, 20);
        viewsWithIds.put(ViewIds.home_txt_news_label, 21);
        viewsWithIds.put(ViewIds.home_rcv_news, 22);
        viewsWithIds.put(ViewIds.home_group_news, 23);
        viewsWithIds.put(ViewIds.home_btn_see_more, 24);
    }

    public final CoordinatorLayout coordinatorRoot;
    public final ConstraintLayout rootLayout;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the four nested bindings handled in onFieldChange (ids 0 to 3).
        // Arguments follow the superclass order. The nested bindings in slots 2 to 5 arrive cast
        // to StatusBinding, LoadingFooterBinding, ButtonImageTextLayoutBinding and
        // ImageTextLinearBinding.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[24]
            , (ConstraintLayout) bindings[14]
            , (StatusBinding) bindings[2]
            , (NestedScrollView) bindings[11]
            , (MaterialButton) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (Group) bindings[19]
            , (Group) bindings[23]
            , (AppCompatImageView) bindings[15]
            , (ImageView) bindings[7]
            , (FragmentContainerView) bindings[13]
            , (ComposeView) bindings[12]
            , (FragmentContainerView) bindings[20]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (BannerView) bindings[18]
            , (ImageTextLinearBinding) bindings[5]
            , (ButtonImageTextLayoutBinding) bindings[4]
            , (LoadingFooterBinding) bindings[3]
            , (View) bindings[8]
            , (Toolbar) bindings[6]
            );
        // This runs after super(), so the nested-binding fields are already assigned. Linking them
        // makes this binding drive their passes.
        setContainedBinding(this.loadingStatus);
        setContainedBinding(this.bannerItem);
        setContainedBinding(this.highlightedItem);
        setContainedBinding(this.newsItem);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initializer's -1 with 0x20 and asks for the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (bit 5) is kept apart from bits 0 to 3, which record child changes, so
                // executeBindings can tell a full refresh from a child change.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so the coming pass redraws them fully.
        loadingStatus.invalidateAll();
        newsItem.invalidateAll();
        highlightedItem.invalidateAll();
        bannerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four children still has work. The first match
        // short-circuits the checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingStatus.hasPendingBindings()) {
            return true;
        }
        if (newsItem.hasPendingBindings()) {
            return true;
        }
        if (highlightedItem.hasPendingBindings()) {
            return true;
        }
        if (bannerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is newsItem, 1 is highlightedItem, 2 is bannerItem and 3 is
        // loadingStatus. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItem((LoadingFooterBinding) object, fieldId);
            case 1 :
                return onChangeHighlightedItem((ImageTextLinearBinding) object, fieldId);
            case 2 :
                return onChangeBannerItem((ButtonImageTextLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLoadingStatus((StatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to field id 0 and sets its child's bit, here 0x8. Any
     * other id returns false, and nothing is rebound.
     */
    public final boolean onChangeLoadingStatus(StatusBinding LoadingStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeNewsItem(LoadingFooterBinding NewsItem, int fieldId) {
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
    public final boolean onChangeBannerItem(ButtonImageTextLayoutBinding BannerItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeHighlightedItem(ImageTextLinearBinding HighlightedItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while the pass runs survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x30 tests bits 4 and 5. After invalidateAll, 0x20 & 0x30 = 0x20, so the status is
        // reset. After only a loading-status change, 0x8 & 0x30 = 0, so the status is left alone.
        if ((dirtyFlags & 0x30L) != 0) {

            this.loadingStatus.setStatus(null);
        }
        // The children run after the reset, so loadingStatus applies the null status in this same
        // pass.
        executeBindingsOn(this.loadingStatus);
        executeBindingsOn(this.newsItem);
        executeBindingsOn(this.highlightedItem);
        executeBindingsOn(this.bannerItem);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): highlightedItem
        flag 2 (0x4L): bannerItem
        flag 3 (0x8L): loadingStatus
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
