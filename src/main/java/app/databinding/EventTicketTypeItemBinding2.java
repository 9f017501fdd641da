/*
 * Binds an EventTicketTypePurchaseModel onto a ticket type row. setTicketType (bit 0x1) or
 * invalidateAll (bit 0x2) mark mDirtyFlags and request a rebind. executeBindings reads price text,
 * purchasability, limit state, alpha and an availability state object from the model, then writes
 * them to the views. The state's four predicates each control one view's visibility, and one alpha
 * value is applied to nine views. The ticket container is made invisible whenever the model is not
 * purchasable. No observable fields are watched, so the row changes only through the setter,
 * setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.ViewIds;

public class EventTicketTypeItemBinding2 extends EventTicketTypeItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Nine id-only views fill slots 10 to 18 of the nineteen-slot bindings array.
        sViewsWithIds.put(ViewIds.event_regular_item_closed_inscription_layout, 10);
        sViewsWithIds.put(ViewIds.event_regular_item_sale_not_inscription_layout, 11);
        sViewsWithIds.put(ViewIds.event_regular_item_sold_out_inscription_layout, 12);
        sViewsWithIds.put(ViewIds.event_ticket_type_item_container, 13);
        sViewsWithIds.put(ViewIds.guideline, 14);
        sViewsWithIds.put(ViewIds.event_ticket_type_small_groups_component, 15);
        sViewsWithIds.put(ViewIds.spacer, 16);
        sViewsWithIds.put(ViewIds.event_ticket_type_item_cpf_warning_icon, 17);
        sViewsWithIds.put(ViewIds.event_ticket_type_item_cpf_warning_text, 18);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout ticketContainer;
    // dirty flag
    public long mDirtyFlags = -1L;

    public EventTicketTypeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public EventTicketTypeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. Slot order follows the superclass constructor's
        // parameters, while slot 6 is kept here as ticketContainer.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (br.com.velrerix.presentation.base.components.PickAmountView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.view.View) bindings[16]
        );
        this.limitDate.setTag(null);
        this.pickAmount.setTag(null);
        this.availability.setTag(null);
        this.price.setTag(null);
        this.ticketInfo.setTag(null);
        this.ticketView.setTag(null);
        this.subtitle.setTag(null);
        this.priceLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.ticketContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x2, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Assigning 0x2 drops a pending 0x1 without effect, since 0x2 alone passes every 0x3 check.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The model is stored before bit 0x1 is set, so the pass that consumes the bit sees it.
     */
    @Override
    public void setTicketType(br.com.velrerix.presentation.event.model.EventTicketTypePurchaseModel ticketType) {
        this.ticketType = ticketType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so changes made while binding trigger another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventTicketTypePurchaseModel ticketType = this.ticketType;
        br.com.velrerix.presentation.event.model.EventTicketTypeModel.EventTicketTypeAvailability ticketTypeAvailabilityState = null;
        java.lang.String ticketTypePriceText = null;
        boolean ticketTypeAvailabilityStateSoldOutNow = false;
        // Starts at 0f and is replaced only when a model is present, so a null model binds alpha
        // 0f and makes the nine views fully transparent.
        float ticketTypeAlphaBinding = 0f;
        boolean ticketTypeIsLimitExceeded;
        boolean ticketTypeAvailabilityStateClosed;
        boolean ticketTypeAvailabilityStateAvailableForPurchase;
        boolean ticketTypeNotPurchasable;
        boolean ticketTypeAvailabilityStateIsUpcoming;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean ticketTypeIsPurchasable;
            if (ticketType != null) {
                // The availability state, alpha and price text each need a Context, taken from the
                // root view.
                ticketTypeAvailabilityState = ticketType.getAvailabilityState(getRoot().getContext());
                ticketTypeIsPurchasable = ticketType.isPurchasable();
                ticketTypeAlphaBinding = ticketType.getAlpha(getRoot().getContext());
                ticketTypeIsLimitExceeded = ticketType.isLimitExceeded();
                ticketTypePriceText = ticketType.getPriceText(getRoot().getContext());
            } else {
                ticketTypePriceText = null;
                ticketTypeIsPurchasable = false;
                ticketTypeIsLimitExceeded = false;
            }

            // A null model or null state leaves all four predicates false, hiding the cutouts,
            // divider and availability views.
            if (ticketTypeAvailabilityState != null) {
                ticketTypeAvailabilityStateSoldOutNow = ticketTypeAvailabilityState.isSoldOutNow();
                ticketTypeAvailabilityStateClosed = ticketTypeAvailabilityState.isClosed();
                ticketTypeAvailabilityStateAvailableForPurchase = ticketTypeAvailabilityState.isAvailableForPurchase();
                ticketTypeAvailabilityStateIsUpcoming = ticketTypeAvailabilityState.isUpcoming();
            } else {
                ticketTypeAvailabilityStateClosed = false;
                ticketTypeAvailabilityStateAvailableForPurchase = false;
                ticketTypeAvailabilityStateIsUpcoming = false;
            }
            // A null model counts as not purchasable: isPurchasable is false, so notPurchasable is
            // true and the container is made invisible.
            ticketTypeNotPurchasable = !ticketTypeIsPurchasable;
        } else {
            ticketTypeNotPurchasable = false;
            ticketTypeIsLimitExceeded = false;
            ticketTypeAvailabilityStateIsUpcoming = false;
            ticketTypeAvailabilityStateClosed = false;
            ticketTypeAvailabilityStateAvailableForPurchase = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha requires API 11 or higher.
            if (getBuildSdkInt() >= 11) {

                this.leftCutout.setAlpha(ticketTypeAlphaBinding);
                this.rightCutout.setAlpha(ticketTypeAlphaBinding);
                this.divider.setAlpha(ticketTypeAlphaBinding);
                this.pickAmount.setAlpha(ticketTypeAlphaBinding);
                this.price.setAlpha(ticketTypeAlphaBinding);
                this.ticketContainer.setAlpha(ticketTypeAlphaBinding);
                this.ticketView.setAlpha(ticketTypeAlphaBinding);
                this.subtitle.setAlpha(ticketTypeAlphaBinding);
                this.priceLabel.setAlpha(ticketTypeAlphaBinding);
            }
            // Closed maps to leftCutout, upcoming to rightCutout, sold-out-now to divider, limit
            // exceeded to ticketInfo and available-for-purchase to availability.
            ViewBindings.setVisible(this.leftCutout, ticketTypeAvailabilityStateClosed);
            ViewBindings.setVisible(this.rightCutout, ticketTypeAvailabilityStateIsUpcoming);
            ViewBindings.setVisible(this.divider, ticketTypeAvailabilityStateSoldOutNow);
            ViewBindings.setVisible(this.ticketInfo, ticketTypeIsLimitExceeded);
            ViewBindings.setVisible(this.availability, ticketTypeAvailabilityStateAvailableForPurchase);
            TextViewBindingAdapter.setText(this.price, ticketTypePriceText);
            // Receives the negated purchasable flag, so true means the container is hidden.
            ViewBindings.setInvisible(this.ticketContainer, ticketTypeNotPurchasable);
        }
    }

    /**
     * Only id 10 binds; a value of another type makes the cast throw, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setTicketType((br.com.velrerix.presentation.event.model.EventTicketTypePurchaseModel) variable);
            return true;
        }
        return false;
    }
}
