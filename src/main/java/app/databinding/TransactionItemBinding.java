/*
 * Binds one transaction card from an EventTransactionListModel. It fills the title, price, payment
 * type and status texts, and sets the visibility of the info layout, the status section and three
 * action buttons, plus a copied-digits hint and a ticket RecyclerView. Setting the model sets bit
 * 0x4, a change in the digits-copied LiveData 0x1, a change in the ticket-list LiveData 0x2, and
 * invalidateAll 0x8. executeBindings drains those bits and refreshes only the views whose inputs
 * are covered by each mask. The three buttons share one click callback: each IndexClickListener
 * carries an index that onIndexClick turns into a call on whichever model is set when the click
 * happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.ViewIds;
import br.com.velrerix.domain.model.paymentnew.PaymentStatus;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;
import kotlin.jvm.functions.Function0;
import app.listeners.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.event.ticket.EventTransactionOutput;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class TransactionItemBinding extends TransactionItemBindingBase implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        // These four views are located by id and take slots 12 to 15. Slots 0 to 11 hold the root
        // card and the other views, so mapBindings is asked for 16 slots.
        sparseViewIds.put(ViewIds.event_ticket_transaction_item_total_layout, 12);
        sparseViewIds.put(ViewIds.event_ticket_transaction_item_total_price_label, 13);
        sparseViewIds.put(ViewIds.event_ticket_transaction_item_divider, 14);
        sparseViewIds.put(ViewIds.event_ticket_transaction_item_payment_content, 15);
    }

    @NonNull
    public final MaterialCardView transactionCard;
    @NonNull
    public final AppCompatTextView paymentTypeText;
    @NonNull
    public final LinearLayout paymentContent;
    @NonNull
    public final AppCompatTextView statusText;
    /**
     * Click listeners are built once in the constructor. They stay valid across model changes
     * because they only forward an index to onIndexClick.
     */
    @Nullable
    public final View.OnClickListener qrCodeListener;
    @Nullable
    public final View.OnClickListener cancelListener;
    @Nullable
    public final View.OnClickListener copyCodeListener;
    /**
     * Bit 0x1 is digitsCopied, 0x2 the ticket list, 0x4 the model and 0x8 a full invalidation; -1
     * keeps everything pending until the constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;

    public TransactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 16, includedLayouts, sparseViewIds));
    }

    public TransactionItemBinding(
            DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                2,
                (TextView) bindings[11],
                (View) bindings[14],
                (LinearLayout) bindings[15],
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[12],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[13],
                (Button) bindings[8],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[10]);

        this.digitsCopiedText.setTag(null);
        this.ticketRecyclerView.setTag(null);
        this.eventTitleText.setTag(null);
        this.infoLayout.setTag(null);
        this.priceText.setTag(null);
        this.cancelButton.setTag(null);
        this.copyCodeButton.setTag(null);
        this.qrCodeButton.setTag(null);
        this.transactionCard = (MaterialCardView) bindings[0];
        this.transactionCard.setTag(null);
        this.paymentTypeText = (AppCompatTextView) bindings[5];
        this.paymentTypeText.setTag(null);
        this.paymentContent = (LinearLayout) bindings[6];
        this.paymentContent.setTag(null);
        this.statusText = (AppCompatTextView) bindings[7];
        this.statusText.setTag(null);
        setRootTag(view);
        // listeners
        qrCodeListener = new IndexClickListener(this, 3);
        // Together with qrCodeListener above, these indices 3, 1 and 2 must match the cases in
        // onIndexClick. Changing one without the other sends a click to the wrong action or to
        // none.
        cancelListener = new IndexClickListener(this, 1);
        copyCodeListener = new IndexClickListener(this, 2);
        // invalidateAll comes after the listeners exist, since the pass it requests attaches them
        // under bit 0x8.
        invalidateAll();
    }

    private boolean onChangeDigitsCopied(MutableLiveData digitsCopied, int fieldId) {
        // Only fieldId 0, a new LiveData value, counts; the bit set here is picked up by the 0xd
        // mask in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTicketList(MutableLiveData ticketList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDigitsCopied((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTicketList((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventTransactionListModel model = this.model;
        List ticketListValue = null;
        boolean digitsCopiedValue = false;
        int copyCodeButtonText;
        boolean showQrCode;
        int paymentTypeNameResource;
        String eventTitle;
        String price;
        boolean showCopyBilletDigitsButton;
        boolean showCancelButton;
        boolean showPaymentStatus;
        int paymentStatusStringRes;
        boolean infoVisible;

        // 0xf covers every bit. When nothing is set, the defaults below are used but no setter
        // runs, since each later block tests a narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {
            // Model-derived values are read only when 0xc, the model or full-invalidation bit, is
            // set. A change in either LiveData alone leaves these at their defaults, and the 0xc
            // block below does not run then to apply them.
            if ((dirtyFlags & 0xcL) != 0) {
                PaymentStatus paymentStatus;
                EventTransactionOutput entity;
                if (model != null) {
                    paymentStatus = model.getPaymentStatus();
                    showQrCode = model.showQrCode();
                    paymentTypeNameResource = model.getPaymentTypeNameResource();
                    eventTitle = model.getEventTitle();
                    price = model.getPrice();
                    showCopyBilletDigitsButton = model.showCopyBilletDigitsButton();
                    copyCodeButtonText = model.getCopyCodeButtonText();
                    entity = model.getEntity();
                    showCancelButton = model.showCancelButton();
                    showPaymentStatus = model.showPaymentStatus();
                } else {
                    paymentStatus = null;
                    eventTitle = null;
                    price = null;
                    entity = null;
                    showQrCode = false;
                    paymentTypeNameResource = 0;
                    showCopyBilletDigitsButton = false;
                    copyCodeButtonText = 0;
                    showCancelButton = false;
                    showPaymentStatus = false;
                }
                // A null status gives resource 0, the same default used when the model is null.
                paymentStatusStringRes = paymentStatus != null ? paymentStatus.getStringRes() : 0;
                // The info layout (price) is visible only when the transaction is not free; a missing
                // entity or null value unboxes to false, so the layout shows.
                infoVisible = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(entity != null ? entity.getPriceFree() : null));
            } else {
                eventTitle = null;
                price = null;
                paymentStatusStringRes = 0;
                showQrCode = false;
                paymentTypeNameResource = 0;
                showCopyBilletDigitsButton = false;
                copyCodeButtonText = 0;
                infoVisible = false;
                showCancelButton = false;
                showPaymentStatus = false;
            }

            // 0xd is bit 0x1 plus the model and invalidation bits, so a new model re-registers
            // slot 0 on its own digitsCopied LiveData. A null value unboxes to false and hides the
            // hint.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData digitsCopied;
                if (model != null) {
                    digitsCopied = model.getDigitsCopied();
                } else {
                    digitsCopied = null;
                }
                updateLiveDataRegistration(0, digitsCopied);
                digitsCopiedValue = ViewDataBinding.safeUnbox(
                        digitsCopied != null ? (Boolean) digitsCopied.getValue() : null);
            }

            // 0xe likewise tracks the ticket list. For example, flags 0x2 give 0x2 & 0xe nonzero
            // but 0x2 & 0xd and 0x2 & 0xc zero, so only the RecyclerView is rebound.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData ticketList;
                if (model != null) {
                    ticketList = model.getTicketList();
                } else {
                    ticketList = null;
                }
                updateLiveDataRegistration(1, ticketList);
                if (ticketList != null) {
                    ticketListValue = (List) ticketList.getValue();
                }
            }
        } else {
            eventTitle = null;
            price = null;
            infoVisible = false;
            showCancelButton = false;
            showCopyBilletDigitsButton = false;
            showQrCode = false;
            paymentTypeNameResource = 0;
            showPaymentStatus = false;
            paymentStatusStringRes = 0;
            copyCodeButtonText = 0;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setVisible(this.digitsCopiedText, digitsCopiedValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // ticketListValue stays null when the model, the LiveData or its value is missing, and
            // that null is passed on to bindItems.
            RecyclerViewBindings.bindItems(this.ticketRecyclerView, ticketListValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.eventTitleText, eventTitle);
            ViewBindings.setVisible(this.infoLayout, infoVisible);
            TextViewBindingAdapter.setText(this.priceText, price);
            ViewBindings.setVisible(this.cancelButton, showCancelButton);
            ViewBindings.setVisible(this.copyCodeButton, showCopyBilletDigitsButton);
            ViewBindings.setTextRes(this.copyCodeButton, copyCodeButtonText);
            ViewBindings.setVisible(this.qrCodeButton, showQrCode);
            ViewBindings.setTextRes(this.paymentTypeText, paymentTypeNameResource);
            ViewBindings.setVisible(this.paymentContent, showPaymentStatus);
            ViewBindings.setTextRes(this.statusText, paymentStatusStringRes);
        }
        // Only bit 0x8 attaches the listeners, so this runs on the first pass and after each
        // invalidateAll, not on a model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(cancelListener);
            this.copyCodeButton.setOnClickListener(copyCodeListener);
            this.qrCodeButton.setOnClickListener(qrCodeListener);
        }
    }

    @Override
    public final void onIndexClick(int id, View callbackArg) {
        EventTransactionListModel model = this.model;

        switch (id) {
            case 3: {
                if (model != null) {
                    model.openTicketsQrCode();
                }
                break;
            }
            case 1: {
                if (model != null) {
                    model.cancelTransaction();
                }
                break;
            }
            case 2: {
                if (model != null) {
                    // getCopyCode() may return null, in which case the click is ignored; the Unit
                    // result of invoke is not used.
                    Function0<kotlin.Unit> copyCode = model.getCopyCode();
                    if (copyCode != null) {
                        kotlin.Unit copyCodeResult = (kotlin.Unit) copyCode.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setModel(@Nullable EventTransactionListModel value) {
        // Only bit 0x4 is set, so the next pass re-reads every model-derived value and
        // re-registers both LiveData slots but leaves the click listeners in place.
        this.model = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable id 10, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted; any other id returns false without touching the model.
        if (10 == variableId) {
            setModel((br.com.velrerix.presentation.event.model.EventTransactionListModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
