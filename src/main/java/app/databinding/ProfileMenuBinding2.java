/*
 * Binds the profile menu screen to its view model: the user's short name and photo, a progress
 * message, two click listeners and an included toolbar layout. Three observable slots track two
 * LiveData values from the view model and the included binding. Their change callbacks and
 * setViewModel set dirty bits, and executeBindings re-reads only the groups whose bits are set.
 * Clicks come back through onIndexClick with a source id and go on to the view model. Flag bits:
 * 0x1 user LiveData, 0x2 included binding, 0x4 progress LiveData, 0x8 view model, 0x10 full
 * invalidation.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.ViewIds;

public class ProfileMenuBinding2 extends ProfileMenuBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 20 slots; the view in slot 1 contains an included toolbar layout, whose
        // binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_with_inset_start"},
            new int[] {6},
            new int[] {br.com.velrerix.LayoutIds.toolbar_with_inset_start});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 19 are filled by view id, slots 0 to 5 come from binding tags, and slot 6
        // holds the included binding.
        sViewsWithIds.put(ViewIds.profile_menu_fragment_nested_scroll_view, 7);
        sViewsWithIds.put(ViewIds.profile_fragment_user_card_view, 8);
        sViewsWithIds.put(ViewIds.profile_fragment_user_content, 9);
        sViewsWithIds.put(ViewIds.profile_fragment_user_photo_background, 10);
        sViewsWithIds.put(ViewIds.profile_fragment_user_camera_icon_background, 11);
        sViewsWithIds.put(ViewIds.profile_fragment_user_camera_icon, 12);
        sViewsWithIds.put(ViewIds.profile_fragment_user_info_layout, 13);
        sViewsWithIds.put(ViewIds.progress, 14);
        sViewsWithIds.put(ViewIds.profile_fragment_user_divider_view, 15);
        sViewsWithIds.put(ViewIds.profile_home_fragment_user_icon, 16);
        sViewsWithIds.put(ViewIds.profile_home_fragment_user_label, 17);
        sViewsWithIds.put(ViewIds.item_options_img_right, 18);
        sViewsWithIds.put(ViewIds.profile_menu_fragment_menu_recycler_view, 19);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public final androidx.constraintlayout.widget.ConstraintLayout userInfoLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback9;
    @SuppressWarnings("UnusedDeclaration")
    public long mDirtyFlags = -1;

    public ProfileMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ProfileMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the cases in onFieldChange: 0 the user LiveData, 1 the
        // included binding, 2 the progress LiveData.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[12]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[2]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (br.com.velrerix.presentation.base.components.CustomProgressBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (AppBarToolbarBinding3) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.frameContainer.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.roundCornerImageThird.setTag(null);
        this.textView.setTag(null);
        this.userInfoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.userInfoLayout.setTag(null);
        // Marks this binding as the container of the included toolbar binding, so a rebind that
        // the toolbar requests is scheduled through this binding.
        setContainedBinding(includedLayout);
        setRootTag(root);
        // listeners
        mCallback10 = new app.listeners.IndexClickListener(this, 1);
        mCallback9 = new app.listeners.IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this screen too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included binding, so a full rebind refreshes the toolbar.
        includedLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangePerson(LiveData PersonResponsePhotoString, int fieldId) {
        // Only field id 0, a new LiveData value, marks a change; the two methods below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuData(LiveData menuDataBStringAAllAlphabets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncluded(AppBarToolbarBinding3 IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number routes each change to its handler; unknown slots return false, meaning
        // nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangePerson((LiveData) object, fieldId);
            case 1 :
                return onChangeIncluded((AppBarToolbarBinding3) object, fieldId);
            case 2 :
                return onChangeMenuData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so its LiveData observation follows the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 26 is the variable id for the view model, the same id checked in setVariable.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from the user info layout and opens profile editing; source 1 comes from
        // the photo and opens the photo picker. With a null view model, either click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openEditProfile();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPhotoPicker();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so changes made during the pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String perShortName = null;
        java.lang.String perPhoto = null;
        br.com.velrerix.models.BasicUserPerson per = null;
        LiveData viewModelMenuData = null;
        br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel.ProgressUiState menuDataF = null;
        br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel viewModel = this.viewModel;
        LiveData viewModelUserPerson = null;
        java.lang.String menuDataFName = null;

        // 0x1d joins the user, progress, view-model and full-invalidation bits. The included bit
        // 0x2 is left out because the toolbar's bindings are run at the end of this pass.
        if ((dirtyFlags & 0x1dL) != 0) {



                // 0x19 covers user LiveData, view model or full invalidation. Example: a new user
                // value sets only 0x1, so this block runs, the 0x1c block is skipped and the
                // progress text is left as is.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPerson
                            viewModelUserPerson = viewModel.getUserLiveData();
                        }
                        // Slot 0 follows the current view model's user LiveData; null unregisters
                        // it when there is no view model.
                        updateLiveDataRegistration(0, viewModelUserPerson);




                        // read viewModel.userPerson.getValue()
                        per = (viewModelUserPerson != null) ? (br.com.velrerix.models.BasicUserPerson) viewModelUserPerson.getValue() : null;




                        // A null user, or no value yet, leaves name and photo null; that clears
                        // the name text and passes a null photo to loadImage.
                        if (per != null) {
                            perShortName = per.getShortName();
                            perPhoto = per.getPhoto();
                        }
                }
                // 0x1c covers progress LiveData, view model or full invalidation.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.menuData
                            viewModelMenuData = viewModel.getProgressLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelMenuData);




                        // read viewModel.menuData.getValue()
                        menuDataF = (viewModelMenuData != null) ? (br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel.ProgressUiState) viewModelMenuData.getValue() : null;




                        if (menuDataF != null) {




                            menuDataFName = menuDataF.getMessage();


                        }
                }
        }
        // Listeners are set only on full invalidation, which the constructor triggers, so they are
        // reattached once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.userInfoLayout.setOnClickListener(mCallback9);
            this.roundCornerImageThird.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.textView, menuDataFName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, perShortName);
            // The six trailing nulls are further loadImage arguments that this layout does not
            // set.
            app.bindingadapters.ViewBindings.loadImage(this.roundCornerImageThird, perPhoto, null, null, null, null, null, null);
        }
        // Runs the included toolbar's pending bindings inside this pass, after this screen's own
        // views are updated.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
