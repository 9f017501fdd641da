/*
 * Shows the title and description of the LiveTransmissionUI held in a LiveDetailViewModel's
 * LiveData in two text views. Setting the view model sets bit 0x2, and a change of that LiveData,
 * observed as local field 0, sets bit 0x1; either one marks the binding dirty and requests a
 * rebind. executeBindings then fetches the LiveData from the current view model, re-registers
 * observation of it, and passes both strings to TextBindingAdapters.setText. A null view model,
 * LiveData or value results in null being passed for both texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bindingadapters.TextBindingAdapters;

public class LiveTransmissionItemBinding extends LiveDetailHomeBinding  {


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The component takes slot 3. With root 0, title 1 and subtitle 2, that gives the count of
        // 4 passed to mapBindings.
        sViewsWithIds.put(br.com.velrerix.R.id.live_home_transmission_item_small_groups_component, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LiveTransmissionItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LiveTransmissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the transmission LiveData at local id 0.
        super(bindingComponent, root, 1
            , (br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, which lies inside the 0x7 mask executeBindings
                // tests.
                mDirtyFlags = 0x4L;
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
    public void setLiveDetailViewModel(@Nullable br.com.velrerix.presentation.live.detail.LiveDetailViewModel LiveDetailViewModel) {
        // Sets bit 0x2 so the next pass fetches the LiveData from the new view model and moves
        // observation to it.
        this.mLiveDetailViewModel = LiveDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransmissionStatus((androidx.lifecycle.LiveData<br.com.velrerix.presentation.live.home.LiveTransmissionUI>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means a new value was emitted. Bit 0x1 then makes the next pass re-read the title
     * and description.
     */
    public final boolean onChangeTransmissionStatus(androidx.lifecycle.LiveData<br.com.velrerix.presentation.live.home.LiveTransmissionUI> transmissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // liveDetailViewModel.transmissionStatus.getValue()
        br.com.velrerix.presentation.live.home.LiveTransmissionUI liveDetailViewModelTransmissionStatusFLiveTransmissionUI = null;
        // liveDetailViewModel
        br.com.velrerix.presentation.live.detail.LiveDetailViewModel liveDetailViewModel = mLiveDetailViewModel;
        // liveDetailViewModel.transmissionStatus.getValue()?.title
        java.lang.String liveDetailViewModelTransmissionStatusFLiveTransmissionUITitle = null;
        // liveDetailViewModel.transmissionStatus.getValue()?.description
        java.lang.String liveDetailViewModelTransmissionStatusFLiveTransmissionUIDescription = null;
        // liveDetailViewModel.transmissionStatus
        androidx.lifecycle.LiveData<br.com.velrerix.presentation.live.home.LiveTransmissionUI> liveDetailViewModelTransmissionStatus = null;

        // 0x7 covers all three bits, so any change re-reads both strings. For example, an emit
        // sets 0x1, and 0x1 & 0x7 = 1, so both texts are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (liveDetailViewModel != null) {
                    liveDetailViewModelTransmissionStatus = liveDetailViewModel.getLiveTransmissionData();
                }
            // Registration is replaced even with null. This ends observation of a previous view
            // model's LiveData when the view model changes or is cleared.
            updateLiveDataRegistration(0, liveDetailViewModelTransmissionStatus);

                    if (liveDetailViewModelTransmissionStatus != null) {
                        liveDetailViewModelTransmissionStatusFLiveTransmissionUI = liveDetailViewModelTransmissionStatus.getValue();
                    }

                    // With no value yet, both strings stay null and are passed on as null.
                    if (liveDetailViewModelTransmissionStatusFLiveTransmissionUI != null) {
                        liveDetailViewModelTransmissionStatusFLiveTransmissionUITitle = liveDetailViewModelTransmissionStatusFLiveTransmissionUI.getTitle();
                        liveDetailViewModelTransmissionStatusFLiveTransmissionUIDescription = liveDetailViewModelTransmissionStatusFLiveTransmissionUI.getDescription();
                    }
        }
        // Same mask as above. When no bit is set, setText is not called, so the texts keep what
        // they last showed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.subtitle, liveDetailViewModelTransmissionStatusFLiveTransmissionUIDescription);
            TextBindingAdapters.setText(this.title, liveDetailViewModelTransmissionStatusFLiveTransmissionUITitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveDetailViewModel.transmissionStatus
        flag 1 (0x2L): liveDetailViewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is taken. Any other id reports false and stores nothing.
        boolean variableSet = true;
        if (26 == variableId) {
            setLiveDetailViewModel((br.com.velrerix.presentation.live.detail.LiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
