/*
 * Binds a live-detail view model to a screen that has a player view, three action buttons, a row
 * of six included reaction items and a content fragment container. Each source has its own bit in
 * the dirty-flag word: live channel data 0x1, the six reaction items 0x2 to 0x80 except 0x10, the
 * screen field 0x10, the view model 0x100, and a full invalidation 0x200. executeBindings reads
 * and clears these bits, then rederives only the values whose mask is hit: button visibility from
 * the channel's transmission, button selection from the current screen, and reaction visibility
 * from the view model. Button clicks come back through onIndexClick, which sets the matching
 * screen on the view model. Lifecycle owner, invalidation, pending checks and execution are all
 * passed down to the six included items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.IndexClickListener;

import br.com.velrerix.presentation.live.LiveChannelUI;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.live.home.LiveTransmissionUI;

public class LiveDetailBinding3 extends LiveDetailFragmentBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen view slots in all; the six reaction item layouts are included under the view in
        // slot 1, and their bindings land in slots 7 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
            , new String[] {"live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item"}
            , new int[] {7, 8, 9, 10, 11, 12}
            , new int[] {br.com.velrerix.LayoutIds.live_detail_reaction_item,
                br.com.velrerix.LayoutIds.live_detail_reaction_item,
                br.com.velrerix.LayoutIds.live_detail_reaction_item,
                br.com.velrerix.LayoutIds.live_detail_reaction_item,
                br.com.velrerix.LayoutIds.live_detail_reaction_item,
                br.com.velrerix.LayoutIds.live_detail_reaction_item});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions land in slots 13 to 17, after the included items.
        sViewsWithIds.put(br.com.velrerix.ViewIds.velrerix_player_view, 13);
        sViewsWithIds.put(br.com.velrerix.ViewIds.layout_live_reaction_options_layout, 14);
        sViewsWithIds.put(br.com.velrerix.ViewIds.layout_live_reaction_options, 15);
        sViewsWithIds.put(br.com.velrerix.ViewIds.viewSeparatorActions, 16);
        sViewsWithIds.put(br.com.velrerix.ViewIds.viewContainerContent, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Slot 1, the parent view that the six reaction items are included into.
     */
    @NonNull
    public final android.widget.LinearLayout reactionOptionsLayout;
    /**
     * Slot 3, shown or hidden by the transmission's hide-all flag.
     */
    @NonNull
    public final android.widget.LinearLayout reactionOptionsContainer;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Built with index 1 and attached to thirdButton; its clicks reach onIndexClick as case 1,
     * which sets the DONATION screen.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Built with index 3 and attached to secondButton; its clicks select the ASK_FOR_PRAYER
     * screen.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public LiveDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, matching the size of the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LiveDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields (ids 0 to 7) cover the live channel, the screen field and the six
        // reaction items, as routed by onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (br.com.velrerix.presentation.youtube.VelreRixPlayerView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (app.databinding.LiveDetailBinding) bindings[8]
            , (app.databinding.LiveDetailBinding) bindings[9]
            , (app.databinding.LiveDetailBinding) bindings[10]
            , (app.databinding.LiveDetailBinding) bindings[7]
            , (app.databinding.LiveDetailBinding) bindings[11]
            , (app.databinding.LiveDetailBinding) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.view.View) bindings[16]
            );
        // Clears the mapping tags on the views that receive expressions.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.secondScroll.setTag(null);
        // Each included item is tied to this binding as its container, so its rebind requests go
        // through this parent.
        setContainedBinding(this.liveDetail4);
        setContainedBinding(this.liveDetail1);
        setContainedBinding(this.liveDetail2);
        setContainedBinding(this.liveDetail3);
        setContainedBinding(this.liveDetail5);
        setContainedBinding(this.liveDetail6);
        // The views set here, rather than in the parent class, are the root and the two linear
        // layouts in slots 1 and 3.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.reactionOptionsLayout = (android.widget.LinearLayout) bindings[1];
        this.reactionOptionsLayout.setTag(null);
        this.reactionOptionsContainer = (android.widget.LinearLayout) bindings[3];
        this.reactionOptionsContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexClickListener(this, 2);
        // The second argument is the index passed back to onIndexClick: mCallback3 above uses 2
        // (ACCEPT_JESUS), this one uses 1 (DONATION), and mCallback2 uses 3 (ASK_FOR_PRAYER).
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 3);
        // Runs last, so the listeners exist before the first full bind attaches them.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each included item in turn; any
            // pending item makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveDetail3.hasPendingBindings()) {
            return true;
        }
        if (liveDetail4.hasPendingBindings()) {
            return true;
        }
        if (liveDetail1.hasPendingBindings()) {
            return true;
        }
        if (liveDetail2.hasPendingBindings()) {
            return true;
        }
        if (liveDetail5.hasPendingBindings()) {
            return true;
        }
        if (liveDetail6.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 instead of ORing. Every mask tested in executeBindings includes
                // 0x200, so this one bit reruns every block and any earlier bits would be
                // redundant.
                mDirtyFlags = 512;
        }
        // Each item is invalidated too, so the next pass rebinds all of them.
        liveDetail3.invalidateAll();
        liveDetail4.invalidateAll();
        liveDetail1.invalidateAll();
        liveDetail2.invalidateAll();
        liveDetail5.invalidateAll();
        liveDetail6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration.
                return onChangeLiveChannel((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeReactionItem1((app.databinding.LiveDetailBinding) object, fieldId);
            case 2 :
                return onChangeReactionItem2((app.databinding.LiveDetailBinding) object, fieldId);
            case 3 :
                return onChangeReactionItem3((app.databinding.LiveDetailBinding) object, fieldId);
            case 4 :
                // Field id 4 is the screen ObservableField registered through updateRegistration.
                return onChangeScreenField((ObservableField) object, fieldId);
            case 5 :
                return onChangeReactionItem5((app.databinding.LiveDetailBinding) object, fieldId);
            case 6 :
                return onChangeReactionItem6((app.databinding.LiveDetailBinding) object, fieldId);
            case 7 :
                return onChangeReactionItem7((app.databinding.LiveDetailBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included item gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        liveDetail3.setLifecycleOwner(lifecycleOwner);
        liveDetail4.setLifecycleOwner(lifecycleOwner);
        liveDetail1.setLifecycleOwner(lifecycleOwner);
        liveDetail2.setLifecycleOwner(lifecycleOwner);
        liveDetail5.setLifecycleOwner(lifecycleOwner);
        liveDetail6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(LiveDetailViewModel viewModel) {
        // Stores the model, marks bit 0x100 and notifies property id 26, the same id that
        // setVariable maps to this method.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask except the full-rebind one, so a new model recomputes
            // visibility, selection and reaction state.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public final boolean onChangeLiveChannel(androidx.lifecycle.LiveData LiveChannel, int fieldId) {
        // Only field id 0 counts; for any other field id these handlers return false and request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItem1(app.databinding.LiveDetailBinding ReactionItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItem2(app.databinding.LiveDetailBinding ReactionItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItem3(app.databinding.LiveDetailBinding ReactionItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScreenField(ObservableField ScreenField, int fieldId) {
        // Sets 0x10, which the 0x310 and 0x311 masks pick up to recompute which button is
        // selected.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItem5(app.databinding.LiveDetailBinding ReactionItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItem6(app.databinding.LiveDetailBinding ReactionItem6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItem7(app.databinding.LiveDetailBinding ReactionItem7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives during the pass
            // sets fresh bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model.
        LiveDetailViewModel viewModel = mViewModel;
        // full rebind: icons, labels and click listeners
        long allBindingsDirty = dirtyFlags & 0x200L;
        // Drawable ids are loaded only on a full rebind; otherwise they stay 0, and they are never
        // applied because their writes below use the same condition.
        int ic_reaction_love;
        int ic_reaction_glory;
        int ic_reaction_wow;
        int ic_reaction_like;
        int ic_reaction_amen;
        int ic_reaction_sad;
        if (allBindingsDirty != 0) {
            ic_reaction_sad = br.com.velrerix.DrawableResources.ic_reaction_sad;
            ic_reaction_love = br.com.velrerix.DrawableResources.ic_reaction_love;
            ic_reaction_glory = br.com.velrerix.DrawableResources.ic_reaction_glory;
            ic_reaction_wow = br.com.velrerix.DrawableResources.ic_reaction_wow;
            ic_reaction_like = br.com.velrerix.DrawableResources.ic_reaction_like;
            ic_reaction_amen = br.com.velrerix.DrawableResources.ic_reaction_amen;
        } else {
            ic_reaction_sad = 0;
            ic_reaction_love = 0;
            ic_reaction_glory = 0;
            ic_reaction_wow = 0;
            ic_reaction_like = 0;
            ic_reaction_amen = 0;
        }
        // These defaults apply when a block is skipped or a source is null. A skipped block's
        // result is never written, because each write below uses the same mask as its computation.
        boolean showPrayerRequestButton = false;
        boolean showAcceptJesusButton = false;
        boolean showReactionButton = false;
        boolean showDonationButton = false;
        boolean screenFieldEqualsViewModelSetScreenDonation = false;
        boolean screenFieldEqualsViewModelSetScreenAskForPrayer = false;
        boolean screenFieldEqualsViewModelSetScreenAcceptJesus = false;
        boolean viewModelCanSendReactions = false;

        // 0x311 is the union of the inner masks: full rebind 0x200, new model 0x100, screen 0x10
        // and channel 0x1.
        if ((dirtyFlags & 0x311L) != 0) {
            // Channel block: runs on a channel change (0x1), a new model or a full rebind.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.LiveData liveChannelData = null;
                if (viewModel != null) {
                    // read viewModel::getLiveChannelData
                    liveChannelData = viewModel.getLiveChannelData();
                }
                // Re-registers field id 0 on the current LiveData, or on none when it is null, so
                // a value change calls onChangeLiveChannel.
                updateLiveDataRegistration(0, liveChannelData);

                LiveChannelUI liveChannel = null;
                if (liveChannelData != null) {
                    liveChannel = (LiveChannelUI) liveChannelData.getValue();
                }

                LiveTransmissionUI liveChannelGetTransmission = null;
                if (liveChannel != null) {
                    // read LiveChannel.getTransmission()
                    liveChannelGetTransmission = liveChannel.getTransmission();
                }

                boolean hidePrayerRequestButton = false;
                boolean hideAllButtons = false;
                boolean hideDonationButton = false;
                boolean hideAcceptJesusButton = false;
                // With no channel or no transmission, every hide flag stays false, so all four
                // buttons are shown.
                if (liveChannelGetTransmission != null) {
                    hidePrayerRequestButton = liveChannelGetTransmission.getHidePrayerRequestButton();
                    hideAllButtons = liveChannelGetTransmission.getHideAllButtons();
                    hideDonationButton = liveChannelGetTransmission.getHideDonationButton();
                    hideAcceptJesusButton = liveChannelGetTransmission.getHideAcceptJesusButton();
                }
                // Each show flag is the negation of its hide flag; for example,
                // getHideDonationButton returning true gives showDonationButton false.
                showPrayerRequestButton = !hidePrayerRequestButton;
                showReactionButton = !hideAllButtons;
                showDonationButton = !hideDonationButton;
                showAcceptJesusButton = !hideAcceptJesusButton;
            }

            // Screen block: runs on a screen change (0x10), a new model or a full rebind.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField screenFieldField = null;
                if (viewModel != null) {
                    // read viewModel::getScreenField()
                    screenFieldField = viewModel.getObservableScreen();
                }
                // Re-registers field id 4 on the current screen field, so a set on it calls
                // onChangeScreenField.
                updateRegistration(4, screenFieldField);

                LiveDetailViewModel.LiveScreen screenField = null;
                if (screenFieldField != null) {
                    screenField = (LiveDetailViewModel.LiveScreen) screenFieldField.get();
                }
                // A null screen makes all three comparisons false, so no button is selected.
                screenFieldEqualsViewModelSetScreenDonation = screenField == LiveDetailViewModel.LiveScreen.DONATION;
                screenFieldEqualsViewModelSetScreenAskForPrayer = screenField == LiveDetailViewModel.LiveScreen.ASK_FOR_PRAYER;
                screenFieldEqualsViewModelSetScreenAcceptJesus = screenField == LiveDetailViewModel.LiveScreen.ACCEPT_JESUS;
            }

            // Reaction sending stays false when the model is null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelCanSendReactions = viewModel.isReactionsEnabled();
            }
        }

        // Listener and reaction item setup happen only on a full rebind, because none of it reads
        // the model.
        if (allBindingsDirty != 0) {
            // firstButton gets index 2 (ACCEPT_JESUS), secondButton gets index 3 (ASK_FOR_PRAYER)
            // and thirdButton gets index 1 (DONATION), matching the selection and visibility
            // writes below.
            this.firstButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback2);
            this.thirdButton.setOnClickListener(mCallback1);
            // Each reaction item receives its drawable id through setCount and its label through
            // setSubtitle.
            this.liveDetail4.setCount(ic_reaction_amen);
            this.liveDetail4.setSubtitle("amen");
            this.liveDetail1.setCount(ic_reaction_glory);
            this.liveDetail1.setSubtitle("glory");
            this.liveDetail2.setCount(ic_reaction_like);
            this.liveDetail2.setSubtitle("liked");
            this.liveDetail3.setCount(ic_reaction_love);
            this.liveDetail3.setSubtitle("loved");
            this.liveDetail5.setCount(ic_reaction_sad);
            this.liveDetail5.setSubtitle("cry");
            this.liveDetail6.setCount(ic_reaction_wow);
            this.liveDetail6.setSubtitle("wow");
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // At most one button is selected, since the screen can equal only one of the three
            // values.
            this.firstButton.setSelected(screenFieldEqualsViewModelSetScreenAcceptJesus);
            this.secondButton.setSelected(screenFieldEqualsViewModelSetScreenAskForPrayer);
            this.thirdButton.setSelected(screenFieldEqualsViewModelSetScreenDonation);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The three buttons follow their transmission flags; the reaction options container
            // follows getHideAllButtons alone.
            app.bindingadapters.ViewBindings.setVisible(this.firstButton, showAcceptJesusButton);
            app.bindingadapters.ViewBindings.setVisible(this.secondButton, showPrayerRequestButton);
            app.bindingadapters.ViewBindings.setVisible(this.thirdButton, showDonationButton);
            app.bindingadapters.ViewBindings.setVisible(this.reactionOptionsContainer, showReactionButton);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The second scroll is shown only when the model reports that reactions are enabled.
            app.bindingadapters.ViewBindings.setVisible(this.secondScroll, viewModelCanSendReactions);
            // Passes the model to each reaction item before their bindings run, so they bind with
            // the current model in this same pass.
            liveDetail4.setViewModel(viewModel);
            liveDetail1.setViewModel(viewModel);
            liveDetail2.setViewModel(viewModel);
            liveDetail3.setViewModel(viewModel);
            liveDetail5.setViewModel(viewModel);
            liveDetail6.setViewModel(viewModel);
        }
        // Runs each item's pending bindings now, as part of this pass.
        executeBindingsOn(liveDetail3);
        executeBindingsOn(liveDetail4);
        executeBindingsOn(liveDetail1);
        executeBindingsOn(liveDetail2);
        executeBindingsOn(liveDetail5);
        executeBindingsOn(liveDetail6);
    }
    // callback impls
    @Override
    public final void onIndexClick(int localField, android.view.View callbackArg_0) {
        // localField is the index given to IndexClickListener; each case reads mViewModel at click
        // time and does nothing when it is null.
        switch(localField) {
            case 2: {
                LiveDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel::setScreen
                    viewModel.setScreen(LiveDetailViewModel.LiveScreen.ACCEPT_JESUS);
                }
                break;
            }
            case 3: {
                LiveDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel::setScreen
                    viewModel.setScreen(LiveDetailViewModel.LiveScreen.ASK_FOR_PRAYER);
                }
                break;
            }
            case 1: {
                LiveDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel::setScreen
                    viewModel.setScreen(LiveDetailViewModel.LiveScreen.DONATION);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 is the only variable accepted and is cast to the view model type; any other id
        // returns false.
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.live.detail.LiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
