/*
 * Concrete binding for one dallatix list row that copies a DallatixListItem's texts, image URL and
 * media state into the row's views. The constructor maps ten views, clears their tags, attaches
 * one index click listener and calls invalidateAll. executeBindings then derives visibility, alpha
 * and tint from the item and hands them to the binding adapters. A tap on the row comes back
 * through onIndexClick to the item's onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListItem;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;
import androidx.appcompat.content.res.AppCompatResources;
import app.listeners.IndexClickListener;
import ixvovel.IxvoVelBindings;
import app.bindingadapters.TextBindingAdapters;

/**
 * Binding for one dallatix list row. Item changes set dirty bit 0x1 and a full rebind sets 0x2, and
 * executeBindings clears both under the instance lock before it touches any view.
 */
public class DallatixListItemBinding2 extends DallatixListItemBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views 7 to 9 only need an id lookup, with no expressions bound to them; mapBindings
        // stores them at these indexes, which match the casts in the constructor below.
        sViewsWithIds.put(ViewIds.dallatix_list_item_bar_container, 7);
        sViewsWithIds.put(ViewIds.dallatix_list_item_finished_bar, 8);
        sViewsWithIds.put(ViewIds.dallatix_list_item_total_bar, 9);
    }

    public final ConstraintLayout mRootLayout;
    public final View.OnClickListener mClickListener;
    /**
     * Starting at -1 makes every bit read as pending until the constructor's invalidateAll sets
     * the word to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DallatixListItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots, indexes 0 through 9, are filled from the row's views and read by the array
        // constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        10,
                        sIncludes,
                        sViewsWithIds));
    }

    public DallatixListItemBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Zero observable local fields are registered, which is why onFieldChange below can always
        // return false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (SmallGroupIxvoVel) bindings[4]
                , (RoundCornerImageView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (RoundCornerImageView) bindings[9]
        );

        mRootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them without binding
        // tags once mapping is done.
        mRootLayout.setTag(null);
        title.setTag(null);
        topLeftImage.setTag(null);
        topRightImage.setTag(null);
        topRightImageOverlay.setTag(null);
        ixvoVel.setTag(null);
        userName.setTag(null);
        setRootTag(root);

        // One listener with id 1 covers the whole row; the id is not checked in onIndexClick.
        mClickListener = new IndexClickListener(this, 1);

        // Runs last so the first executeBindings performs a full bind with all views assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock, after the flag is written.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10, dallatixItem, is accepted; any other id returns false so the caller can
        // offer it to a different binding.
        if (10 == variableId) {
            setDallatixItem((DallatixListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDallatixItem(DallatixListItem dallatixItem) {
        // The field is written before the dirty bit is set, so the rebind that bit triggers reads
        // the new item.
        this.mDallatixItem = dallatixItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the property id for dallatixItem and is used to notify observers.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Boxed constants passed to both loadImage calls as their sixth and eighth arguments.
        Integer boxedThree = 3;
        Integer boxedFour = 4;
        long dirtyFlags;
        // bit 0x1: dallatix item changed, bit 0x2: full rebind
        synchronized(this) {
            // Copying and zeroing together under the lock means a setDallatixItem call during this
            // pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        DallatixListItem dallatixItem = this.mDallatixItem;
        String image = null;
        boolean hideImageView = false;
        // Non-zero when the item changed, when a full rebind was asked for, or both; all three
        // take the same path.
        long itemChanged = dirtyFlags & 0x3L;
        boolean noImage;
        int mediaIconTint;
        String description;
        String title;
        boolean hasMedia;
        float backgroundImageAlpha;
        float mediaIconAlpha;
        if (itemChanged != 0L) {
            boolean hasImage;
            if (dallatixItem != null) {
                hasImage = dallatixItem.hasImage();
                title = dallatixItem.getTitle();
                description = dallatixItem.getDescription();
                hasMedia = dallatixItem.hasMedia();
                image = dallatixItem.getImage();
            } else {
                // With no item, texts and image become null and both flags false, so the views
                // below are cleared rather than left showing the previous item.
                title = null;
                description = null;
                image = null;
                hasImage = false;
                hasMedia = false;
            }
            noImage = !hasImage;
            int imageMissing;
            // This test uses the image URL, not hasImage, so a URL present with hasImage false
            // still counts as having an image.
            if (image == null) {
                imageMissing = 1;
            } else {
                imageMissing = 0;
            }
            if (itemChanged != 0L) {
                if (!hasImage) {
                    // These extra bits live only in the local copy; of them, only 0x20 is tested
                    // later, in the visibility check.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= imageMissing != 0 ? 648L : 324L;
            }
            mediaIconAlpha = 1.0F;
            // Example: a non-null URL gives background alpha 1.0, icon alpha 0.7 and a white tint;
            // a null URL gives 0.5, 1.0 and the secondary color.
            backgroundImageAlpha = imageMissing != 0 ? 0.5F : 1.0F;
            if (imageMissing == 0) {
                mediaIconAlpha = 0.7F;
            }
            AppCompatImageView tintView;
            int tintColor;
            if (imageMissing != 0) {
                tintView = topRightImageOverlay;
                tintColor = ColorResources.secondary;
            } else {
                tintView = topRightImageOverlay;
                tintColor = ColorResources.white;
            }
            // The color is resolved against topRightImageOverlay's context in both branches.
            mediaIconTint = ViewDataBinding.getColorFromResource(tintView, tintColor);
        } else {
            // Reached only when neither bit is set, and then bindChanged is zero too, so these
            // defaults never reach a view.
            mediaIconAlpha = 0.0F;
            description = null;
            title = null;
            backgroundImageAlpha = 0.0F;
            hasMedia = false;
            mediaIconTint = 0;
            noImage = false;
        }
        long bindChanged = dirtyFlags & 0x3L;
        // The top-left image is hidden only when the item has no image and has media. Example:
        // hasImage false and hasMedia true give !(true && true), which is false. With hasImage
        // true the value is !hideImageView, and hideImageView stays false, so the image shows.
        boolean imageViewVisible = bindChanged != 0L
                ? !(noImage ? (0x20L & dirtyFlags) != 0L && hasMedia : hideImageView)
                : false;
        if ((dirtyFlags & 0x2L) != 0L) {
            // Set only on a full rebind, because the listener object never changes between items.
            mRootLayout.setOnClickListener(mClickListener);
        }
        if (bindChanged != 0L) {
            // The view named title receives the item's description, and userName receives its
            // title.
            TextBindingAdapters.setText(this.title, description);
            ViewBindings.setVisible(topLeftImage, imageViewVisible);
            AppCompatImageView placeholderView = topLeftImage;
            Boolean boxedTrue = Boolean.TRUE;
            // Both image views load the same URL; they differ in the placeholder drawable and in
            // the fifth and seventh arguments.
            ViewBindings.loadImage(placeholderView, image, boxedTrue,
                    AppCompatResources.getDrawable(placeholderView.getContext(), DrawableResources.ic_picture_placeholder),
                    null, boxedFour, null, boxedThree);
            AppCompatImageView backgroundView = topRightImage;
            ViewBindings.loadImage(backgroundView, image, boxedTrue,
                    AppCompatResources.getDrawable(backgroundView.getContext(),
                            DrawableResources.dallatix_item_bg_no_image_square_placeholder),
                    boxedTrue, boxedFour, boxedTrue, boxedThree);
            ViewBindings.setVisible(topRightImageOverlay, hasMedia);
            // With no item, a null star item is passed to the ixvoVel binding.
            IxvoVelBindings.bindClickable(ixvoVel, dallatixItem != null ? dallatixItem.starItem() : null);
            TextBindingAdapters.setText(userName, title);
            // Alpha is applied only on SDK 11 and above, and setImageTintList only on 21 and
            // above, where those View methods exist.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                topRightImage.setAlpha(backgroundImageAlpha);
                topRightImageOverlay.setAlpha(mediaIconAlpha);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                topRightImageOverlay.setImageTintList(android.content.res.ColorStateList.valueOf(mediaIconTint));
            }
        }
    }

    @Override
    public final void onIndexClick(int index, View view) {
        // The field is read once into a local, so a tap with no item bound does nothing instead of
        // throwing.
        DallatixListItem dallatixItem = this.mDallatixItem;
        if (dallatixItem != null) {
            dallatixItem.onItemClick();
        }
    }
}
