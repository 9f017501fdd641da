/*
 * Drives a share bottom sheet with five tappable rows: copyLayout, whatsappLayout, telegramLayout,
 * facebookLayout and twitterLayout. Each row gets an IndexClickListener with its own index, from 1
 * to 5, that reports to onIndexClick(), whose body does nothing. setViewModel() stores nothing but
 * sets dirty bit 1. Each pass with bit 1 or the full-refresh bit 2 passes false to
 * ViewBindings.setVisible() for every row, and click listeners are attached only on a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import app.share.RemoteDataSource;
import br.com.velrerix.ViewIds;

public class ShareBottomViewBinding2 extends ShareBottomViewBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The five row layouts come from tagged slots 1 to 5 and are held here, since the base
     * constructor receives only the icons, labels, title and outer layout.
     */
    public final LinearLayout copyLayout;
    public final LinearLayout whatsappLayout;
    public final LinearLayout telegramLayout;
    public final LinearLayout facebookLayout;
    public final LinearLayout twitterLayout;
    /**
     * Each listener carries its row's index: copy 1, whatsapp 2, telegram 3, facebook 4, twitter
     * 5.
     */
    public final View.OnClickListener facebookClickListener;
    public final View.OnClickListener whatsappClickListener;
    public final View.OnClickListener twitterClickListener;
    public final View.OnClickListener telegramClickListener;
    public final View.OnClickListener copyClickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.share_bottom_view_title, 6);
        sparseIntArray.put(ViewIds.share_bottom_view_copy_img, 7);
        sparseIntArray.put(ViewIds.share_bottom_view_copy_label, 8);
        sparseIntArray.put(ViewIds.share_bottom_view_whatsapp_img, 9);
        sparseIntArray.put(ViewIds.share_bottom_view_whatsapp_label, 10);
        sparseIntArray.put(ViewIds.share_bottom_view_telegram_img, 11);
        sparseIntArray.put(ViewIds.share_bottom_view_telegram_label, 12);
        sparseIntArray.put(ViewIds.share_bottom_view_facebook_img, 13);
        sparseIntArray.put(ViewIds.share_bottom_view_facebook_label, 14);
        sparseIntArray.put(ViewIds.share_bottom_view_twitter_img, 15);
        // Ids fill slots 6 to 16; slot 0 is the outer buttonsLayout and slots 1 to 5 are the rows,
        // found by binding tags.
        sparseIntArray.put(ViewIds.share_bottom_view_twitter_label, 16);
    }

    public ShareBottomViewBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public ShareBottomViewBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[12], (TextView) bindings[6], (AppCompatImageView) bindings[15], (TextView) bindings[16], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[10], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.copyLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        this.whatsappLayout = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        this.telegramLayout = linearLayout3;
        linearLayout3.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        this.facebookLayout = linearLayout4;
        linearLayout4.setTag(null);
        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
        this.twitterLayout = linearLayout5;
        linearLayout5.setTag(null);
        this.buttonsLayout.setTag(null);
        setRootTag(view);
        this.facebookClickListener = new IndexClickListener(this, 4);
        this.whatsappClickListener = new IndexClickListener(this, 2);
        this.twitterClickListener = new IndexClickListener(this, 5);
        this.telegramClickListener = new IndexClickListener(this, 3);
        this.copyClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.listeners.IndexClickListener.IndexClickCallback
    public final void onIndexClick(int index, View view) {}

    @Override // app.databinding.ShareBottomViewBinding
    public void setViewModel(RemoteDataSource remoteDataSource) {
        // The RemoteDataSource argument is not kept; only bit 1 is set, which makes the next pass
        // hide the rows.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 3 matches the id that setVariable() accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 combines the view-model bit 1 and the full-refresh bit 2.
        boolean updateVisibility = (flags & 3) != 0;
        // Listeners are attached only on bit 2, the bit set by invalidateAll(), so a later
        // setViewModel() leaves them as they are.
        if ((flags & 2) != 0) {
            this.copyLayout.setOnClickListener(this.copyClickListener);
            this.whatsappLayout.setOnClickListener(this.whatsappClickListener);
            this.telegramLayout.setOnClickListener(this.telegramClickListener);
            this.facebookLayout.setOnClickListener(this.facebookClickListener);
            this.twitterLayout.setOnClickListener(this.twitterClickListener);
        }
        // Example: setViewModel() after the first pass gives flags 1. Since 1 & 2 is zero, no
        // listener is re-attached; since 1 & 3 is nonzero, all five rows receive setVisible(false)
        // again.
        if (updateVisibility) {
            ViewBindings.setVisible(this.copyLayout, false);
            ViewBindings.setVisible(this.whatsappLayout, false);
            ViewBindings.setVisible(this.telegramLayout, false);
            ViewBindings.setVisible(this.facebookLayout, false);
            ViewBindings.setVisible(this.twitterLayout, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only bit 2, which both masks in executeBindings() include.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable handled; other ids return false.
        if (3 == variableId) {
            setViewModel((RemoteDataSource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
