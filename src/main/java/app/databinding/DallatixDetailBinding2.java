/*
 * Binds the detail layout to a DallatixDetailViewModel through two LiveData sources. The Response2
 * status from one source chooses which of the error, loading and scrolling content views is
 * visible. The DallatixDetailUiModel from the other supplies the title, date, speaker, duration,
 * page list and visibility flags. setViewModel, LiveData changes and invalidateAll each set bits
 * in mDirtyFlags, and executeBindings reads and clears those bits under the lock, then recomputes
 * only the parts whose masks match. Two included bindings, the error layout held as
 * includedToolbar and the loading footer, share this binding's invalidation, pending state and
 * lifecycle owner, and they are executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import app.model.Response2;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailUiModel;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;
import br.com.velrerix.presentation.youtube.VelreRixPlayerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Binding for the dallatix detail screen: shows load, error or content from dallatixState, fills the
 * content from the UI model, and sends the add-to-list click to the view model.
 */
public class DallatixDetailBinding2 extends DallatixDetailFragmentBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout fills a 28-slot array; the error and loading layouts included inside view 3
        // take slots 16 and 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(3, new String[] {"download_view_error", "view_load"}, new int[] {16, 17}, new int[] {LayoutIds.download_view_error, LayoutIds.view_load});
        sViewsWithIds = new SparseIntArray();
        // Views that are reached only by id take slots 18 to 27; the other slots are found through
        // layout tags.
        sViewsWithIds.put(ViewIds.dallatix_detail_app_bar, 18);
        sViewsWithIds.put(ViewIds.dallatix_detail_collapsing_toolbar, 19);
        sViewsWithIds.put(ViewIds.dallatix_detail_cover_content, 20);
        sViewsWithIds.put(ViewIds.dallatix_detail_cover, 21);
        sViewsWithIds.put(ViewIds.toolbar, 22);
        sViewsWithIds.put(ViewIds.dallatix_detail_small_groups_component, 23);
        sViewsWithIds.put(ViewIds.dallatix_detail_related_download_list, 24);
        sViewsWithIds.put(ViewIds.dallatix_detail_text_fragment, 25);
        sViewsWithIds.put(ViewIds.dallatix_detail_related_list, 26);
        sViewsWithIds.put(ViewIds.extended_fab, 27);
    }
    public final CoordinatorLayout coordinatorRoot;
    public final View divider;
    public final LoadingFooterBinding includedViewLoad;
    public final NestedScrollView scrollContent;
    /**
     * Attached to contentLayout; its clicks arrive at onIndexClick.
     */
    public final View.OnClickListener mCallback32;

    public DallatixDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public DallatixDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves ids 0 to 2 for the observed objects that onFieldChange
        // dispatches.
        super(bindingComponent, root, 3
            , (TitleSubtitleButtonBinding) bindings[16]
            , (ExtendedFloatingActionButton) bindings[27]
            , (VelreRixPlayerView) bindings[4]
            , (LinearLayout) bindings[11]
            , (AppBarLayout) bindings[18]
            , (FragmentContainerView) bindings[15]
            , (FragmentContainerView) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (CollapsingToolbarLayout) bindings[19]
            , (ScaleImageView) bindings[21]
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[10]
            , (FragmentContainerView) bindings[24]
            , (FragmentContainerView) bindings[26]
            , (SmallGroupTagComponent) bindings[23]
            , (TabLayout) bindings[12]
            , (FragmentContainerView) bindings[25]
            , (AppCompatTextView) bindings[6]
            , (ViewPager2) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (Toolbar) bindings[22]
            );
        // Links the included error binding to this one so that it rebinds together with this
        // binding.
        setContainedBinding(this.includedToolbar);
        // Each view's tag is cleared after mapping, because the tags only served to locate the
        // views.
        this.playerView.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.divider = (View) bindings[13];
        this.divider.setTag(null);
        this.includedViewLoad = (LoadingFooterBinding) bindings[17];
        setContainedBinding(this.includedViewLoad);
        this.scrollContent = (NestedScrollView) bindings[5];
        this.scrollContent.setTag(null);
        this.contentLayout.setTag(null);
        this.notesFragment.setTag(null);
        this.chatFragment.setTag(null);
        this.mediaFragment.setTag(null);
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.dallatixDetailTitle.setTag(null);
        this.pager.setTag(null);
        this.bottomLayout.setTag(null);
        this.dateText.setTag(null);
        this.speakerText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new IndexClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's own flags are non-zero or if either included binding
        // has pending work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedViewLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask that executeBindings tests, so the next pass recomputes
            // everything, including the one-time subtitle and click listener.
            mDirtyFlags = 16L;
        }
        // The included bindings are invalidated as well, so their own values are reapplied in the
        // same pass.
        includedToolbar.invalidateAll();
        includedViewLoad.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // Bit 0x1 means the status LiveData changed, 0x2 means field 1 changed, 0x4 means the UI
        // model LiveData changed, 0x8 means the view model was replaced and 0x10 means full
        // invalidation. The flags are copied and cleared under the lock, so any change that
        // arrives during the pass sets bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DallatixDetailViewModel viewModel = this.mViewModel;
        List pages = null;
        boolean playerVisible = false;
        boolean loading;
        boolean error;
        boolean addToListVisible;
        String title;
        boolean hasPages;
        boolean dateVisible;
        boolean success;
        boolean actionsVisible;
        String date;
        String speaker;
        String duration;
        boolean fragmentsVisible;
        // 0x1d is 0x1|0x4|0x8|0x10. When only 0x2 is set, every value keeps its default and only
        // the included executions at the end run.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // The status part runs for 0x1, 0x8 or 0x10; a change that sets only 0x4 skips it.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData dallatixState;
                if (viewModel != null) {
                    dallatixState = viewModel.getDallatix();
                } else {
                    dallatixState = null;
                }
                // Registers dallatixState as local field 0 so that its changes reach
                // onFieldChange; passing null drops any earlier registration.
                updateLiveDataRegistration(0, dallatixState);
                Response2 response;
                if (dallatixState != null) {
                    response = (Response2) dallatixState.getValue();
                } else {
                    response = null;
                }
                Status status;
                if (response != null) {
                    status = response.getStatus();
                } else {
                    status = null;
                }
                // A null response or a null status leaves all three flags false, so the error,
                // loading and content views all get false from setVisible.
                loading = status == Status.LOADING;
                success = status == Status.SUCCESS;
                error = status == Status.ERROR;
            } else {
                error = false;
                loading = false;
                success = false;
            }
            // 0x1c is 0x4|0x8|0x10: the UI model part runs when its LiveData changes, when the
            // view model is replaced or on a full invalidation.
            long uiModelDirty = dirtyFlags & 0x1cL;
            if (uiModelDirty != 0L) {
                LiveData uiModelState;
                if (viewModel != null) {
                    uiModelState = viewModel.getDallatixItem();
                } else {
                    uiModelState = null;
                }
                // Local field 2; changes to it set 0x4 through onChangeLoadingState.
                updateLiveDataRegistration(2, uiModelState);
                DallatixDetailUiModel uiModel;
                if (uiModelState != null) {
                    uiModel = (DallatixDetailUiModel) uiModelState.getValue();
                } else {
                    uiModel = null;
                }
                // With no UI model, every text becomes null and every flag becomes false.
                if (uiModel != null) {
                    pages = uiModel.getPages();
                    addToListVisible = uiModel.isAddToListVisible();
                    actionsVisible = uiModel.isActionsVisible();
                    dateVisible = uiModel.isDateVisible();
                    playerVisible = uiModel.isPlayerVisible();
                    date = uiModel.getDate();
                    speaker = uiModel.getSpeaker();
                    fragmentsVisible = uiModel.isFragmentsVisible();
                    duration = uiModel.getDuration();
                    title = uiModel.getTitle();
                } else {
                    title = null;
                    date = null;
                    speaker = null;
                    duration = null;
                    addToListVisible = false;
                    actionsVisible = false;
                    dateVisible = false;
                    playerVisible = false;
                    fragmentsVisible = false;
                }
                if (uiModelDirty != 0L) {
                    dirtyFlags |= actionsVisible ? 64L : 32L;
                }
                // The tabs, pager and divider depend on having more than one page: 2 pages gives
                // true, while 1 page or a null list (counted as 0) gives false.
                hasPages = (pages != null ? pages.size() : 0) > 1;
            } else {
                title = null;
                speaker = null;
                duration = null;
                fragmentsVisible = false;
                addToListVisible = false;
                actionsVisible = false;
                dateVisible = false;
                date = null;
                hasPages = false;
            }
        } else {
            title = null;
            speaker = null;
            duration = null;
            date = null;
            fragmentsVisible = false;
            error = false;
            addToListVisible = false;
            loading = false;
            success = false;
            actionsVisible = false;
            dateVisible = false;
            hasPages = false;
        }
        boolean uiModelChanged = (dirtyFlags & 0x1cL) != 0L;
        // The bottom root layout is visible when either action flag is set; for example, hidden
        // actions with a visible add-to-list still show it.
        boolean rootVisible = uiModelChanged && (actionsVisible || addToListVisible);
        // The three status views are updated only when the status part above actually ran.
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindings.setVisible(this.includedToolbar.getRoot(), error);
            ViewBindings.setVisible(this.includedViewLoad.getRoot(), loading);
            ViewBindings.setVisible(this.scrollContent, success);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Passes the view model to the included error binding when the view model changes or
            // on a full invalidation.
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation: the error subtitle is looked up once and the click
            // listener is attached, because neither depends on data.
            this.includedToolbar.setSubtitle(getRoot().getResources().getString(StringResources.event_error_text));
            this.contentLayout.setOnClickListener(mCallback32);
        }
        // Views that come from the UI model are updated only when that part was recomputed;
        // otherwise they keep their current values.
        if (uiModelChanged) {
            ViewBindings.setVisible(this.playerView, playerVisible);
            ViewBindings.setVisible(this.divider, hasPages);
            ViewBindings.setVisible(this.contentLayout, addToListVisible);
            ViewBindings.setVisible(this.notesFragment, fragmentsVisible);
            ViewBindings.setVisible(this.chatFragment, fragmentsVisible);
            ViewBindings.setVisible(this.mediaFragment, fragmentsVisible);
            ViewBindings.setVisible(this.rootLayout, rootVisible);
            ViewBindings.setVisible(this.tabLayout, hasPages);
            TextBindingAdapters.setText(this.dallatixDetailTitle, title);
            ViewBindings.setVisible(this.pager, hasPages);
            TextBindingAdapters.setText(this.dateText, date);
            ViewBindings.setVisible(this.dateText, dateVisible);
            TextBindingAdapters.setText(this.speakerText, speaker);
            TextBindingAdapters.setText(this.durationText, duration);
        }
        // The included bindings run after this binding has pushed values into them, so the
        // subtitle and view model set above take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
        ViewDataBinding.executeBindingsOn(this.includedViewLoad);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that the included bindings observe their LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedViewLoad.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is dallatixState, 2 is the UI model LiveData; each sets the dirty bit
        // q() checks for it.
        switch (localFieldId) {
        case 0 :
            return onChangeContentState((LiveData) object, fieldId);
        case 1 :
            return onChangeIncludedViewModel((TitleSubtitleButtonBinding) object, fieldId);
        case 2 :
            return onChangeLoadingState((LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId and the view are not used; if no view model is set, the click does nothing.
        DallatixDetailViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.addToMyList();
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the id setViewModel notifies
        if (variableId == 26) {
            setViewModel((DallatixDetailViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(DallatixDetailViewModel ViewModel) {
        // The new view model is stored before the bit is set, so the pass that requestRebind
        // triggers reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches masks 0x1d, 0x19, 0x1c and 0x18 but not 0x10. The next pass therefore
            // refreshes the status, the UI model and the included view model without repeating the
            // one-time setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public final boolean onChangeIncludedViewModel(TitleSubtitleButtonBinding IncludedViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, meaning nothing
        // changed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 2, the UI model LiveData, and sets 0x4, which drives only the UI model
     * part of executeBindings.
     */
    public final boolean onChangeLoadingState(LiveData LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 0, the status LiveData; 0x1 reruns only the status visibility part.
     */
    public final boolean onChangeContentState(LiveData ContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The initializer sets all ones after the superclass constructor returns; the constructor's
     * invalidateAll then replaces that value with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
