/*
 * Binds a live-video screen: a RelativeLayout root with player controls, action buttons and a
 * LinearLayout holding six included reaction items, each held as a LiveDetailBinding child. One
 * long of dirty bits records what changed: invalidateAll sets the full-rebind bit, setViewModel
 * sets the view-model bit, and onFieldChange sets one bit per observed field. executeBindings
 * reads and clears those bits under the object's lock. It then pushes fixed icon ids, labels and
 * the view model into the six children and runs their bindings at once. Lifecycle owners and
 * invalidation are forwarded to each child so the children move in step with this binding.
 */
package app.databinding;

import android.view.View;

import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.live.detail.LiveVideoControls;

public class LiveDetailBinding2 extends app.databinding.LiveDetailVideoControlsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // All six includes sit inside the view at binding slot 1 (mboundView1) and use
        // live_detail_reaction_item; their bindings land in slots 2 through 7 of the array
        // mapBindings returns.
        includedLayouts.setIncludes(1, new String[]{"live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item"},
            new int[]{2, 3, 4, 5, 6, 7},
            new int[]{br.com.velrerix.R.layout.live_detail_reaction_item, br.com.velrerix.R.layout.live_detail_reaction_item, br.com.velrerix.R.layout.live_detail_reaction_item, br.com.velrerix.R.layout.live_detail_reaction_item, br.com.velrerix.R.layout.live_detail_reaction_item, br.com.velrerix.R.layout.live_detail_reaction_item});
        // Maps view ids to slots 8 to 22, so mapBindings stores, for example, the view with id
        // btnDonation at bindings[17], which the constructor casts to MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.exomedia_controls_overlay, 8);
        sViewsWithIds.put(br.com.velrerix.R.id.exomedia_controls_text_container, 9);
        sViewsWithIds.put(br.com.velrerix.R.id.exomedia_controls_title, 10);
        sViewsWithIds.put(br.com.velrerix.R.id.exomedia_controls_play_pause_btn, 11);
        sViewsWithIds.put(br.com.velrerix.R.id.exomedia_controls_interactive_container, 12);
        sViewsWithIds.put(br.com.velrerix.R.id.iv_live, 13);
        sViewsWithIds.put(br.com.velrerix.R.id.tv_live, 14);
        sViewsWithIds.put(br.com.velrerix.R.id.exomedia_controls_interactive_buttons, 15);
        sViewsWithIds.put(br.com.velrerix.R.id.exomedia_controls_interactive_buttons_2, 16);
        sViewsWithIds.put(br.com.velrerix.R.id.btnDonation, 17);
        sViewsWithIds.put(br.com.velrerix.R.id.btnAcceptJesus, 18);
        sViewsWithIds.put(br.com.velrerix.R.id.btnAskForPrayer, 19);
        sViewsWithIds.put(br.com.velrerix.R.id.layout_live_reaction_options, 20);
        sViewsWithIds.put(br.com.velrerix.R.id.exomedia_controls_full_screen_btn, 21);
        sViewsWithIds.put(br.com.velrerix.R.id.exomedia_controls_video_loading, 22);
    }
    /**
     * Slot 0 is the root RelativeLayout and slot 1 the LinearLayout that holds the reaction items;
     * neither has an entry in sViewsWithIds.
     */
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100
     * alone. Bits 0x1 to 0x20 come from onFieldChange and 0x80 from setViewModel.
     */
    public long dirtyFlags = -1L;

    public LiveDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 23-slot array laid out as the
        // static block describes; the three-argument constructor then casts each slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }

    public LiveDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (app.databinding.LiveDetailBinding) bindings[3]
            , (app.databinding.LiveDetailBinding) bindings[4]
            , (app.databinding.LiveDetailBinding) bindings[5]
            , (app.databinding.LiveDetailBinding) bindings[2]
            , (app.databinding.LiveDetailBinding) bindings[6]
            , (app.databinding.LiveDetailBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Links each included binding to this one as its container, so a rebind the child requests
        // goes through this binding.
        setContainedBinding(this.replayButton);
        setContainedBinding(this.speedButton);
        setContainedBinding(this.rewindButton);
        setContainedBinding(this.forwardButton);
        setContainedBinding(this.volumeButton);
        setContainedBinding(this.captionButton);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Runs last, once the children exist, since invalidateAll dereferences each of them; it
        // also overwrites the initial -1 flags with 0x100.
        invalidateAll();
    }

    /**
     * The flags are overwritten, not ORed, so only 0x100 remains, which executeBindings treats as
     * both a full rebind and a view-model push. Each child is invalidated before requestRebind
     * schedules this binding's own pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        forwardButton.invalidateAll();
        replayButton.invalidateAll();
        speedButton.invalidateAll();
        rewindButton.invalidateAll();
        volumeButton.invalidateAll();
        captionButton.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the six children has pending work; children
     * are asked in turn and the first true ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (forwardButton.hasPendingBindings()) {
            return true;
        }
        if (replayButton.hasPendingBindings()) {
            return true;
        }
        if (speedButton.hasPendingBindings()) {
            return true;
        }
        if (rewindButton.hasPendingBindings()) {
            return true;
        }
        if (volumeButton.hasPendingBindings()) {
            return true;
        }
        if (captionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * After the base class records the owner, each included binding gets the same owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        forwardButton.setLifecycleOwner(lifecycleOwner);
        replayButton.setLifecycleOwner(lifecycleOwner);
        speedButton.setLifecycleOwner(lifecycleOwner);
        rewindButton.setLifecycleOwner(lifecycleOwner);
        volumeButton.setLifecycleOwner(lifecycleOwner);
        captionButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only stores the controls: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mVideoControls.
     */
    @Override
    public void setVideoControls(LiveVideoControls VideoControls) {
        this.mVideoControls = VideoControls;
    }

    /**
     * Marks 0x80, notifies property id 26 (the id setVariable accepts) and schedules a rebind. The
     * bit is set under the lock because executeBindings reads and clears the flags in its own
     * synchronized block.
     */
    @Override
    public void setViewModel(LiveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Local fields 0 to 5 each go to a handler that sets bit 1 << localFieldId when fieldId is 0,
     * for example field 3 sets 0x8 and field 5 sets 0x20. Any other fieldId or local field returns
     * false, meaning nothing was recorded.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLiveDetail((app.databinding.LiveDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewModelReactions((app.databinding.LiveDetailBinding) object, fieldId);
            case 2 :
                return onChangeViewModelReactions0((app.databinding.LiveDetailBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDonationOptions0((app.databinding.LiveDetailBinding) object, fieldId);
            case 4 :
                return onChangeViewModel1((app.databinding.LiveDetailBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIconsActionBarIconIdAndroidxDatabindingViewDataBindingSafeUnboxGetViewModelIconsActionBarIconIdApp_com_velrerix_presentation_live_detail_LiveDetailViewModelAskForPrayer((app.databinding.LiveDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * executeBindings acts only on 0x80 and 0x100, so the bits set by these handlers make
     * hasPendingBindings true but change no view by themselves.
     */
    private boolean onChangeViewModelMLiveDetail(app.databinding.LiveDetailBinding ViewModelMLiveDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReactions(app.databinding.LiveDetailBinding ViewModelReactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReactions0(app.databinding.LiveDetailBinding ViewModelReactions0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDonationOptions0(app.databinding.LiveDetailBinding ViewModelDonationOptions0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel1(app.databinding.LiveDetailBinding ViewModel1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 5, setting 0x20.
     */
    private boolean onChangeViewModelIconsActionBarIconIdAndroidxDatabindingViewDataBindingSafeUnboxGetViewModelIconsActionBarIconIdApp_com_velrerix_presentation_live_detail_LiveDetailViewModelAskForPrayer(app.databinding.LiveDetailBinding ViewModelIconsActionBarIconIdAndroidxDatabindingViewDataBindingSafeUnboxGetViewModelIconsActionBarIconIdApp_com_velrerix_presentation_live_detail_LiveDetailViewModelAskForPrayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one synchronized step, so a change arriving while this runs
     * sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveDetailViewModel viewModel = mViewModel;
        // 0x100 marks a full rebind, 0x80 a new view model
        long fullRebind = 0x100L & dirtyFlags;
        // The icon ids are resolved only on a full rebind; otherwise they stay 0 and go unused,
        // because the block that reads them has the same guard.
        int sadIcon;
        int loveIcon;
        int wowIcon;
        int likeIcon;
        int gloryIcon;
        int amenIcon;
        if (fullRebind != 0) {
            sadIcon = br.com.velrerix.R.drawable.ic_reaction_sad;
            loveIcon = br.com.velrerix.R.drawable.ic_reaction_love;
            wowIcon = br.com.velrerix.R.drawable.ic_reaction_wow;
            likeIcon = br.com.velrerix.R.drawable.ic_reaction_like;
            gloryIcon = br.com.velrerix.R.drawable.ic_reaction_glory;
            amenIcon = br.com.velrerix.R.drawable.ic_reaction_amen;
        } else {
            sadIcon = 0;
            loveIcon = 0;
            wowIcon = 0;
            likeIcon = 0;
            gloryIcon = 0;
            amenIcon = 0;
        }
        // 0x180 covers both the view-model and full-rebind bits. After invalidateAll the flags are
        // 0x100, so both blocks below run; after setViewModel alone they are 0x80, so only the
        // view model is pushed.
        long viewModelChanged = dirtyFlags & 0x180L;

        // Pairs each child with a drawable id and a label: replayButton amen, speedButton glory,
        // rewindButton liked, forwardButton loved, volumeButton cry, captionButton wow.
        if (fullRebind != 0) {
            this.replayButton.setCount(amenIcon);
            this.replayButton.setSubtitle("amen");
            this.speedButton.setCount(gloryIcon);
            this.speedButton.setSubtitle("glory");
            this.rewindButton.setCount(likeIcon);
            this.rewindButton.setSubtitle("liked");
            this.forwardButton.setCount(loveIcon);
            this.forwardButton.setSubtitle("loved");
            this.volumeButton.setCount(sadIcon);
            this.volumeButton.setSubtitle("cry");
            this.captionButton.setCount(wowIcon);
            this.captionButton.setSubtitle("wow");
        }
        // The same view model, possibly null, goes to all six children.
        if (viewModelChanged != 0) {
                this.replayButton.setViewModel(viewModel);
                this.speedButton.setViewModel(viewModel);
                this.rewindButton.setViewModel(viewModel);
                this.forwardButton.setViewModel(viewModel);
                this.volumeButton.setViewModel(viewModel);
                this.captionButton.setViewModel(viewModel);
        }
        // Children run their pending bindings now, in this pass, on every call even when no bit
        // was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.forwardButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.replayButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.speedButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.rewindButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.volumeButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.captionButton);
    }

    /**
     * Only id 26 is accepted and handed to setViewModel; any other id returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.live.detail.LiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
