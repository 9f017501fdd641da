/*
 * Binds an EventRegular model onto a regular event row. setEvent (bit 0x1) or invalidateAll (bit
 * 0x2) mark mDirtyFlags and request a rebind. executeBindings then writes text, image, visibility
 * and alpha; either bit rewrites every bound view. The inscription status picks which of four
 * status views is visible. The string loaded into the icon also decides the price view's
 * visibility and the icon's alpha.
 */
package app.databinding;

import android.view.View;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.ViewIds;
import ixvovel.IxvoVelBindings;

public class EventRegularItemBinding2 extends EventRegularItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six id-only views are mapped to slots 6 to 11 of the twelve-slot bindings array, so the
     * superclass still receives them.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.event_regular_item_open_inscription_layout, 6);
        sViewsWithIds.put(ViewIds.event_regular_item_closed_inscription_layout, 7);
        sViewsWithIds.put(ViewIds.event_regular_item_sales_not_started_inscription_layout, 8);
        sViewsWithIds.put(ViewIds.event_regular_item_out_of_date_inscription_layout, 9);
        sViewsWithIds.put(ViewIds.event_regular_item_text_content, 10);
        sViewsWithIds.put(ViewIds.event_regular_item_image_view, 11);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public EventRegularItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public EventRegularItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. Argument order must match the superclass
        // constructor; e.g. slot 7 becomes its first View parameter.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
                , (br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.title.setTag(null);
        this.price.setTag(null);
        this.icon.setTag(null);
        this.ixvoVel.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll replaces the initial -1L with 0x2, so the first executeBindings writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning drops a pending 0x1 without effect, because 0x2 alone passes every 0x3 check.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * No observable field is registered, so there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The event is stored before bit 0x1 is set, so the pass that consumes the bit reads the new
     * event.
     */
    @Override
    public void setEvent(br.com.velrerix.presentation.event.model.EventRegular event) {
        this.event = event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Takes and zeroes mDirtyFlags under the lock, so updates made during binding schedule another
     * pass rather than vanish.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventRegular eventViewModel = this.event;
        java.lang.String eventViewModelTitle = null;
        boolean eventViewModelInscriptionStatusFULL = false;
        java.lang.String eventViewModelSubtitle;
        boolean statusSaleNotStarted;
        float imageViewAlpha;
        boolean statusOpen;
        boolean imageUrlEmpty;
        boolean statusOutOfDate;
        java.lang.String eventViewModelImageUrl;

        // Without 0x1 or 0x2 the else branch only fills placeholders and nothing is written to the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            br.com.velrerix.presentation.event.model.EventBaseModel.EventBaseInscriptionStatus eventViewModelInscriptionStatus = null;
            if (eventViewModel != null) {
                eventViewModelSubtitle = eventViewModel.getFormattedDate();
                eventViewModelTitle = eventViewModel.getDisplayName();
                eventViewModelInscriptionStatus = eventViewModel.getInscriptionStatus();
                // The string handed to the icon loader comes from getPlaceName(); a null event
                // leaves it null.
                eventViewModelImageUrl = eventViewModel.getPlaceName();
            } else {
                eventViewModelSubtitle = null;
                eventViewModelTitle = null;
                eventViewModelImageUrl = null;
            }

            // Each comparison is false for a null event or null status, hiding all four status
            // views; e.g. status OPEN sets only statusOpen.
            statusSaleNotStarted = (eventViewModelInscriptionStatus) == (br.com.velrerix.presentation.event.model.EventBaseModel.EventBaseInscriptionStatus.SALE_NOT_STARTED);
            statusOpen = (eventViewModelInscriptionStatus) == (br.com.velrerix.presentation.event.model.EventBaseModel.EventBaseInscriptionStatus.OPEN);
            statusOutOfDate = (eventViewModelInscriptionStatus) == (br.com.velrerix.presentation.event.model.EventBaseModel.EventBaseInscriptionStatus.OUT_OF_DATE);
            boolean statusFull = (eventViewModelInscriptionStatus) == (br.com.velrerix.presentation.event.model.EventBaseModel.EventBaseInscriptionStatus.FULL);
            boolean imageUrlMissing = eventViewModelImageUrl == null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (imageUrlMissing) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Null counts as length 0, so price becomes visible when the string is null or empty.
            // The icon is dimmed to 0.5 only when the string is null.
            int lengthWithImage = (eventViewModelImageUrl != null) ? (eventViewModelImageUrl.length()) : (0);
            imageViewAlpha = ((imageUrlMissing)) ? (0.5f) : (1.0f);
            imageUrlEmpty = (lengthWithImage) == (0);
            eventViewModelInscriptionStatusFULL = statusFull;
        } else {
            imageViewAlpha = 0f;
            eventViewModelSubtitle = null;
            eventViewModelImageUrl = null;
            imageUrlEmpty = false;
            statusOpen = false;
            statusOutOfDate = false;
            statusSaleNotStarted = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Status views map as container for FULL, topDivider for OPEN, bottomDivider for
            // OUT_OF_DATE and separator for SALE_NOT_STARTED.
            ViewBindings.setVisible(this.container, eventViewModelInscriptionStatusFULL);
            TextBindingAdapters.setText(this.title, eventViewModelTitle);
            ViewBindings.setVisible(this.price, imageUrlEmpty);
            ViewBindings.loadImage(this.icon, eventViewModelImageUrl, java.lang.Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), DrawableResources.event_bg_no_image_round_placeholder), java.lang.Boolean.TRUE, 4, java.lang.Boolean.TRUE, 15);
            ViewBindings.setVisible(this.topDivider, statusOpen);
            ViewBindings.setVisible(this.bottomDivider, statusOutOfDate);
            ViewBindings.setVisible(this.separator, statusSaleNotStarted);
            IxvoVelBindings.bindClickable(this.ixvoVel, eventViewModel);
            TextBindingAdapters.setText(this.subtitle, eventViewModelSubtitle);
            // setAlpha requires API 11 or higher.
            if (getBuildSdkInt() >= 11) {

                this.icon.setAlpha(imageViewAlpha);
            }
        }
    }

    /**
     * Only id 10 binds; a value that is not an EventRegular makes the cast throw, and other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setEvent((br.com.velrerix.presentation.event.model.EventRegular) variable);
            return true;
        }
        return false;
    }
}
