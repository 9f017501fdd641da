package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.content.res.ColorStateList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import br.com.velrerix.domain.model.dallatix.Dallatix;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binding for a dallatix list item; every view gets fixed values and no item data is read.
 */
public class DallatixItemBinding extends BaseDallatixItemBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the author text is an id-only view (slot 5).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.home_txt_latest_dallatix_author, 5);
    }
    // listeners
    public final View.OnClickListener mCallback1;

    // one bit per field or variable that still has to be bound
    public long mDirtyFlags = -1L;
    /**
     * This constructor will create the view binding from the given root, but also mapping the necessary views.
     * Some views have to be mapped in order to update them or use them in the listener for interaction.
     * @param bindingComponent
     * @param root
     */
    public DallatixItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DallatixItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0]
        );
        // initialize components
        this.author.setTag(null);
        this.image.setTag(null);
        this.imageBg.setTag(null);
        this.dallatixWatchIcon.setTag(null);
        this.rootLayout.setTag(null);
        // Container / Binding / Binding Listener setup
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // runs a binding pass
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-invalidate bit; it also gates the root click listener.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onIndexClick(int index, View callbackListener) {
    }

    @Override
    public void setStatus(Dallatix object) {
        // The item passed in is not stored; setting it only marks bit 0 dirty and asks for a
        // rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean imageVisible = true;
        // Mask 3 = 1 | 2: a new item or a full invalidate triggers a pass.
        long statusDirty = dirtyFlags & 3L;
        int invertedFlag;
        int watchIconColor;
        float imageBgAlpha;
        float watchIconAlpha;
        if (statusDirty != 0L) {
            // 1 ^ 1 is always 0, so whenever the pass runs imageVisible follows the 0x100 bit,
            // which was just set, and the image is shown.
            invertedFlag = 1 ^ 1;
            if (statusDirty != 0L) {
                dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 0xa8L;
            }
            watchIconColor = getColorFromResource(this.dallatixWatchIcon, br.com.velrerix.R.color.secondary);
            imageBgAlpha = 0.5F;
            watchIconAlpha = 1.0F;
        } else {
            // These values reach the views only when bindDirty is set, which is the other branch,
            // so they are never applied.
            imageBgAlpha = 0.0F;
            invertedFlag = 0;
            watchIconColor = 0;
            watchIconAlpha = 0.0F;
        }
        boolean visibleFlagSet = (0x100L & dirtyFlags) != 0L;
        long bindDirty = 3L & dirtyFlags;
        if (bindDirty != 0L) {
            if (invertedFlag == 0) {
                imageVisible = visibleFlagSet;
            }
        } else {
            imageVisible = false;
        }
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.author, (java.lang.String) null);
            ViewBindings.setVisible(this.image, imageVisible);
            AppCompatImageView imageView = this.image;
            Boolean isCircle = Boolean.TRUE;
            ViewBindings.loadImage(imageView, null, isCircle, AppCompatResources.getDrawable(imageView.getContext(), br.com.velrerix.R.drawable.ic_picture_placeholder), null, null,
                    null, null);
            AppCompatImageView imageBgView = this.imageBg;
            ViewBindings.loadImage(imageBgView, null, isCircle,
                    AppCompatResources.getDrawable(imageBgView.getContext(), br.com.velrerix.R.drawable.dallatix_item_bg_no_image_square_placeholder), isCircle,
                    null, isCircle, null);
            // The watch icon is always hidden, even though its alpha and tint are set below.
            ViewBindings.setVisible(this.dallatixWatchIcon, false);
            // setAlpha needs API 11 and setImageTintList API 21, hence the checks on the build
            // SDK.
            if (getBuildSdkInt() >= 11) {
                this.imageBg.setAlpha(imageBgAlpha);
                this.dallatixWatchIcon.setAlpha(watchIconAlpha);
            }
            if (getBuildSdkInt() >= 21) {
                this.dallatixWatchIcon.setImageTintList(ColorStateList.valueOf(watchIconColor));
            }
        }
        if ((dirtyFlags & 2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setStatus((Dallatix) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
