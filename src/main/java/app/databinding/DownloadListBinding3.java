/*
 * Binds one download list row to a DownloadListModel. setModel stores the model, and
 * executeBindings reads plain getters and three LiveData values from it, then writes drawables,
 * texts, visibility and alpha onto the row and text onto an included layout. Bits in mDirtyFlags
 * mark each source: 0x1 for the icon LiveData, 0x2 for the button text, 0x8 for the enabled flag,
 * 0x10 for a new model and 0x20 for a full pass. Each group of views is rewritten only when one of
 * its bits is set. Clicks on the root and on the card reach onIndexClick through
 * IndexClickListener, which then calls the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import androidx.core.content.ContextCompat;
import ixvovel.IxvoVelBindings;
import app.bindingadapters.TextBindingAdapters;

import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

public class DownloadListBinding3 extends DownloadListItemBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has fourteen slots; the view in slot 4 contains one included layout, and that
        // layout's binding is placed in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"download_rating_item"},
            new int[] {12},
            new int[] {br.com.velrerix.LayoutIds.download_rating_item});
        sViewsWithIds = new SparseIntArray();
        // This is the only view found by id alone and it goes to slot 13; every other slot is
        // found by its tag.
        sViewsWithIds.put(br.com.velrerix.ViewIds.view, 13);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x20 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView11;
    public final ConstraintLayout mboundView4;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public DownloadListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DownloadListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, which matches cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (CardView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintItemBinding) bindings[12]
            , (SmallGroupIxvoVel) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[13]
            );
        this.cardView.setTag(null);
        this.thumbnailImage.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        // Links the included binding to this one as its container, so that it is rebound together
        // with this binding.
        setContainedBinding(this.includedHeader);
        this.ixvoVel.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        // Both listeners call back into onIndexClick with their index: 2 is attached to the card
        // and 1 to the root view.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full pass. executeBindings tests it to attach the click listeners,
                // and it is also part of the 0x3b, 0x31, 0x32, 0x30 and 0x38 masks, so every view
                // is rewritten.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings flushes it at
        // the end of its pass.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the id setModel notifies
        if (variableId == 10) {
            // The cast expects the value passed with id 10 to be a DownloadListModel or null.
            setModel((DownloadListModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(DownloadListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 belongs to every mask in executeBindings except the listener one, so a new
            // model rereads all its getters and LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its own LiveData under the same
        // lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; in the handlers below, a
        // fieldId of 0 means the whole observed object changed, and that sets the handler's dirty
        // bit.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings with the LiveData from getIcon, so its
                // bit 0x1 drives the thumbnail drawable.
                return onChangeTitle((LiveData) object, fieldId);
            case 1 :
                // Slot 1 holds the LiveData from getButtonText, and its bit 0x2 rewrites the title
                // text resource.
                return onChangeDownloadStatus((LiveData) object, fieldId);
            case 2 :
                return onChangeStarsModel((ConstraintItemBinding) object, fieldId);
            case 3 :
                // Slot 3 holds the LiveData from getEnabled, and its bit 0x8 updates the
                // visibility of the thumbnail and the progress bar.
                return onChangeRatingLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadStatus(LiveData ViewModelDownloadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStarsModel(ConstraintItemBinding StarsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRatingLiveData(LiveData RatingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexClick(int index, View view) {
        switch(index) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                DownloadListModel model = mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.openDownload();
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;
                DownloadListModel model = mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.startDownload();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadListModel model = mModel;
        float uiAlpha = 0f;
        Integer thumbnailCover;
        String modelTag;
        int modelIconResId;
        String modelRating;
        boolean downloadStatus;
        boolean showProgress;
        String modelBaseImageUrl;
        String modelTagHtml;
        Integer titleResId;

        // 0x3b covers every source bit that feeds a computed value. When none of them is set, all
        // values fall back to empty defaults and only the listener bit can still act.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData thumbnailCoverLiveData = null;
                if (model != null) {
                    thumbnailCoverLiveData = model.getIcon();
                }
                // Registering slot 0 with the current LiveData replaces any earlier registration,
                // so after a model change only the new model's LiveData reaches onFieldChange.
                updateLiveDataRegistration(0, thumbnailCoverLiveData);
                if (thumbnailCoverLiveData != null) {
                    // The value is cast to Integer, and it is null when the LiveData holds no
                    // value yet.
                    thumbnailCover = (Integer) thumbnailCoverLiveData.getValue();
                } else {
                    thumbnailCover = null;
                }
            } else {
                thumbnailCover = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData titleLiveData = null;
                if (model != null) {
                    titleLiveData = model.getButtonText();
                }
                updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    titleResId = (Integer) titleLiveData.getValue();
                } else {
                    titleResId = null;
                }
            } else {
                titleResId = null;
            }
            // The plain getters are reread only for a new model (0x10) or a full pass (0x20); a
            // LiveData update on its own leaves them untouched.
            long modelFlags = dirtyFlags & 0x30L;
            if (modelFlags != 0) {
                boolean isDownloaded;
                if (model != null) {
                    isDownloaded = model.hasImage();
                    modelTag = model.getCategoriesText();
                    modelIconResId = model.getFileIconRes();
                    modelBaseImageUrl = model.getImage();
                    modelTagHtml = model.getTitle();
                    modelRating = model.getImageSizes();
                } else {
                    isDownloaded = false;
                    modelTag = null;
                    modelIconResId = 0;
                    modelBaseImageUrl = null;
                    modelTagHtml = null;
                    modelRating = null;
                }
                if (modelFlags != 0) {
                    if (isDownloaded) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // items that are not downloaded are shown dimmed
                uiAlpha = ((isDownloaded) ? (1.0f) : (0.5f));
            } else {
                modelTag = null;
                modelIconResId = 0;
                modelBaseImageUrl = null;
                modelTagHtml = null;
                modelRating = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData downloadStatusLiveData = null;
                if (model != null) {
                    downloadStatusLiveData = model.getEnabled();
                }
                updateLiveDataRegistration(3, downloadStatusLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, which makes
                // showProgress true. For example, a value of TRUE gives downloadStatus true and
                // showProgress false.
                downloadStatus = ViewDataBinding.safeUnbox(downloadStatusLiveData != null ? (Boolean) downloadStatusLiveData.getValue() : null);
                showProgress = ViewDataBinding.safeUnbox(!downloadStatus);
            } else {
                downloadStatus = false;
                showProgress = false;
            }
        } else {
            modelTagHtml = null;
            modelBaseImageUrl = null;
            thumbnailCover = null;
            titleResId = null;
            downloadStatus = false;
            showProgress = false;
            uiAlpha = 0f;
            modelTag = null;
            modelIconResId = 0;
            modelRating = null;
        }
        // Listeners are attached only on a full pass, because they do not depend on the model.
        if ((dirtyFlags & 0x20L) != 0) {
                this.cardView.setOnClickListener(this.mCallback2);
                this.mboundView0.setOnClickListener(this.mCallback1);
        }
        // Example: when only the enabled LiveData changes, dirtyFlags is 0x8, so only this block
        // runs and the other views keep their earlier values.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindings.setInvisible(this.thumbnailImage, downloadStatus);
            ViewBindings.setVisible(this.mboundView11, showProgress);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.setDrawableRes(this.thumbnailImage, thumbnailCover);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.setDrawableRes(this.iconImage, modelIconResId);
            TextBindingAdapters.setText(this.dateText, modelTagHtml);
            // Both image views load the same URL from getImage, each with its own placeholder
            // drawable and options.
            ViewBindings.loadImage(this.statusIcon, modelBaseImageUrl, Boolean.TRUE,
                    ContextCompat.getDrawable(this.statusIcon.getContext(), br.com.velrerix.DrawableResources.ic_picture_placeholder),
                    null, 4, null, 15);
            ViewBindings.loadImage(this.actionIcon, modelBaseImageUrl, Boolean.TRUE,
                    ContextCompat.getDrawable(this.actionIcon.getContext(), br.com.velrerix.DrawableResources.bg_layout_round_min),
                    Boolean.TRUE, 4, Boolean.TRUE, 15);
            this.includedHeader.setText(modelRating);
            IxvoVelBindings.bindClickable(this.ixvoVel, model);
            TextBindingAdapters.setText(this.subtitleText, modelTag);
            // setAlpha needs API 11. uiAlpha is 1.0 or 0.5 depending on hasImage, and it holds a
            // computed value here because this block uses the same 0x30 mask as its computation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.actionIcon.setAlpha(uiAlpha);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setTextRes(this.titleText, titleResId);
        }
        // The included binding runs its pending work after its text was set above, so both layouts
        // reflect the same pass.
        executeBindingsOn(this.includedHeader);
    }
}
