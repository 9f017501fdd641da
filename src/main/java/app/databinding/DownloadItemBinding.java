/*
 * Binds one row of a download list to a DownloadListModel. The row holds an action icon, a text
 * view set from a string resource id, two images loaded from the model's image URL, a title, a
 * progress bar and two click targets. Setting the model, or a change in its icon, button-text or
 * enabled LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits and updates only the views those bits feed. Clicks go through IndexClickListener
 * instances that call onIndexClick with their own id, and onIndexClick reads the current model at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;
import app.listeners.IndexClickListener;
import androidx.appcompat.content.res.AppCompatResources;

@SuppressWarnings("all")
public class DownloadItemBinding extends DownloadListItemBinding2 implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // One view is found by id; it lands in slot 8, the LinearLayout handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.download_item_button_download_icon_content, 8);
    }
    // views
    public final ConstraintLayout container;
    public final ConstraintLayout clickableLayout;
    public final ProgressBar progressBar;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    // list of invalidations and executables
    public long mDirtyFlags = -1L;

    public DownloadItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped, the last one filled by the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.imageAction.setTag(null);
        this.textSize.setTag(null);
        this.imageIcon.setTag(null);
        this.imageStatus.setTag(null);
        this.textTitle.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.clickableLayout = (ConstraintLayout) bindings[4];
        this.clickableLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        // The number given to each listener is the sourceId it passes to onIndexClick. 1 is
        // attached to the container and 2 to the inner clickable layout in executeBindings.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is the full-refresh bit. Every mask in executeBindings includes it,
                // and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x10L;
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
    public void setModel(DownloadListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 makes the next pass re-read every model value. Property id 10 is the one
            // notified to observers of this binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData id maps to one bit, following the registrations in executeBindings: 0 to
        // 0x1 (icon), 1 to 0x2 (button text), 2 to 0x4 (enabled).
        switch (localFieldId) {
            case 0 :
                return onChangeModelFlag((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeStatus((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeModelState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFlag(LiveData<Integer> ModelFlag, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Any other id returns false
        // and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeStatus(LiveData<Integer> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelState(LiveData<Boolean> ModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onIndexClick(int sourceId , View viewClicked) {
        // A null model makes a click do nothing. Because the model is read at click time,
        // replacing it needs no new listener.
        switch(sourceId) {
            case 2: {
                DownloadListModel model = mModel;
                if (model != null) {
                    model.startDownload();
                }
                break;
            }
            case 1: {
                DownloadListModel model = mModel;
                if (model != null) {
                    model.openDownload();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Both values are passed unchanged into each loadImage call below.
        Integer sampling = 15;
        Integer radius = 4;
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during the pass set new bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadListModel model = mModel;
        Integer modelIconValue = null;
        Integer modelButtonTextValue = null;
        String modelTitle = null;
        String modelImageUrl = null;
        boolean modelEnabledValue = false;
        boolean progressVisible = false;
        float modelImageAlpha = 0.0F;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers the icon LiveData and 0x1a the button text. 0x18 covers the plain
            // getters, which change only with a new model or a refresh, and 0x1c the enabled
            // LiveData.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> modelIcon = null;
                if (model != null) {
                    modelIcon = model.getIcon();
                }
                updateLiveDataRegistration(0, modelIcon);
                if (modelIcon != null) {
                    modelIconValue = modelIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> modelButtonText = null;
                if (model != null) {
                    modelButtonText = model.getButtonText();
                }
                updateLiveDataRegistration(1, modelButtonText);
                if (modelButtonText != null) {
                    modelButtonTextValue = modelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                boolean modelImageExists = false;
                if (model != null) {
                    modelImageExists = model.hasImage();
                    modelTitle = model.getTitle();
                    modelImageUrl = model.getImage();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    // 0x40 records that an image exists and 0x20 that none does.
                    if(modelImageExists) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Full opacity with an image and half without; only imageStatus receives this
                // alpha.
                modelImageAlpha = (modelImageExists) ? (1.0f) : (0.5f);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> modelEnabled = null;
                if (model != null) {
                    modelEnabled = model.getEnabled();
                }
                updateLiveDataRegistration(2, modelEnabled);
                // A missing or null enabled value unboxes to false, which hides the action icon
                // and shows the progress bar. True does the reverse, so exactly one of the two is
                // visible.
                modelEnabledValue = ViewDataBinding.safeUnbox(modelEnabled != null ? modelEnabled.getValue() : null);
                progressVisible = ViewDataBinding.safeUnbox(!modelEnabledValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindings.setVisible(this.imageAction, modelEnabledValue);
            ViewBindings.setVisible(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The icon resource id may be null when the model or its value is absent.
            ViewBindings.setDrawableRes(this.imageAction, modelIconValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setTextRes(this.textSize, modelButtonTextValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            AppCompatImageView iconView = this.imageIcon;
            Boolean enabledOption = Boolean.TRUE;
            // Both images load the same URL, but with different placeholder drawables and
            // different option arguments.
            ViewBindings.loadImage(iconView, modelImageUrl, enabledOption, AppCompatResources.getDrawable(iconView.getContext(), DrawableResources.ic_picture_placeholder), null, radius, null, sampling);
            AppCompatImageView statusView = this.imageStatus;
            ViewBindings.loadImage(statusView, modelImageUrl, enabledOption, AppCompatResources.getDrawable(statusView.getContext(), DrawableResources.bg_layout_round_min), enabledOption, radius, enabledOption, sampling);
            TextViewBindingAdapter.setText(this.textTitle, modelTitle);
            // View.setAlpha exists only from API level 11, so older builds skip it.
            if (getBuildSdkInt() >= 11) {
                this.imageStatus.setAlpha(modelImageAlpha);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full refresh because they read mModel when clicked, so a
            // later model change still reaches them.
            this.container.setOnClickListener(mCallback1);
            this.clickableLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
