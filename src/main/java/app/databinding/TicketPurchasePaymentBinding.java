/*
 * Binds a ticket purchase payment screen to two view models. PaymentViewModel supplies the pay
 * button's text resource and whether any payment method is selected. EventTicketPurchaseViewModel
 * supplies titles, texts, visibilities, the cart list and the total price. Each LiveData read in
 * executeBindings is registered under a local id from 0 to 8; a new value reaches onFieldChange,
 * sets the matching bit in mDirtyFlags, and the next pass recomputes only the values whose mask
 * includes that bit. Two click listeners forward to onIndexClick, which asks the purchase view
 * model to navigate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;

import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.presentation.event.model.EventModel2;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class TicketPurchasePaymentBinding extends EventTicketPurchasePaymentBinding
        implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are reached only by id and get slots 11 to 20 of the 21-slot array. No
     * expression targets them here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.event_ticket_purchase_payment_resume_content, 11);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_payment_resume_content_no_payment, 12);
        sViewsWithIds.put(ViewIds.event_coupon_discount_text, 13);
        sViewsWithIds.put(ViewIds.event_discount_coupon_progress, 14);
        sViewsWithIds.put(ViewIds.event_apply_discount_coupon_button, 15);
        sViewsWithIds.put(ViewIds.event_remove_discount_coupon_button, 16);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_payment_fragment, 17);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_payment_button_container, 18);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_payment_total_view, 19);
        sViewsWithIds.put(ViewIds.toast_compose_view, 20);
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView resumeTitleView;
    public final LinearLayout buttonContainer;

    public final View.OnClickListener applyCouponListener;
    public final View.OnClickListener removeCouponListener;

    /**
     * Bits 0x1 to 0x100 are the nine LiveData slots in local-id order: button text,
     * show-payment-layout, event, remaining tickets, any-method-selected, discount text, coupon
     * visible, cart items and cart visible. 0x200 marks a new payment view model, 0x400 a new
     * purchase view model and 0x800 a full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 21 slots: 0 to 10 from bound views and 11 to 20 from sViewsWithIds.
     */
    public TicketPurchasePaymentBinding(DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 21, sIncludes, sViewsWithIds));
    }

    public TicketPurchasePaymentBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        // Nine observable slots are reserved, one for each LiveData registered in executeBindings.
        super(
                component,
                root,
                9,
                (Button) bindings[15],
                (TextInputEditText) bindings[13],
                (ProgressBar) bindings[14],
                (Button) bindings[16],
                (TextView) bindings[10],
                (ConstraintLayout) bindings[18],
                (MaterialButton) bindings[9],
                (LinearLayoutCompat) bindings[5],
                (FragmentContainerView) bindings[17],
                (RecyclerView) bindings[2],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayoutCompat) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[7],
                (View) bindings[19],
                (ComposeView) bindings[20]);
        this.title.setTag(null);
        this.payButton.setTag(null);
        this.buttonsLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.stepThree.setTag(null);
        this.stepThreeText.setTag(null);
        this.stepTwoText.setTag(null);
        this.stepOneText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resumeTitleView = (AppCompatTextView) bindings[6];
        this.resumeTitleView.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[8];
        this.buttonContainer.setTag(null);
        setRootTag(root);
        // The index decides the action, whatever view the listener sits on. Index 1 navigates with
        // BUY_TICKETS and index 2 with BACK.
        this.applyCouponListener = new IndexClickListener(this, 1);
        this.removeCouponListener = new IndexClickListener(this, 2);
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
            // 2048 is 0x800, the full-rebind bit, and every mask in executeBindings includes it.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Go by the ids used in updateLiveDataRegistration: 0 is the button text resource, 1 the
        // show-payment-layout flag, 2 the event, 3 the remaining tickets, 4 any-method-selected, 5
        // the discount text, 6 coupon visibility, 7 the cart items and 8 cart visibility.
        switch (localFieldId) {
            case 0:
                return onChangePaymentMethod((LiveData) object, fieldId);
            case 1:
                return onChangeCouponProgress((LiveData) object, fieldId);
            case 2:
                return onChangeCouponText((LiveData) object, fieldId);
            case 3:
                return onChangeDiscountText((LiveData) object, fieldId);
            case 4:
                return onChangeTotalPrice((LiveData) object, fieldId);
            case 5:
                return onChangeCouponLoading((LiveData) object, fieldId);
            case 6:
                return onChangeCouponEnabled((LiveData) object, fieldId);
            case 7:
                return onChangeCouponApplied((LiveData) object, fieldId);
            case 8:
                return onChangeItemsList((LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePaymentMethod(
            LiveData paymentMethod, int fieldId) {
        // Each handler accepts only field id 0, sets the one bit for its slot and returns true so
        // that a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 refreshes the pay button's text resource through mask 0xA01.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponProgress(
            LiveData couponProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 refreshes the button container's visibility through mask 0xC02.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponText(
            LiveData couponText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 rebuilds the step-two title from the event name through mask 0xC04.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDiscountText(
            LiveData discountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 refreshes the remaining-tickets text through mask 0xC08.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTotalPrice(
            LiveData totalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 recomputes whether the pay button is enabled, through masks 0xE11 and
                // 0xE10.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponLoading(
            LiveData couponLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 refreshes the step-one discount text through mask 0xC20.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponEnabled(
            LiveData couponEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 toggles the buttons layout through mask 0xC40.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponApplied(
            LiveData couponApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80 rebinds the recycler view's items through mask 0xC80.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemsList(
            LiveData ItemsList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100 toggles the step-three visibility through mask 0xD00.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16 and 26 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (16 == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
            return true;
        }
        if (26 == variableId) {
            setPurchaseViewModel((EventTicketPurchaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPaymentViewModel(PaymentViewModel paymentViewModel) {
        this.mPaymentViewModel = paymentViewModel;
        synchronized (this) {
            // 0x200 appears only in masks 0xE11, 0xA01 and 0xE10, so a new payment view model
            // refreshes just the button text and the enabled state.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPurchaseViewModel(EventTicketPurchaseViewModel purchaseViewModel) {
        this.mPurchaseViewModel = purchaseViewModel;
        synchronized (this) {
            // 0x400 appears in every purchase-side mask and in 0xE10. A new purchase view model
            // therefore refreshes every view it feeds, plus the pay button's enabled state.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentViewModel paymentViewModel = this.mPaymentViewModel;
        EventTicketPurchaseViewModel purchaseViewModel = this.mPurchaseViewModel;
        boolean paymentButtonEnabled = false;
        Boolean cartVisibleValue = null;
        List items = null;
        Integer couponButtonText;
        boolean paymentEnabled;

        // 0xE11 is 0x800, 0x400, 0x200, 0x10 and 0x1 together: any change that can alter the
        // button text or the payment-selected flag. This block runs before the purchase block
        // because paymentEnabled is passed to isPaymentButtonEnabled there.
        if ((dirtyFlags & 0xE11L) != 0L) {
            // 0xA01 leaves out 0x400, so a new purchase view model does not re-read the button
            // text. Example: with only 0x10 dirty, 0x10 & 0xA01 is 0, so couponButtonText stays
            // null and its setter below is skipped.
            if ((dirtyFlags & 0xA01L) != 0L) {
                LiveData couponButtonTextLiveData;
                if (paymentViewModel != null) {
                    couponButtonTextLiveData = paymentViewModel.getButtonTextResLiveData();
                } else {
                    couponButtonTextLiveData = null;
                }
                updateLiveDataRegistration(0, couponButtonTextLiveData);
                if (couponButtonTextLiveData != null) {
                    couponButtonText = (Integer) couponButtonTextLiveData.getValue();
                } else {
                    couponButtonText = null;
                }
            } else {
                couponButtonText = null;
            }

            if ((dirtyFlags & 0xE10L) != 0L) {
                LiveData paymentEnabledLiveData;
                if (paymentViewModel != null) {
                    paymentEnabledLiveData = paymentViewModel.getAnyMethodSelectedLive();
                } else {
                    paymentEnabledLiveData = null;
                }
                updateLiveDataRegistration(4, paymentEnabledLiveData);
                // safeUnbox turns a null value into false, so with no view model or no value yet,
                // no payment method counts as selected.
                paymentEnabled = ViewDataBinding.safeUnbox(
                        paymentEnabledLiveData != null ? (Boolean) paymentEnabledLiveData.getValue() : null);
            } else {
                paymentEnabled = false;
            }
        } else {
            couponButtonText = null;
            paymentEnabled = false;
        }

        boolean showPaymentLayout;
        String paymentTitle;
        String remainingTickets;
        String discountTextDiscountTextNullSafe;
        boolean couponVisible;
        String totalPriceToString;
        boolean ItemsListM;
        // 0xFFE is every bit except 0x1, so a change to the button text alone skips all
        // purchase-side work.
        if ((dirtyFlags & 0xFFEL) != 0L) {
            if ((dirtyFlags & 0xC02L) != 0L) {
                LiveData showPaymentLayoutLiveData;
                if (purchaseViewModel != null) {
                    showPaymentLayoutLiveData = purchaseViewModel.getShowPaymentLayout();
                } else {
                    showPaymentLayoutLiveData = null;
                }
                updateLiveDataRegistration(1, showPaymentLayoutLiveData);
                showPaymentLayout = ViewDataBinding.safeUnbox(
                        showPaymentLayoutLiveData != null ? (Boolean) showPaymentLayoutLiveData.getValue() : null);
            } else {
                showPaymentLayout = false;
            }

            if ((dirtyFlags & 0xC04L) != 0L) {
                LiveData eventLiveData;
                if (purchaseViewModel != null) {
                    eventLiveData = purchaseViewModel.getEvent();
                } else {
                    eventLiveData = null;
                }
                updateLiveDataRegistration(2, eventLiveData);
                EventModel2 event;
                if (eventLiveData != null) {
                    event = (EventModel2) eventLiveData.getValue();
                } else {
                    event = null;
                }
                // With no event, the title resource is still formatted, with a null name as its
                // argument.
                String eventTitle = event != null ? event.getEntity().getName() : null;
                paymentTitle = this.stepTwoText.getResources().getString(
                        StringResources.event_ticket_purchase_ticket_payment_title, eventTitle);
            } else {
                paymentTitle = null;
            }

            if ((dirtyFlags & 0xC08L) != 0L) {
                LiveData remainingTicketsLiveData;
                if (purchaseViewModel != null) {
                    remainingTicketsLiveData = purchaseViewModel.getRemainingTickets();
                } else {
                    remainingTicketsLiveData = null;
                }
                updateLiveDataRegistration(3, remainingTicketsLiveData);
                if (remainingTicketsLiveData != null) {
                    remainingTickets = (String) remainingTicketsLiveData.getValue();
                } else {
                    remainingTickets = null;
                }
            } else {
                remainingTickets = null;
            }

            if ((dirtyFlags & 0xC20L) != 0L) {
                LiveData discountTextLiveData;
                if (purchaseViewModel != null) {
                    discountTextLiveData = purchaseViewModel.getDiscountText();
                } else {
                    discountTextLiveData = null;
                }
                updateLiveDataRegistration(5, discountTextLiveData);
                if (discountTextLiveData != null) {
                    discountTextDiscountTextNullSafe = (String) discountTextLiveData.getValue();
                } else {
                    discountTextDiscountTextNullSafe = null;
                }
            } else {
                discountTextDiscountTextNullSafe = null;
            }

            // This uses the same mask, 0xE10, as the computation of paymentEnabled, so that flag
            // is always fresh here. Example: any-method-selected turns true, 0x10 is set, 0x10 &
            // 0xE10 is non-zero, and isPaymentButtonEnabled(true) decides. With no purchase view
            // model the button is disabled.
            if ((dirtyFlags & 0xE10L) != 0L && purchaseViewModel != null) {
                paymentButtonEnabled = purchaseViewModel.isPaymentButtonEnabled(paymentEnabled);
            } else {
                paymentButtonEnabled = false;
            }

            if ((dirtyFlags & 0xC40L) != 0L) {
                LiveData couponVisibleLiveData;
                if (purchaseViewModel != null) {
                    couponVisibleLiveData = purchaseViewModel.isCouponVisible();
                } else {
                    couponVisibleLiveData = null;
                }
                updateLiveDataRegistration(6, couponVisibleLiveData);
                couponVisible = ViewDataBinding.safeUnbox(
                        couponVisibleLiveData != null ? (Boolean) couponVisibleLiveData.getValue() : null);
            } else {
                couponVisible = false;
            }

            // The total is a plain Money value, not LiveData, so it is re-read only when a view
            // model is set or on a full rebind. Its toString result is the shown text.
            if ((dirtyFlags & 0xC00L) != 0L) {
                Money totalPrice;
                if (purchaseViewModel != null) {
                    totalPrice = purchaseViewModel.getTotalPrice();
                } else {
                    totalPrice = null;
                }
                if (totalPrice != null) {
                    totalPriceToString = totalPrice.toString();
                } else {
                    totalPriceToString = null;
                }
            } else {
                totalPriceToString = null;
            }

            // items is not reset in this branch. It keeps its null start value when there is no
            // LiveData or no value.
            if ((dirtyFlags & 0xC80L) != 0L) {
                LiveData itemsLiveData;
                if (purchaseViewModel != null) {
                    itemsLiveData = purchaseViewModel.getCartItems();
                } else {
                    itemsLiveData = null;
                }
                updateLiveDataRegistration(7, itemsLiveData);
                if (itemsLiveData != null) {
                    items = (List) itemsLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0xD00L) != 0L) {
                LiveData cartVisibleLiveData;
                if (purchaseViewModel != null) {
                    cartVisibleLiveData = purchaseViewModel.isCartVisible();
                } else {
                    cartVisibleLiveData = null;
                }
                updateLiveDataRegistration(8, cartVisibleLiveData);
                if (cartVisibleLiveData != null) {
                    cartVisibleValue = (Boolean) cartVisibleLiveData.getValue();
                }
                // A null cart-visible value unboxes to false, which hides step three.
                ItemsListM = ViewDataBinding.safeUnbox(cartVisibleValue);
            } else {
                ItemsListM = false;
            }
        } else {
            paymentTitle = null;
            remainingTickets = null;
            discountTextDiscountTextNullSafe = null;
            totalPriceToString = null;
            ItemsListM = false;
            couponVisible = false;
            showPaymentLayout = false;
        }
        // Listeners are attached only on a full rebind: index 2 (BACK) goes on the title and index
        // 1 (BUY_TICKETS) goes on the pay button.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.title.setOnClickListener(removeCouponListener);
            this.payButton.setOnClickListener(applyCouponListener);
        }
        // Each write below uses the same mask as the computation of its value, so a view is
        // touched only when its value was freshly derived in this pass.
        if ((dirtyFlags & 0xE10L) != 0L) {
            this.payButton.setEnabled(paymentButtonEnabled);
        }
        if ((dirtyFlags & 0xA01L) != 0L) {
            ViewBindings.setTextRes(this.payButton, couponButtonText);
        }
        if ((dirtyFlags & 0xC40L) != 0L) {
            ViewBindings.setVisible(this.buttonsLayout, couponVisible);
        }
        if ((dirtyFlags & 0xC80L) != 0L) {
            RecyclerViewBindings.bindItems(this.recyclerView, items);
        }
        if ((dirtyFlags & 0xD00L) != 0L) {
            ViewBindings.setVisible(this.stepThree, ItemsListM);
        }
        if ((dirtyFlags & 0xC00L) != 0L) {
            TextViewBindingAdapter.setText(this.stepThreeText, totalPriceToString);
        }
        if ((dirtyFlags & 0xC04L) != 0L) {
            TextViewBindingAdapter.setText(this.stepTwoText, paymentTitle);
        }
        if ((dirtyFlags & 0xC20L) != 0L) {
            TextViewBindingAdapter.setText(this.stepOneText, discountTextDiscountTextNullSafe);
        }
        if ((dirtyFlags & 0xC08L) != 0L) {
            TextViewBindingAdapter.setText(this.resumeTitleView, remainingTickets);
        }
        if ((dirtyFlags & 0xC02L) != 0L) {
            ViewBindings.setVisible(this.buttonContainer, showPaymentLayout);
        }
    }

    @Override
    public final void onIndexClick(int index, View view) {
        // Both cases do nothing when no purchase view model is set. Any other index falls through
        // the switch without effect.
        switch (index) {
            case 1:
                {
                    EventTicketPurchaseViewModel purchaseViewModel = this.mPurchaseViewModel;
                    if (purchaseViewModel != null) {
                        purchaseViewModel.navigate(
                                EventTicketPurchaseNavigationOptions.BUY_TICKETS);
                    }
                    break;
                }
            case 2:
                {
                    EventTicketPurchaseViewModel purchaseViewModel = this.mPurchaseViewModel;
                    if (purchaseViewModel != null) {
                        purchaseViewModel.navigate(
                                EventTicketPurchaseNavigationOptions.BACK);
                    }
                    break;
                }
        }
    }
}
