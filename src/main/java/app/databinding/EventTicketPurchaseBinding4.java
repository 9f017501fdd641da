/*
 * Connects the ticket purchase buyer layout to two view models. EventTicketPurchaseViewModel
 * supplies two LiveData strings, shown in nameText and emailText. Its navigate and onRegisterClick
 * methods, along with LoginViewModel.showProgress, are reached through four click listeners.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the values the
 * bits cover and pushes them into the views. Clicks go through onIndexClick, which reads the
 * current model field when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.user.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;

import app.listeners.IndexClickListener;

public class EventTicketPurchaseBinding4 extends FragmentEventTicketPurchaseBuyerBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions. Their slots 7 to 11 follow the root at 0 and
        // the tagged views at 1 to 6, which is why mapBindings is asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.event_ticket_purchase_ticket_buyer_tickets_container, 7);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_ticket_buyer_login_container, 8);
        sViewsWithIds.put(ViewIds.register_btn, 9);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_ticket_buyer_button_container, 10);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_ticket_buyer_total_view, 11);
    }
    // views
    public final ConstraintLayout root;
    // listeners
    public final View.OnClickListener nextListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener primaryListener;
    public final View.OnClickListener loginListener;

    public EventTicketPurchaseBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public EventTicketPurchaseBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots this binding tracks. Slot 0 holds firstText and
        // slot 1 holds secondText, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (MaterialButton) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[11]
            , (Button) bindings[1]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            );
        // These views were located through their layout tags, which are cleared once the views are
        // held in fields.
        this.titleText.setTag(null);
        this.nextButton.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.confirmButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        // listeners
        nextListener = new IndexClickListener(this, 3);
        // Each listener carries the source id that onIndexClick switches on: 1 register, 2 login
        // progress, 3 next, 4 back. They are built once here and attached only in a pass that sees
        // bit 0x10.
        backListener = new IndexClickListener(this, 4);
        primaryListener = new IndexClickListener(this, 1);
        loginListener = new IndexClickListener(this, 2);
        // Sets bit 0x10, so the first pass attaches the listeners and reads both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 firstText changed, 0x2 secondText changed, 0x4 purchase model set,
            // 0x8 login model set, 0x10 everything. invalidateAll sets only 0x10, and every mask
            // checked in executeBindings includes 0x10.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSecondText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstText(LiveData<String> liveData, int fieldId) {
        // Only fieldId 0, the id a whole-value LiveData change arrives with, marks the bit.
        // Returning true makes the caller request a rebind, while false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginViewModel(LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings, because onIndexClick reads mLoginViewModel
            // at click time. The rebind requested here therefore sets no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPurchaseViewModel(EventTicketPurchaseViewModel PurchaseViewModel) {
        this.mPurchaseViewModel = PurchaseViewModel;
        synchronized(this) {
            // Bit 0x4 is in both text masks, so a new purchase model re-reads both texts and moves
            // both LiveData observations to it. For example, flags 0x4 give 0x4 & 0x15 = 0x4 and
            // 0x4 & 0x16 = 0x4, while 0x4 & 0x10 = 0 leaves the listeners untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that lands while views are being
        // set then marks a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> purchaseViewModelFirstText = null;
        String purchaseViewModelFirstTextGetValue = null;
        LiveData<String> purchaseViewModelSecondText = null;
        String purchaseViewModelSecondTextGetValue = null;
        EventTicketPurchaseViewModel purchaseViewModel = this.mPurchaseViewModel;

        // 0x17 is the union of the two text masks, so all model reads are skipped when only 0x8 is
        // set.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (purchaseViewModel != null) {
                        // read purchaseViewModel.firstText
                        purchaseViewModelFirstText = purchaseViewModel.getFirstText();
                    }
                    // Rebinding slot 0 to the current LiveData drops the observation of any
                    // earlier one. A null model yields null, which leaves slot 0 unobserved and
                    // the text value null.
                    updateLiveDataRegistration(0, purchaseViewModelFirstText);


                    if (purchaseViewModelFirstText != null) {
                        // read purchaseViewModel.firstText.getValue()
                        purchaseViewModelFirstTextGetValue = purchaseViewModelFirstText.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (purchaseViewModel != null) {
                        // read purchaseViewModel.secondText
                        purchaseViewModelSecondText = purchaseViewModel.getSecondText();
                    }
                    updateLiveDataRegistration(1, purchaseViewModelSecondText);


                    if (purchaseViewModelSecondText != null) {
                        // read purchaseViewModel.secondText.getValue()
                        purchaseViewModelSecondTextGetValue = purchaseViewModelSecondText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleText.setOnClickListener(backListener);
            this.nextButton.setOnClickListener(nextListener);
            this.confirmButton.setOnClickListener(primaryListener);
            this.progressLayout.setOnClickListener(loginListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null value reaches nameText when the model, its LiveData or the LiveData's value
            // is absent; the same holds for emailText below.
            TextViewBindingAdapter.setText(this.nameText, purchaseViewModelFirstTextGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, purchaseViewModelSecondTextGetValue);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , View view) {
        // Each case reads the model field at click time and does nothing while that field is null.
        // The ids match those given to the listeners in the constructor.
        switch(sourceId) {
            case 4: {
                EventTicketPurchaseViewModel purchaseViewModel = this.mPurchaseViewModel;
                if (purchaseViewModel != null) {
                    purchaseViewModel.navigate(EventTicketPurchaseNavigationOptions.BACK);
                }
                break;
            }
            case 3: {
                EventTicketPurchaseViewModel purchaseViewModel = this.mPurchaseViewModel;
                if (purchaseViewModel != null) {
                    purchaseViewModel.navigate(EventTicketPurchaseNavigationOptions.NEXT);
                }
                break;
            }
            case 2: {
                LoginViewModel loginViewModel = this.mLoginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.showProgress();
                }
                break;
            }
            case 1: {
                EventTicketPurchaseViewModel purchaseViewModel = this.mPurchaseViewModel;
                if (purchaseViewModel != null) {
                    purchaseViewModel.onRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 12 and 26 route to the two setters, and the same ids are passed to
        // notifyPropertyChanged there; any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (12 == variableId) {
            setLoginViewModel((br.com.velrerix.presentation.user.login.LoginViewModel) variable);
        } else if (26 == variableId) {
            setPurchaseViewModel((br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
