/*
 * Renders a live channel card from a LiveChannelUI. setChannel stores the value and schedules a
 * rebind, and executeBindings reads the live state and title once, then sets the image, the live
 * animation, the visibility of four views and the primary text. Dirty bit 0x1 marks a new channel
 * and 0x2 a full invalidate; either one triggers the same update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.velrerix.presentation.live.LiveChannelUI;

import com.google.android.material.card.MaterialCardView;

public class LiveChannelBinding extends LiveHomeChannelItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is looked up by id; all seven views are found through their binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final View mboundView4;
    public long m_dirtyFlags = -1L;

    public LiveChannelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped; index 0 is the MaterialCardView root, which is also handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LiveChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[0]
            );
        // Each tag is cleared once its view is held in a field, so the views carry no binding tags
        // afterwards.
        this.channelImg.setTag(null);
        this.liveIcon.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (m_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor moves the flags from -1 to 2 here, marking a full rebind that
                // touches every bound view even when no channel was set.
                m_dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChannel(@Nullable LiveChannelUI Channel) {
        this.channel = Channel;
        synchronized(this) {
            // The lock pairs with the copy-and-clear in executeBindings, so a channel set during a
            // pass keeps its bit for the next one.
            m_dirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told that property 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = m_dirtyFlags;
            m_dirtyFlags = 0;
        }
        LiveChannelUI channelValue = channel;
        int channelLiveViewVISIBLEViewGONE = 0;
        boolean channelLiveChannelValue = false;
        java.lang.String channelTitleValue = null;

        // 0x3 covers both bits. With a null channel, live stays false and the title stays null, so
        // the four views below become GONE and the primary text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (channelValue != null) {
                    // read channel.isLive()
                    channelLiveChannelValue = channelValue.isLive();
                    // read channel.title
                    channelTitleValue = channelValue.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelLiveChannelValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read channel.isLive() ? View.VISIBLE : View.GONE
                    channelLiveViewVISIBLEViewGONE = ((channelLiveChannelValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image binder and the live animation both receive the channel itself, which may
            // be null.
            br.com.velrerix.presentation.live.home.LiveChannelImageKt.bindChannelImage(this.channelImg, channelValue);
            // Example: a live channel gives View.VISIBLE to liveIcon, mboundView3, mboundView4 and
            // secondaryText, while a channel that is not live hides all four with View.GONE.
            this.liveIcon.setVisibility(channelLiveViewVISIBLEViewGONE);
            br.com.velrerix.presentation.live.home.LiveChannelImageKt.startLiveAnimation(this.liveIcon, channelValue);
            this.mboundView3.setVisibility(channelLiveViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(channelLiveViewVISIBLEViewGONE);
            this.secondaryText.setVisibility(channelLiveViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, channelTitleValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
