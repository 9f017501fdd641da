/*
 * Fills a speaker card from an EventDetailModel: the name and role go to two text views and the
 * image URL goes to the photo view. setSpeaker stores the model and sets bit 0x1. executeBindings
 * reads and clears the bits and rewrites all three views when bit 0x1 or the initial bit 0x2 is
 * set. No fields are observed, so changes inside the model only appear after another setSpeaker or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EventSpeakerItemBinding2 extends app.databinding.EventSpeakerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_speaker_item_content, 4);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_speaker_item_see_more, 5);
    }
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public EventSpeakerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, bound views at 1 to 3, and two id-only views at 4 and 5
        // matching sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EventSpeakerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.nameText.setTag(null);
        this.photo.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 comes only from here. Within mask 0x3 it forces the first pass to write
                // the views even when no speaker was set.
                mDirtyFlags = 0x2L;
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
    public void setSpeaker(br.com.velrerix.presentation.event.model.EventDetailModel Speaker) {
        // A null speaker is allowed and clears all three views on the next pass.
        this.mSpeaker = Speaker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventDetailModel speaker = this.mSpeaker;
        java.lang.String speakerImageUrl = null;
        java.lang.String speakerRole = null;
        java.lang.String speakerName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null speaker the three strings stay null, so both texts are cleared and
                // loadImage gets a null URL.
                if (speaker != null) {
                    // read speaker.getImageUrl()
                    speakerImageUrl = speaker.getImageUrl();
                    // read speaker.getRole()
                    speakerRole = speaker.getRole();
                    // read speaker.getName()
                    speakerName = speaker.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, speakerName);
                // Only the URL is supplied; the six remaining arguments are null.
                app.bindingadapters.ViewBindings.loadImage(this.photo, speakerImageUrl, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, speakerRole);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speaker
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 10 is the only one accepted, matching notifyPropertyChanged(10) in setSpeaker.
        if (10 == variableId) {
            setSpeaker((br.com.velrerix.presentation.event.model.EventDetailModel) variable);
            return true;
        }
        return false;
    }
}
