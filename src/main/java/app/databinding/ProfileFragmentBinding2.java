/*
 * Binds the profile screen: it shows the user's short name and photo, shows a secondary card only
 * when a user value exists, shows a progress message, and routes two clicks to the view model.
 * Three included layouts are bound as child bindings. Every invalidate, lifecycle-owner change,
 * pending check and rebind is forwarded to those children. onFieldChange sets one bit per watched
 * source in dirtyFlags, and setViewModel and invalidateAll set their own bits. executeBindings
 * then reads and clears the bits and refreshes only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.profile.ProfileViewModel;

import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileFragmentBinding2 extends ProfileFragmentBinding implements IndexClickListener.IndexClickCallback {
    /**
     * There are twenty-four binding slots. The view in slot 0 includes toolbar_with_inset_start,
     * bound into slot 7. The view in slot 1 includes view_load and view_error in slots 8 and 9.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);

    public static final SparseIntArray viewsById;

    static {
        includes.setIncludes(
                0
                , new String[]{"toolbar_with_inset_start"}
                , new int[]{7}
                , new int[]{LayoutIds.toolbar_with_inset_start});
        includes.setIncludes(
                1
                , new String[]{"view_load", "view_error"}
                , new int[]{8, 9}
                , new int[]{LayoutIds.view_load, LayoutIds.view_error});

        // Slots 10 to 23 are views found by id; slots 2 to 6 have no entry and are found by the
        // tags the layout gives them.
        viewsById = new SparseIntArray();
        viewsById.put(ViewIds.profile_fragment_nested_scroll_view, 10);
        viewsById.put(ViewIds.app_update_btn, 11);
        viewsById.put(ViewIds.profile_menu_app_update_title_icon, 12);
        viewsById.put(ViewIds.profile_menu_app_update_title, 13);
        viewsById.put(ViewIds.profile_menu_app_update_description, 14);
        viewsById.put(ViewIds.profile_fragment_user_content, 15);
        viewsById.put(ViewIds.profile_fragment_user_photo_background, 16);
        viewsById.put(ViewIds.profile_fragment_user_info_layout, 17);
        viewsById.put(ViewIds.progress, 18);
        viewsById.put(ViewIds.profile_fragment_user_divider_view, 19);
        viewsById.put(ViewIds.profile_home_fragment_user_icon, 20);
        viewsById.put(ViewIds.profile_home_fragment_user_label, 21);
        viewsById.put(ViewIds.item_options_img_right, 22);
        viewsById.put(ViewIds.profile_fragment_menu_recycler_view, 23);
    }


    /**
     * Bits 0x1 to 0x10 are local fields 0 to 4 as routed by onFieldChange, 0x20 is the view model
     * and 0x40 a full invalidate. The initial -1 is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout overlayLayout;
    public final AppCompatTextView shortNameText;
    public final ConstraintLayout appUpdateLayout;
    /**
     * Both click listeners call back into onIndexClick with their own source id: 2 for this one, 1
     * for primaryClickListener.
     */
    public final View.OnClickListener secondaryClickListener;

    public final View.OnClickListener primaryClickListener;

    public ProfileFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsById));
    }

    public ProfileFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // The 5 is the number of local field ids, 0 to 4, that onFieldChange can receive.
        super(bindingComponent,
                root,
                5,
                (com.google.android.material.card.MaterialCardView) bindings[11],
                (android.widget.ImageView) bindings[22],
                (androidx.recyclerview.widget.RecyclerView) bindings[23],
                (ButtonImageTextLayoutBinding) bindings[9],
                (LoadingFooterBinding) bindings[8],
                (androidx.core.widget.NestedScrollView) bindings[10],
                (com.google.android.material.card.MaterialCardView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.view.View) bindings[19],
                (android.widget.LinearLayout) bindings[17],
                (RoundCornerImageView) bindings[3],
                (RoundCornerImageView) bindings[16],
                (androidx.appcompat.widget.AppCompatImageView) bindings[20],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[13],
                (android.widget.ImageView) bindings[12],
                (br.com.velrerix.presentation.base.components.CustomProgressBar) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (AppBarToolbarBinding3) bindings[7]);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.overlayLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.overlayLayout.setTag(null);
        this.shortNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.shortNameText.setTag(null);
        this.appUpdateLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.appUpdateLayout.setTag(null);
        // Registers each included binding as a child, so a rebind the child requests is run
        // through this parent.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedStats);
        this.cardSecondary.setTag(null);
        this.imageCover.setTag(null);
        this.statusText.setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // The listeners are final fields created before invalidateAll, so they exist when the
        // first scheduled rebind attaches them.
        this.secondaryClickListener = new IndexClickListener(this, 2);
        this.primaryClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the child checks run outside it because each
            // child guards its own flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedStats.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x40 alone is enough for a full refresh, because every mask tested in
            // executeBindings (0x64, 0x40, 0x70) includes it.
            this.dirtyFlags = 0x40L;
        }
        this.includedToolbar.invalidateAll();
        this.includedStats.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId1) {
        // Field ids map to sources as follows: 0 is the ButtonImageTextLayoutBinding, 1 the
        // LoadingFooterBinding, 2 the user LiveData, 3 the AppBarToolbarBinding3 and 4 the
        // progress LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ButtonImageTextLayoutBinding) object, localFieldId1);
            case 1:
                return onChangeLoadState((LoadingFooterBinding) object, localFieldId1);
            case 2:
                return onChangeUser((androidx.lifecycle.LiveData) object, localFieldId1);
            case 3:
                return onChangeHeader((AppBarToolbarBinding3) object, localFieldId1);
            case 4:
                return onChangeAppUpdate((androidx.lifecycle.LiveData) object, localFieldId1);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData sources are observed only while a lifecycle owner is set, so the owner is
        // passed on to each child as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
        this.includedStats.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexClick(int sourceId, View view) {
        // Source 1 comes from the cover image and source 2 from the app update layout, as attached
        // in executeBindings. A click with no view model set does nothing.
        switch (sourceId) {
            case 1: {
                // Reads the field once into a local so the null check and the call see the same
                // instance.
                ProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEditProfileClick();
                }
                break;
            }
            case 2: {
                ProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAppUpdateClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of both masks 0x64 and 0x70, so a new view model refreshes the user
            // views and the status text together.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * ViewDataBinding's abstract setter by variable id; 26 is the view model, the id setViewModel
     * notifies.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeToolbar(ButtonImageTextLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 of the child marks this binding dirty. Bit 0x1 is in none of the masks
        // in executeBindings, so it causes a rebind that refreshes no local views, only the
        // children.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadState(LoadingFooterBinding LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUser(androidx.lifecycle.LiveData User, int fieldId) {
        // Fires when the user LiveData registered as field 2 emits. Bit 0x4 is only in mask 0x64,
        // so only the name, card visibility and cover image are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(AppBarToolbarBinding3 Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppUpdate(androidx.lifecycle.LiveData AppUpdate, int fieldId) {
        // Bit 0x10 is only in mask 0x70, so a new progress value refreshes just the status text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while the views update
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxUserBoolean = false;
        java.lang.String userUrlImage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProgressStateTitle = null;
        java.lang.String userShortName = null;
        androidx.lifecycle.LiveData viewModelProgressState = null;
        br.com.velrerix.presentation.profile.ProfileViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData user = null;

        // 0x64 combines the user LiveData bit 0x4, the view model bit 0x20 and the invalidate bit
        // 0x40. For example, setViewModel leaves 0x20, and 0x20 & 0x64 is nonzero, so this block
        // runs.
        long dirtyFlagsUser = (dirtyFlags & 0x64L);
        if (dirtyFlagsUser != 0) {
            if (viewModel != null) {
                user = viewModel.getUser();
            }
            // Moves the field 2 observer to the current LiveData, or drops it when there is none,
            // so only the active source can report changes.
            updateLiveDataRegistration(2, user);


            // A null view model, LiveData or value leaves name and photo null and the secondary
            // card hidden.
            BasicUserPerson userGetValue = user != null ? (BasicUserPerson) user.getValue() : null;
            userShortName = userGetValue != null ? userGetValue.getShortName() : null;
            userUrlImage = userGetValue != null ? userGetValue.getPhoto() : null;

            // The secondary card is visible exactly when a user value is present.
            androidxDatabindingViewDataBindingSafeUnboxUserBoolean = userGetValue != null;
        }

        long dirtyFlagsViewModel = (dirtyFlags & 0x70L);
        if (dirtyFlagsViewModel != 0) {
            if (viewModel != null) {
                viewModelProgressState = viewModel.getProgress();
            }
            // Same re-registration for field 4, whose changes set bit 0x10.
            updateLiveDataRegistration(4, viewModelProgressState);


            ProfileViewModel.ProgressUiState viewModelProgressStateGetValue = viewModelProgressState != null ? (ProfileViewModel.ProgressUiState) viewModelProgressState.getValue() : null;
            // The status text gets the message of the current progress value, or null when any
            // link in the chain is missing.
            androidxDatabindingViewDataBindingSafeUnboxViewModelProgressStateTitle = viewModelProgressStateGetValue != null ? viewModelProgressStateGetValue.getMessage() : null;
        }

        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.shortNameText, userShortName);
            ViewBindings.setVisible(this.cardSecondary, androidxDatabindingViewDataBindingSafeUnboxUserBoolean);
            ViewBindings.loadImage(this.imageCover, userUrlImage, null, null
                    , null, null, null, null);
        }
        // 0x40 is only set by invalidateAll, so the listeners are attached on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            this.appUpdateLayout.setOnClickListener(this.secondaryClickListener);
            this.imageCover.setOnClickListener(this.primaryClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressStateTitle);
        }
        // Each child then runs its own pending bindings, whatever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedToolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedStats);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedHeader);
    }
}
