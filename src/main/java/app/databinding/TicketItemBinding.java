/*
 * Binds an EventTicketModel to a list item of three text views. The subtitle shows the ticket
 * type, the detail shows the price and the title shows the owner name placed into a string
 * resource. setTicket and invalidateAll only set dirty bits and request a rebind, and
 * executeBindings then reads the ticket and writes all three views together. No observable is
 * registered, so only a new ticket or invalidateAll leads to a refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.StringResources;
import br.com.velrerix.presentation.event.model.EventTicketModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TicketItemBinding extends EventTransactionTicketItemBinding {
    /**
     * Both are null because the layout has no includes and no id-only views, so mapBindings fills
     * the four slots from bound views alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means a new ticket and 0x2 a full rebind. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public TicketItemBinding(DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public TicketItemBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable slots are reserved, so this binding never watches LiveData and
        // onFieldChange always returns false.
        super(
                component,
                root,
                0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.title.setTag(null);
        this.detail.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, the full-rebind bit, which the 0x3 mask in executeBindings covers.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTicket(EventTicketModel ticket) {
        this.mTicket = ticket;
        synchronized (this) {
            // Bit 0x1 alone is enough to pass the 0x3 mask, so a new ticket rewrites all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventTicketModel ticket = this.mTicket;
        String ticketOwnerTicketTicketOwnerNameResourcesGetStringTicketOwnerNamett = null;
        // 0x3 combines both reasons to rebind. There is no partial case, so the three views are
        // always written together.
        long ticketDirty = dirtyFlags & 0x3L;
        String ticketPrice;
        String ticketTicketTypeTicketTypeDisabled;

        if (ticketDirty != 0L) {
            if (ticket != null) {
                ticketTicketTypeTicketTypeDisabled = ticket.getTicketType();
                ticketOwnerTicketTicketOwnerNameResourcesGetStringTicketOwnerNamett =
                        ticket.getTicketOwnerName();
                ticketPrice = ticket.getPrice();
            } else {
                ticketTicketTypeTicketTypeDisabled = null;
                ticketPrice = null;
            }

            // The resource is formatted outside the null check. A null ticket therefore still
            // yields a title built from the resource, with a null owner-name argument.
            ticketOwnerTicketTicketOwnerNameResourcesGetStringTicketOwnerNamett =
                    this.title.getResources()
                            .getString(
                                    StringResources.event_transaction_item_owner_name,
                                    ticketOwnerTicketTicketOwnerNameResourcesGetStringTicketOwnerNamett);
        } else {
            ticketTicketTypeTicketTypeDisabled = null;
            ticketPrice = null;
        }
        if (ticketDirty != 0L) {
            TextViewBindingAdapter.setText(this.title, ticketOwnerTicketTicketOwnerNameResourcesGetStringTicketOwnerNamett);
            TextViewBindingAdapter.setText(this.detail, ticketPrice);
            TextViewBindingAdapter.setText(this.subtitle, ticketTicketTypeTicketTypeDisabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false.
        if (10 == variableId) {
            setTicket((EventTicketModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
