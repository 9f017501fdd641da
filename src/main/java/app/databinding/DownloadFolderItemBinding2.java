/*
 * Shows a download folder as a thumbnail, a title and a fallback image. Setting the model marks it
 * dirty and schedules a rebind. executeBindings then reads the app image path and the title and
 * decides whether an image exists. From that single fact it sets the thumbnail's alpha, loads the
 * thumbnail and shows or hides the fallback image. Bit 0x1 marks a model change and 0x2 a full
 * refresh; the higher bits are set only on the local copy during one pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadFolderItemBinding2 extends DownloadFolderItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The quantity text is found by id into slot 4, and slots 0 to 3 are tagged views.
        viewsWithIds.put(br.com.velrerix.ViewIds.download_folder_item_quantity, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public DownloadFolderItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , includes, viewsWithIds));
    }
    public DownloadFolderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        // thumbnail and subtitle are superclass fields, filled by the super call from slots 1 and
        // 3, so their tags can only be cleared after that call returns.
        this.thumbnail.setTag(null);
        this.subtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setModel(@Nullable br.com.velrerix.domain.model.download.DownloadFolder Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setModel from another thread
            // lands in the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelAppImage = null;
        boolean modelAppImageJavaLangNull = false;
        java.lang.String modelTitle = null;
        boolean modelAppImageLengthInt0 = false;
        boolean modelAppImageJavaLangNullModelAppImageLengthInt0 = false;
        br.com.velrerix.domain.model.download.DownloadFolder model = this.mModel;
        int modelAppImageJavaLangStringLength = 0;
        float modelAppImageJavaLangNullModelAppImageLengthInt0Float05Float10 = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.appImage
                    modelAppImage = model.getAppImage();
                    // read model.title
                    modelTitle = model.getTitle();
                }

                // For a null path the length stays 0, so the length test below is also true for
                // null.
                if (modelAppImage != null) {
                    // read model.appImage.length()
                    modelAppImageJavaLangStringLength = modelAppImage.length();
                }

                // read model.appImage == null
                modelAppImageJavaLangNull = (modelAppImage) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAppImageJavaLangNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.appImage.length() == 0
                modelAppImageLengthInt0 = modelAppImageJavaLangStringLength == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAppImageLengthInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // A null or empty path counts as no image. For example, "" has length 0 and gives true, so
        // the thumbnail gets alpha 0.5 and the fallback image is shown. A path such as "a.png"
        // gives false, alpha 1.0 and a hidden fallback image.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.appImage == null ? true : model.appImage.length() == 0
                modelAppImageJavaLangNullModelAppImageLengthInt0 = ((modelAppImageJavaLangNull) ? (true) : (modelAppImageLengthInt0));
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAppImageJavaLangNullModelAppImageLengthInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // folders without an image are dimmed
                modelAppImageJavaLangNullModelAppImageLengthInt0Float05Float10 = ((modelAppImageJavaLangNullModelAppImageLengthInt0) ? (0.5f) : (1.0f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists from API level 11, so builds below that skip the dimming.
            if(getBuildSdkInt() >= 11) {

                this.thumbnail.setAlpha(modelAppImageJavaLangNullModelAppImageLengthInt0Float05Float10);
            }
            // The same path, possibly null or empty, is passed on to the loader. The rounded
            // background drawable is resolved from the thumbnail's own context.
            app.bindingadapters.ViewBindings.loadImage(this.thumbnail, modelAppImage, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), br.com.velrerix.DrawableResources.bg_layout_round_min), true, 4, null, 15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelTitle);
            // The fallback image is visible exactly when the thumbnail is dimmed.
            app.bindingadapters.ViewBindings.setVisible(this.image, modelAppImageJavaLangNullModelAppImageLengthInt0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.appImage == null || model.appImage.length() == 0 is false
        flag 3 (0x8L): model.appImage == null || model.appImage.length() == 0 is true
        flag 4 (0x10L): model.appImage == null is false
        flag 5 (0x20L): model.appImage == null is true
        flag 6 (0x40L): model.appImage.length() == 0 is false
        flag 7 (0x80L): model.appImage.length() == 0 is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, the id that setModel notifies.
        if (10 == variableId) {
            setModel((br.com.velrerix.domain.model.download.DownloadFolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
