/*
 * Binds an EventHighlight model onto a highlighted event card. invalidateAll and setEvent set bits
 * in mDirtyFlags and request a rebind, and executeBindings later consumes those bits. It writes
 * the title, date line, address, cover image, clickable state and the full/unavailable indicators
 * into the views. Bit 0x1 means a new event was set and bit 0x2 means everything was invalidated;
 * either one rewrites every bound view. No observable fields are watched, so the card changes only
 * through setEvent, setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.ViewIds;
import ixvovel.IxvoVelBindings;

public class EventHighlightedItemBinding2 extends EventHighlightedItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view id that carries no binding expression to slot 9 of the bindings array, so
     * mapBindings can still hand that image view to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.event_highlighted_item_image_view, 9);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView fullLabel;
    // dirty flag
    public long mDirtyFlags = -1L;

    public EventHighlightedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects ten views from the inflated hierarchy into slots 0 to 9 and delegates to the
        // array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EventHighlightedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. The cast order must follow the superclass
        // constructor's parameter order, so reordering these arguments would bind views to the
        // wrong fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        this.title.setTag(null);
        this.image.setTag(null);
        this.price.setTag(null);
        this.ixvoVel.setTag(null);
        this.date.setTag(null);
        this.icon.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullLabel = (android.widget.TextView) bindings[7];
        this.fullLabel.setTag(null);
        // invalidateAll then replaces the initial all-ones value -1L with 0x2, so the first
        // executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped; this changes nothing because 0x2 alone
     * already passes every (dirtyFlags & 0x3) check.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains; executeBindings clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false because the superclass was given zero observable fields, so no field change can
     * need a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The event is stored before bit 0x1 is set, so the executeBindings pass that consumes the bit
     * reads the new event.
     */
    @Override
    public void setEvent(br.com.velrerix.presentation.event.model.EventHighlight event) {
        this.event = event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock, so setter calls made during binding set
     * fresh bits and cause another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventHighlight eventViewModel = this.event;
        boolean noImageAndNotFull = true;
        br.com.velrerix.presentation.event.model.EventBaseModel.EventBaseInscriptionStatus eventViewModelInscriptionStatus = null;
        boolean unavailableVisible = false;
        java.lang.String eventViewModelTitle;
        java.lang.String eventViewModelPriceText;
        java.lang.String eventViewModelDescription;
        boolean eventViewModelInscriptionStatusFULL;
        float imageViewAlpha;
        boolean imageUrlEmpty;
        java.lang.String imageUrlEventViewModel;

        // With neither 0x1 nor 0x2 set, the else branch only fills placeholders and no view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (eventViewModel != null) {
                eventViewModelDescription = eventViewModel.getDateLine();
                eventViewModelTitle = eventViewModel.getEntity().getName();
                eventViewModelInscriptionStatus = eventViewModel.getInscriptionStatus();
                // The address text needs a Context, taken from the root view.
                eventViewModelPriceText = eventViewModel.getAddressOrPlaceholder(getRoot().getContext());
                imageUrlEventViewModel = eventViewModel.getCoverImageUrl();
            } else {
                eventViewModelDescription = null;
                imageUrlEventViewModel = null;
                eventViewModelTitle = null;
                eventViewModelPriceText = null;
            }

            // A null event leaves the status null, so this is false and both FULL indicators are
            // hidden.
            eventViewModelInscriptionStatusFULL = (eventViewModelInscriptionStatus) == (br.com.velrerix.presentation.event.model.EventBaseModel.EventBaseInscriptionStatus.FULL);
            boolean imageUrlMissing = imageUrlEventViewModel == null;

            // Marker bits are added to the local copy only: 0x4/0x8 record whether the cover URL
            // is null, 0x10/0x20 whether it is empty; mDirtyFlags never sees them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (imageUrlMissing) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // A null URL counts as length 0, so null and an empty URL both set 0x20, but only null
            // dims the image to 0.5; an empty non-null URL keeps alpha 1.0.
            int lengthWithImage = (imageUrlEventViewModel != null) ? (imageUrlEventViewModel.length()) : (0);
            imageViewAlpha = (imageUrlMissing) ? (0.5f) : (1.0f);
            imageUrlEmpty = lengthWithImage == 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if (imageUrlEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            imageViewAlpha = 0f;
            eventViewModelDescription = null;
            eventViewModelTitle = null;
            eventViewModelPriceText = null;
            imageUrlEventViewModel = null;
            eventViewModelInscriptionStatusFULL = false;
            imageUrlEmpty = false;
        }
        // 0x20 marks an empty image url; the overlay only shows when the event is not full
        if ((dirtyFlags & 0x20L) == 0 || eventViewModelInscriptionStatus == br.com.velrerix.presentation.event.model.EventBaseModel.EventBaseInscriptionStatus.FULL) {
            // The flag starts true and survives only when 0x20 is set and the status is not FULL;
            // e.g. a null URL with status FULL sets 0x20 but still ends false.
            noImageAndNotFull = false;
        }
        // The thumbnail overlay therefore shows only for an empty or null cover on an event that
        // is not full.
        if ((dirtyFlags & 0x3L) != 0 && imageUrlEmpty) {
            unavailableVisible = noImageAndNotFull;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.title, eventViewModelTitle);
            // The image loader gets the possibly null URL, a rounded placeholder drawable and
            // fixed options.
            ViewBindings.loadImage(this.image, imageUrlEventViewModel, java.lang.Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), DrawableResources.event_bg_no_image_round_placeholder), java.lang.Boolean.TRUE, 6, java.lang.Boolean.TRUE, 15);
            TextBindingAdapters.setText(this.price, eventViewModelPriceText);
            // The whole event, null included, is passed to the clickable binder.
            IxvoVelBindings.bindClickable(this.ixvoVel, eventViewModel);
            TextBindingAdapters.setText(this.date, eventViewModelDescription);
            ViewBindings.setVisible(this.icon, eventViewModelInscriptionStatusFULL);
            ViewBindings.setVisible(this.thumbnail, unavailableVisible);
            ViewBindings.setVisible(this.fullLabel, eventViewModelInscriptionStatusFULL);
            // View.setAlpha requires API 11 or higher, hence the guard.
            if (getBuildSdkInt() >= 11) {

                this.image.setAlpha(imageViewAlpha);
            }
        }
    }

    /**
     * Only id 10 binds; a value that is not an EventHighlight makes the cast throw
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setEvent((br.com.velrerix.presentation.event.model.EventHighlight) variable);
            return true;
        }
        return false;
    }
}
