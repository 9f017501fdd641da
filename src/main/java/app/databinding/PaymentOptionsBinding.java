/*
 * Binds a payment-options screen to a PaymentViewModel, turning its LiveData and observable fields
 * into view visibility, selection, enabled state and text, and turning taps back into view model
 * calls. Each observed source is registered under a local field id from 0 to 18; when one changes,
 * onFieldChange sets bit 1<<id in mDirtyFlags and a rebind is scheduled. executeBindings then
 * takes a snapshot of the flags, clears them, and recomputes only the values whose masks intersect
 * the snapshot. Taps reach onIndexClick through IndexClickListener objects that each carry a fixed
 * index. Three included forms built from one layout each receive the view model and a payment
 * method, and are bound after this binding's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import app.payment2.CreditCardPaymentStrategy;
import app.listeners.IndexClickListener;
import app.payment.PaymentViewModel2;
import payment2.PaymentOption;
import app.bindingadapters.TextBindingAdapters;

import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.domain.model.donation.DonationType;
import br.com.velrerix.domain.model.paymentnew.PaymentInfoFields;
import br.com.velrerix.domain.model.paymentnew.PaymentMethod;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import br.com.velrerix.presentation.paymentnew.model.Recurrence;
import br.com.velrerix.presentation.paymentnew.model.RecurrenceDay;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

/**
 * Named views come from PaymentFragmentBinding through the super constructor, and the unnamed ones
 * are kept in the mboundViewN fields. Implementing IndexClickCallback lets one onIndexClick method
 * serve every click listener below, with the listener's index picking the action.
 */
public class PaymentOptionsBinding extends PaymentFragmentBinding implements IndexClickListener.IndexClickCallback {

    /**
     * 65 is the number of binding slots, the same count passed to mapBindings: slots 0–46 hold
     * views with expressions or includes, and slots 47–64 hold views listed in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(65);
    /**
     * Maps view resource ids to binding slots for views that have an id but no expression.
     * mapBindings uses it so those views can still be handed to the super constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    // Writes the CPF typed in the input back to the credit card strategy
    public InverseBindingListener descriptionInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text is read first. If any link from the view model down to the CPF field
            // is null, the text is not stored anywhere.
            String callbackArg_0 = TextBindingAdapters.getTextString(PaymentOptionsBinding.this.cpfInput);
            PaymentViewModel viewModel = PaymentOptionsBinding.this.viewModel;
            if (viewModel != null) {
                LiveData paymentLiveData = viewModel.getDonationFormState();
                if (paymentLiveData != null) {
                    PaymentViewModel2 payment = (PaymentViewModel2) paymentLiveData.getValue();
                    if (payment != null) {
                        CreditCardPaymentStrategy strategy = payment.getCreditCardStrategy();
                        if (strategy != null) {
                            ObservableField selectedCpf = strategy.getSelectedCpf();
                            if (selectedCpf != null) {
                                // Setting the field notifies the registration made under local
                                // field 9 in executeBindings, which marks bit 0x200. That bit is
                                // how a value set elsewhere gets pushed back into cpfInput.
                                selectedCpf.set(callbackArg_0);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Bit n (0–18) marks a change in local field n, bit 19 (0x80000) a new view model, and bit 20
     * (0x100000) a full rebind. Bits 21 and up are set only on the local copy inside
     * executeBindings. The starting value of all ones is replaced by invalidateAll when the
     * constructor finishes.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views that carry binding expressions but no id; the number in each name is the slot they
     * were taken from in the bindings array.
     */
    public final CoordinatorLayout mboundView0;
    public final View mboundView1;
    public final ConstraintLayout mboundView16;
    public final LinearLayout mboundView18;
    public final LinearLayoutCompat mboundView2;
    public final LinearLayout mboundView20;
    public final LinearLayout mboundView22;
    public final LinearLayoutCompat mboundView25;
    public final LinearLayoutCompat mboundView27;
    public final LinearLayoutCompat mboundView29;
    public final LinearLayout mboundView3;
    public final AppCompatImageView mboundView4;
    public final View mboundView41;
    public final AppCompatImageView mboundView42;
    /**
     * Each listener is built once in the constructor with a fixed index. The field's number and
     * the index it carries differ (for example mCallback3 carries 5), so follow the index into
     * onIndexClick.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback12;

    static {
        // The same additional-info layout is included three times. Each copy becomes its own
        // PaymentFormBinding and is later told which payment method it serves.
        String[] paymentnew_payment_core_additional_infoIncludes = new String[]{"paymentnew_payment_core_additional_info", "paymentnew_payment_core_additional_info", "paymentnew_payment_core_additional_info"};
        int[] paymentnew_payment_core_additional_infoIncludesLayouts = new int[]{br.com.velrerix.LayoutIds.paymentnew_payment_core_additional_info, br.com.velrerix.LayoutIds.paymentnew_payment_core_additional_info, br.com.velrerix.LayoutIds.paymentnew_payment_core_additional_info};
        // The three includes sit inside the view at slot 2 (mboundView2) and take slots 44, 45 and
        // 46.
        sIncludes.setIncludes(2, paymentnew_payment_core_additional_infoIncludes,
                new int[]{44, 45, 46}, paymentnew_payment_core_additional_infoIncludesLayouts);
        // Slots 47 to 64 are filled by id lookup alone; no expression in executeBindings touches
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_core_content, 47);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_core_content_scroll_view, 48);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_options_donation_value_label, 49);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_options_recurrence_label, 50);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_options_recurrence_radio_group, 51);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_options_recurrence_day_label, 52);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_options_recurrence_day_radio_group, 53);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_options_no_payment_text, 54);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_title_label, 55);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_solo_title_label, 56);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_option_pix_info_icon, 57);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_option_pix_info_text, 58);
        sViewsWithIds.put(br.com.velrerix.ViewIds.tv_title_logged_off_credit_card_payment_form, 59);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_credit_card_form_logged_off, 60);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_credit_card_add_content, 61);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_options_title_2, 62);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_credit_card_add_form, 63);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_credit_card_add_confirm_button, 64);
    }

    public PaymentOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree under root and fills a 65-entry array using the
        // include table and the id table, then hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    public PaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of local observable fields, matching ids 0–18 handled in onFieldChange.
        // The casts after it pass views to the parent constructor in that constructor's parameter
        // order, so they must line up with its parameters exactly.
        super(bindingComponent, root, 19
                , (android.widget.LinearLayout) bindings[32]
                , (com.google.android.material.button.MaterialButton) bindings[40]
                , (android.widget.LinearLayout) bindings[47]
                , (androidx.core.widget.NestedScrollView) bindings[48]
                , (com.google.android.material.button.MaterialButton) bindings[43]
                , (com.google.android.material.button.MaterialButton) bindings[64]
                , (android.widget.LinearLayout) bindings[61]
                , (br.com.velrerix.presentation.base.components.CreditCardView) bindings[63]
                , (br.com.velrerix.presentation.base.components.CreditCardView) bindings[60]
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
                , (android.widget.AutoCompleteTextView) bindings[39]
                , (android.widget.TextView) bindings[37]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (android.widget.TextView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.TextView) bindings[52]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioGroup) bindings[53]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.TextView) bindings[50]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioGroup) bindings[51]
                , (android.widget.RadioButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[55]
                , (PaymentFormBinding) bindings[44]
                , (PaymentFormBinding) bindings[46]
                , (PaymentFormBinding) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free again once binding has located it.
        this.creditCardEmptyContainer.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (LinearLayoutCompat) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (LinearLayoutCompat) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (LinearLayoutCompat) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (View) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (AppCompatImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.payButton.setTag(null);
        this.addCreditCardButton.setTag(null);
        this.billetButton.setTag(null);
        this.creditCardButton.setTag(null);
        this.pixButton.setTag(null);
        this.billetCheckIcon.setTag(null);
        this.creditCardCheckIcon.setTag(null);
        this.pixCheckIcon.setTag(null);
        this.creditCardContainer.setTag(null);
        this.cpfInput.setTag(null);
        this.cpfLabel.setTag(null);
        this.cpfInputLayout.setTag(null);
        this.creditCardListTitle.setTag(null);
        this.creditCardList.setTag(null);
        this.pixInfoContainer.setTag(null);
        this.donationValueText.setTag(null);
        this.donationValueContainer.setTag(null);
        this.paymentMethodsContainer.setTag(null);
        this.recurrenceContainer.setTag(null);
        this.recurrenceDayContainer.setTag(null);
        this.recurrenceDayFourthRadio.setTag(null);
        this.recurrenceDayFirstRadio.setTag(null);
        this.recurrenceDaySecondRadio.setTag(null);
        this.recurrenceDayThirdRadio.setTag(null);
        this.recurrenceMonthlyRadio.setTag(null);
        this.recurrenceUniqueRadio.setTag(null);
        this.infoContainer.setTag(null);
        this.donationTypeText.setTag(null);
        // Registering each included binding as contained ties it to this binding, so a rebind it
        // requests is routed through here, and it is bound by the executeBindingsOn calls at the
        // end of executeBindings.
        setContainedBinding(this.billetAdditionalInfo);
        setContainedBinding(this.creditCardAdditionalInfo);
        setContainedBinding(this.pixAdditionalInfo);
        this.creditCardErrorText.setTag(null);
        // Stores this binding on the root view so it can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback3 = new IndexClickListener(this, 5);
        mCallback8 = new IndexClickListener(this, 6);
        mCallback6 = new IndexClickListener(this, 3);
        mCallback15 = new IndexClickListener(this, 15);
        mCallback5 = new IndexClickListener(this, 16);
        mCallback21 = new IndexClickListener(this, 4);
        mCallback4 = new IndexClickListener(this, 9);
        mCallback20 = new IndexClickListener(this, 1);
        mCallback1 = new IndexClickListener(this, 13);
        mCallback19 = new IndexClickListener(this, 10);
        mCallback14 = new IndexClickListener(this, 14);
        mCallback18 = new IndexClickListener(this, 2);
        mCallback2 = new IndexClickListener(this, 7);
        mCallback17 = new IndexClickListener(this, 11);
        mCallback7 = new IndexClickListener(this, 8);
        mCallback12 = new IndexClickListener(this, 12);
        // Called last so the first executeBindings pass sees bit 20 and runs every branch,
        // including attaching the listeners just built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100000 replaces any pending bits instead of adding to them. Every mask
            // tested in executeBindings contains 0x100000, so this one bit recomputes all values
            // and also runs the one-time setup block.
            mDirtyFlags = 1048576L;
        }
        // The included forms are marked as well, so they redraw fully when executeBindingsOn runs
        // them.
        billetAdditionalInfo.invalidateAll();
        pixAdditionalInfo.invalidateAll();
        creditCardAdditionalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending flags on this binding are checked under the same lock that guards every write to
        // mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included forms are checked after this binding's own flags, so a change pending only
        // inside an include still reports true.
        if (billetAdditionalInfo.hasPendingBindings()) {
            return true;
        }
        if (pixAdditionalInfo.hasPendingBindings()) {
            return true;
        }
        if (creditCardAdditionalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentViewModel ViewModel) {
        // The view model is stored before the flag is set, so the next executeBindings reads the
        // new instance.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80000 appears in every value mask, so a new view model recomputes and
            // re-registers every observed source. It is not in the one-time mask, so listeners are
            // not attached again; they read this.viewModel at click time anyway.
            mDirtyFlags |= 0x80000L;
        }
        // 26 is the same id accepted by setVariable.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe through this owner, so it is passed on to each included
        // form too; otherwise their LiveData-backed values would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        billetAdditionalInfo.setLifecycleOwner(lifecycleOwner);
        pixAdditionalInfo.setLifecycleOwner(lifecycleOwner);
        creditCardAdditionalInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration or
        // updateRegistration in executeBindings; case n always sets bit 1<<n. Returning true asks
        // for a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((LiveData) object, fieldId);
            case 1 :
                return onLiveData1Changed((LiveData) object, fieldId);
            case 2 :
                return onLiveData2Changed((LiveData) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onLiveData5Changed((LiveData) object, fieldId);
            case 6 :
                return onPaymentForm6Changed((PaymentFormBinding) object, fieldId);
            case 7 :
                return onLiveData7Changed((LiveData) object, fieldId);
            case 8 :
                return onLiveData8Changed((LiveData) object, fieldId);
            case 9 :
                return onObservableField9Changed((ObservableField) object, fieldId);
            case 10 :
                return onLiveData10Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onPaymentForm11Changed((PaymentFormBinding) object, fieldId);
            case 12 :
                return onLiveData12Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onLiveData13Changed((LiveData) object, fieldId);
            case 14 :
                return onLiveData14Changed((LiveData) object, fieldId);
            case 15 :
                return onObservableField15Changed((ObservableField) object, fieldId);
            case 16 :
                return onPaymentForm16Changed((PaymentFormBinding) object, fieldId);
            case 17 :
                return onLiveData17Changed((LiveData) object, fieldId);
            case 18 :
                return onLiveData18Changed((LiveData) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit. Every handler below follows the
     * same rule with its own bit (0x1 for id 0 up to 0x40000 for id 18).
     */
    public final boolean onLiveData0Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData1Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData2Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData3Changed(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData4Changed(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData5Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Ids 6, 11 and 16 belong to the included forms. Their bits (0x40, 0x800, 0x10000) are left
     * out of the 0x1ef7bf mask, so on their own they skip all value computation and lead only to
     * the executeBindingsOn calls.
     */
    public final boolean onPaymentForm6Changed(PaymentFormBinding paymentForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData7Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData8Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    public final boolean onObservableField9Changed(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData10Changed(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    public final boolean onPaymentForm11Changed(PaymentFormBinding paymentForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData12Changed(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData13Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData14Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onObservableField15Changed(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onPaymentForm16Changed(PaymentFormBinding paymentForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData17Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData18Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onIndexClick(int index, View callbackArg_0) {
        // Each case reads this.viewModel at the moment of the click; if it is null the tap does
        // nothing. Indexes without a case fall to default and are ignored.
        switch (index) {
            case 1: {
                // Index 1 comes from mboundView4.
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showDefineValueStep();
                }
                return;
            }
            case 2: {
                // Indexes 2 and 3 come from the single and monthly recurrence radios.
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectRecurrence(Recurrence.UNIQUE);
                }
                return;
            }
            case 3: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectRecurrence(Recurrence.MONTHLY);
                }
                return;
            }
            case 4: {
                // Indexes 4 to 7 come from the four recurrence-day radios. Each walks view model,
                // form state value, then credit card strategy, and stops quietly at the first
                // null.
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData viewModelPaymentLiveData = viewModel.getDonationFormState();
                    if (viewModelPaymentLiveData != null) {
                        PaymentViewModel2 viewModelPaymentLiveDataValue = (PaymentViewModel2) viewModelPaymentLiveData.getValue();
                        if (viewModelPaymentLiveDataValue != null) {
                            CreditCardPaymentStrategy viewModelPaymentLiveDataValueCreditCardStrategy = viewModelPaymentLiveDataValue.getCreditCardStrategy();
                            if (viewModelPaymentLiveDataValueCreditCardStrategy != null) {
                                viewModelPaymentLiveDataValueCreditCardStrategy.setRecurrenceDay(RecurrenceDay.FIRST);
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData viewModelPaymentLiveData = viewModel.getDonationFormState();
                    if (viewModelPaymentLiveData != null) {
                        PaymentViewModel2 viewModelPaymentLiveDataValue = (PaymentViewModel2) viewModelPaymentLiveData.getValue();
                        if (viewModelPaymentLiveDataValue != null) {
                            CreditCardPaymentStrategy viewModelPaymentLiveDataValueCreditCardStrategy = viewModelPaymentLiveDataValue.getCreditCardStrategy();
                            if (viewModelPaymentLiveDataValueCreditCardStrategy != null) {
                                viewModelPaymentLiveDataValueCreditCardStrategy.setRecurrenceDay(RecurrenceDay.SECOND);
                            }
                        }
                    }
                }
                return;
            }
            case 6: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData viewModelPaymentLiveData = viewModel.getDonationFormState();
                    if (viewModelPaymentLiveData != null) {
                        PaymentViewModel2 viewModelPaymentLiveDataValue = (PaymentViewModel2) viewModelPaymentLiveData.getValue();
                        if (viewModelPaymentLiveDataValue != null) {
                            CreditCardPaymentStrategy viewModelPaymentLiveDataValueCreditCardStrategy = viewModelPaymentLiveDataValue.getCreditCardStrategy();
                            if (viewModelPaymentLiveDataValueCreditCardStrategy != null) {
                                viewModelPaymentLiveDataValueCreditCardStrategy.setRecurrenceDay(RecurrenceDay.THIRD);
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData viewModelPaymentLiveData = viewModel.getDonationFormState();
                    if (viewModelPaymentLiveData != null) {
                        PaymentViewModel2 viewModelPaymentLiveDataValue = (PaymentViewModel2) viewModelPaymentLiveData.getValue();
                        if (viewModelPaymentLiveDataValue != null) {
                            CreditCardPaymentStrategy viewModelPaymentLiveDataValueCreditCardStrategy = viewModelPaymentLiveDataValue.getCreditCardStrategy();
                            if (viewModelPaymentLiveDataValueCreditCardStrategy != null) {
                                viewModelPaymentLiveDataValueCreditCardStrategy.setRecurrenceDay(RecurrenceDay.FOURTH);
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                PaymentViewModel viewModel = this.viewModel;
                // Indexes 8–10 come from the method buttons and 11–13 from the check icons. The
                // pairs call the same method with the same value, so a button and its icon select
                // alike.
                if (viewModel != null) {
                    viewModel.selectPaymentMethod(PaymentMethod.CREDIT_CARD);
                }
                return;
            }
            case 9: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectPaymentMethod(PaymentMethod.BILLET);
                }
                return;
            }
            case 10: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectPaymentMethod(PaymentMethod.PIX);
                }
                return;
            }
            case 11: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectPaymentMethod(PaymentMethod.CREDIT_CARD);
                }
                return;
            }
            case 12: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectPaymentMethod(PaymentMethod.BILLET);
                }
                return;
            }
            case 13: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectPaymentMethod(PaymentMethod.PIX);
                }
                return;
            }
            case 14: {
                PaymentViewModel viewModel = this.viewModel;
                // Index 14 comes from the pay button and applies whatever money value the view
                // model currently holds.
                if (viewModel != null) {
                    viewModel.applyMoneyValue(viewModel.getCurrentMoney());
                }
                return;
            }
            case 15: {
                PaymentViewModel viewModel = this.viewModel;
                // Indexes 15 and 16 come from the image at mboundView42 and the add-card button;
                // both open the credit card form.
                if (viewModel != null) {
                    viewModel.showCreditCardForm();
                }
                return;
            }
            case 16: {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showCreditCardForm();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so any change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.viewModel;
        int pixIcon;
        String thirdDayText;
        int creditCardIcon;
        int billetIcon;
        String firstDayText;
        String secondDayText;
        String fourthDayText;
        // The day labels and method icons never change, so they are computed only on a full rebind
        // (0x100000). The defaults in the else branch are never applied, because the block that
        // uses these values is guarded by the same bit.
        if ((dirtyFlags & 0x100000L) != 0L) {
            secondDayText = RecurrenceDay.SECOND.getStrValue();
            firstDayText = RecurrenceDay.FIRST.getStrValue();
            billetIcon = br.com.velrerix.DrawableResources.ic_payment_billet;
            fourthDayText = RecurrenceDay.FOURTH.getStrValue();
            creditCardIcon = br.com.velrerix.DrawableResources.ic_menu_card;
            thirdDayText = RecurrenceDay.THIRD.getStrValue();
            pixIcon = br.com.velrerix.DrawableResources.ic_pix;
        } else {
            secondDayText = null;
            firstDayText = null;
            billetIcon = 0;
            fourthDayText = null;
            creditCardIcon = 0;
            thirdDayText = null;
            pixIcon = 0;
        }
        PaymentFormState formState;
        boolean optionOneEnabled;
        boolean fourthDaySelected;
        boolean uniqueSelected;
        List creditCards;
        String selectedCpf;
        boolean secondDaySelected;
        String donationTypeName;
        boolean secondaryVisible;
        boolean optionFourEnabled;
        PaymentOption entity;
        boolean recurrenceEnabled;
        String amountText;
        int paymentPresent;
        boolean firstDaySelected;
        boolean firstDayVisible;
        Integer creditCardError;
        LiveData selectedMethodLive;
        boolean thirdDaySelected;
        boolean legalPersonAllowed;
        boolean monthlySelected;
        Integer buttonTextRes;
        PaymentMethod selectedMethod;
        boolean confirmDisabled;
        boolean pixSelected;
        PaymentViewModel2 payment;
        boolean confirmEnabled;
        boolean billetSelected;
        boolean hasCreditCardError;
        boolean optionThreeEnabled;
        boolean creditCardSelected;
        boolean enabled;
        boolean creditCardEnabled;
        boolean pixEnabled;
        boolean enabledValue;
        int layoutVisibility;
        // 0x1ef7bf covers bits 0–5, 7–10, 12–15 and 17–20, which is every source except the three
        // included-form bits 6, 11 and 16. If none of them is set, every value takes the defaults
        // listed at the end.
        if ((dirtyFlags & 0x1ef7bfL) != 0L) {
            // Each sub-mask is 0x180000 (new view model or full rebind) plus the bit of the one
            // source it reads.
            if ((dirtyFlags & 0x180001L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBilletAvailableLive();
                } else {
                    liveData = null;
                }
                // Registering under id 0 replaces any earlier observer for that id; a null source
                // leaves id 0 observing nothing.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the views.
                enabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAnyMethodSelectedLive();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                confirmEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // The pay button's enabled state and mboundView16's visibility are opposite
                // readings of the same value.
                confirmDisabled = ViewDataBinding.safeUnbox(!confirmEnabled);
            } else {
                confirmEnabled = false;
                confirmDisabled = false;
            }
            // 0x1c16b8 is the union of every source reached through the donation form state: bits
            // 3, 4, 5, 7, 9, 10, 12 and 18, plus 19 and 20.
            if ((dirtyFlags & 0x1c16b8L) != 0L) {
                LiveData paymentLiveData;
                if (viewModel != null) {
                    paymentLiveData = viewModel.getDonationFormState();
                } else {
                    paymentLiveData = null;
                }
                // The form state itself is registered under id 3, and bit 0x8 appears in every
                // nested mask below. Replacing the form state value therefore re-reads and
                // re-registers everything hanging off it.
                updateLiveDataRegistration(3, paymentLiveData);
                if (paymentLiveData != null) {
                    payment = (PaymentViewModel2) paymentLiveData.getValue();
                } else {
                    payment = null;
                }
                // Example: a map holding only CREDIT_CARD=true gives creditCardEnabled true and
                // pixEnabled false, because a missing key yields null and safeUnbox makes that
                // false.
                if ((dirtyFlags & 0x180018L) != 0L) {
                    LiveData liveData;
                    if (payment != null) {
                        liveData = payment.getEnabledMethodsLive();
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(4, liveData);
                    HashMap map;
                    if (liveData != null) {
                        map = (HashMap) liveData.getValue();
                    } else {
                        map = null;
                    }
                    Boolean creditCardValue;
                    Boolean pixValue;
                    if (map != null) {
                        creditCardValue = (Boolean) map.get(PaymentMethod.CREDIT_CARD);
                        pixValue = (Boolean) map.get(PaymentMethod.PIX);
                    } else {
                        pixValue = null;
                        creditCardValue = null;
                    }
                    creditCardEnabled = ViewDataBinding.safeUnbox(creditCardValue);
                    pixEnabled = ViewDataBinding.safeUnbox(pixValue);
                } else {
                    pixEnabled = false;
                    creditCardEnabled = false;
                }
                // This mask covers the selected method (bit 7) and the form state (bit 3), the two
                // things that can change which method is selected or which entity is current.
                long methodFlags = dirtyFlags & 0x180088L;
                if (methodFlags != 0L) {
                    if (payment != null) {
                        selectedMethodLive = payment.getSelectedMethod();
                        entity = payment.getEntity();
                    } else {
                        selectedMethodLive = null;
                        entity = null;
                    }
                    updateLiveDataRegistration(7, selectedMethodLive);
                    if (selectedMethodLive != null) {
                        selectedMethod = (PaymentMethod) selectedMethodLive.getValue();
                    } else {
                        selectedMethod = null;
                    }
                    if (entity != null) {
                        recurrenceEnabled = entity.isRecurrenceEnabled();
                    } else {
                        recurrenceEnabled = false;
                    }
                    if (methodFlags != 0L) {
                        // Records whether recurrence is on: 0x10000000 when enabled, 0x8000000
                        // when not. 0x10000000 later triggers the fresh read of the selected
                        // method.
                        dirtyFlags |= recurrenceEnabled ? 268435456L : 134217728L;
                    }
                    // A null selection makes all three selected flags false, so no method button
                    // shows as selected.
                    if (selectedMethod == PaymentMethod.PIX) {
                        pixSelected = true;
                    } else {
                        pixSelected = false;
                    }
                    if (selectedMethod == PaymentMethod.BILLET) {
                        billetSelected = true;
                    } else {
                        billetSelected = false;
                    }
                    if (selectedMethod == PaymentMethod.CREDIT_CARD) {
                        creditCardSelected = true;
                    } else {
                        creditCardSelected = false;
                    }
                    // 0x4000000 (pix selected) is the only way the entity's pix warning gets read
                    // further down; 0x2000000 marks the other case.
                    if ((dirtyFlags & 0x180088L) != 0L) {
                        if (pixSelected) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    // 0x401000000 sets bits 34 and 24 when the card is selected, and bit 24 later
                    // gates the hasUser check. 0x200800000 marks the other case.
                    if ((dirtyFlags & 0x180088L) != 0L) {
                        if (creditCardSelected) {
                            dirtyFlags |= 0x401000000L;
                        } else {
                            dirtyFlags |= 0x200800000L;
                        }
                    }
                } else {
                    selectedMethod = null;
                    creditCardSelected = false;
                    pixSelected = false;
                    selectedMethodLive = null;
                    entity = null;
                    recurrenceEnabled = false;
                    billetSelected = false;
                }
                long amountFlags = dirtyFlags & 0x180008L;
                if (amountFlags != 0L) {
                    Money money;
                    if (payment != null) {
                        money = payment.getAmount();
                    } else {
                        money = null;
                    }
                    // paymentPresent is kept as an int. When it is non-zero, bit 0x40000000 is
                    // set, which allows optionTwo to be read later for the pay button.
                    if (payment != null) {
                        paymentPresent = 1;
                    } else {
                        paymentPresent = 0;
                    }
                    if (amountFlags != 0L) {
                        if (paymentPresent != 0) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    // A missing amount gives null text for donationValueText rather than a
                    // formatted zero.
                    if (money != null) {
                        amountText = money.toString();
                    } else {
                        amountText = null;
                    }
                } else {
                    amountText = null;
                    paymentPresent = 0;
                }
                // 0x1816a8 covers every value read through the credit card strategy (bits 5, 9,
                // 10, 12), plus bit 7, which the recurrence mask also needs.
                if ((dirtyFlags & 0x1816a8L) != 0L) {
                    CreditCardPaymentStrategy strategy;
                    if (payment != null) {
                        strategy = payment.getCreditCardStrategy();
                    } else {
                        strategy = null;
                    }
                    if ((dirtyFlags & 0x180028L) != 0L) {
                        LiveData liveData;
                        if (strategy != null) {
                            liveData = strategy.getCreditCardsLiveData();
                        } else {
                            liveData = null;
                        }
                        // Id 5 tracks the saved-card list; a change to it marks 0x20 and rebinds
                        // creditCardList alone.
                        updateLiveDataRegistration(5, liveData);
                        if (liveData != null) {
                            creditCards = (List) liveData.getValue();
                        } else {
                            creditCards = null;
                        }
                    } else {
                        creditCards = null;
                    }
                    if ((dirtyFlags & 0x180208L) != 0L) {
                        ObservableField field;
                        if (strategy != null) {
                            field = strategy.getSelectedCpf();
                        } else {
                            field = null;
                        }
                        // The CPF source is an ObservableField rather than LiveData, so it is
                        // registered with updateRegistration under id 9.
                        updateRegistration(9, field);
                        if (field != null) {
                            selectedCpf = (String) field.get();
                        } else {
                            selectedCpf = null;
                        }
                    } else {
                        selectedCpf = null;
                    }
                    if ((dirtyFlags & 0x180408L) != 0L) {
                        LiveData liveData;
                        if (strategy != null) {
                            liveData = strategy.getRecurrenceDay();
                        } else {
                            liveData = null;
                        }
                        updateLiveDataRegistration(10, liveData);
                        RecurrenceDay day;
                        if (liveData != null) {
                            day = (RecurrenceDay) liveData.getValue();
                        } else {
                            day = null;
                        }
                        // Example: a day of THIRD makes only thirdDaySelected true; a null day
                        // leaves all four false, so no day radio shows as selected.
                        if (day == RecurrenceDay.SECOND) {
                            secondDaySelected = true;
                        } else {
                            secondDaySelected = false;
                        }
                        firstDaySelected = day == RecurrenceDay.FIRST;
                        if (day == RecurrenceDay.THIRD) {
                            thirdDaySelected = true;
                        } else {
                            thirdDaySelected = false;
                        }
                        if (day == RecurrenceDay.FOURTH) {
                            fourthDaySelected = true;
                        } else {
                            fourthDaySelected = false;
                        }
                    } else {
                        fourthDaySelected = false;
                        firstDaySelected = false;
                        secondDaySelected = false;
                        thirdDaySelected = false;
                    }
                    // 0x181088 includes bit 7 as well as bits 3 and 12, because whether the day
                    // container shows depends on both the recurrence and the selected method.
                    long recurrenceFlags = dirtyFlags & 0x181088L;
                    if (recurrenceFlags != 0L) {
                        LiveData liveData;
                        if (strategy != null) {
                            liveData = strategy.getRecurrence();
                        } else {
                            liveData = null;
                        }
                        updateLiveDataRegistration(12, liveData);
                        Recurrence recurrence;
                        if (liveData != null) {
                            recurrence = (Recurrence) liveData.getValue();
                        } else {
                            recurrence = null;
                        }
                        if (recurrence == Recurrence.MONTHLY) {
                            monthlySelected = true;
                        } else {
                            monthlySelected = false;
                        }
                        if (recurrenceFlags != 0L) {
                            // Monthly sets 0x400000, which triggers the fresh read of the selected
                            // method. Any other value, or null, sets 0x200000.
                            dirtyFlags |= monthlySelected ? 4194304L : 2097152L;
                        }
                        if ((dirtyFlags & 0x181008L) != 0L) {
                            // Single and monthly are read from the same value, so at most one of
                            // the two radios shows as selected, and neither does when the value is
                            // null.
                            uniqueSelected = recurrence == Recurrence.UNIQUE;
                        } else {
                            uniqueSelected = false;
                        }
                    } else {
                        uniqueSelected = false;
                        monthlySelected = false;
                    }
                } else {
                    fourthDaySelected = false;
                    uniqueSelected = false;
                    creditCards = null;
                    selectedCpf = null;
                    secondDaySelected = false;
                    monthlySelected = false;
                    thirdDaySelected = false;
                    firstDaySelected = false;
                }
                if ((dirtyFlags & 0x1c0008L) != 0L) {
                    LiveData liveData;
                    if (payment != null) {
                        liveData = payment.getFieldErrorsLive();
                    } else {
                        liveData = null;
                    }
                    // Field errors live under id 18. The mask 0x1c0008 also contains bit 3, so a
                    // new form state refreshes the error too.
                    updateLiveDataRegistration(18, liveData);
                    EnumMap map;
                    if (liveData != null) {
                        map = (EnumMap) liveData.getValue();
                    } else {
                        map = null;
                    }
                    if (map != null) {
                        creditCardError = (Integer) map.get(PaymentInfoFields.CREDIT_CARD);
                    } else {
                        creditCardError = null;
                    }
                    // Example: an error map holding CREDIT_CARD mapped to some resource integer
                    // shows creditCardErrorText with that text. A map without the key gives null
                    // and hides the text.
                    hasCreditCardError = creditCardError != null;
                } else {
                    creditCardError = null;
                    hasCreditCardError = false;
                }
            } else {
                // Neither the form state nor anything reached through it is dirty, so every value
                // derived from it takes its default here.
                creditCardError = null;
                hasCreditCardError = false;
                selectedMethod = null;
                payment = null;
                creditCardSelected = false;
                pixSelected = false;
                pixEnabled = false;
                selectedMethodLive = null;
                creditCardEnabled = false;
                entity = null;
                recurrenceEnabled = false;
                billetSelected = false;
                amountText = null;
                paymentPresent = 0;
                fourthDaySelected = false;
                uniqueSelected = false;
                creditCards = null;
                selectedCpf = null;
                secondDaySelected = false;
                monthlySelected = false;
                thirdDaySelected = false;
                firstDaySelected = false;
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBilletWarningVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                // Drives infoContainer's visibility, and does nothing else.
                firstDayVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                firstDayVisible = false;
            }
            // The donation type name is read whenever bit 1, 19 or 20 is dirty. The four option
            // flags are read only on a new view model or a full rebind, and the break then skips
            // the fallback below. Every other path reaches the fallback and sets them false.
            formStateBlock: {
                if ((dirtyFlags & 0x180002L) != 0L) {
                    if (viewModel != null) {
                        formState = viewModel.getParamsLiveValue();
                    } else {
                        formState = null;
                    }
                    LiveData liveData;
                    if (formState != null) {
                        liveData = formState.getDonationTypeLiveData();
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(1, liveData);
                    DonationType type;
                    if (liveData != null) {
                        type = (DonationType) liveData.getValue();
                    } else {
                        type = null;
                    }
                    if (type != null) {
                        donationTypeName = type.getName();
                    } else {
                        donationTypeName = null;
                    }
                    long formStateFlags = dirtyFlags & 0x180000L;
                    if (formStateFlags != 0L) {
                        if (formState != null) {
                            optionThreeEnabled = formState.isOptionThreeEnabled();
                            optionFourEnabled = formState.isOptionFourEnabled();
                            optionOneEnabled = formState.isOptionOneEnabled();
                            legalPersonAllowed = formState.isLegalPersonAllowed();
                        } else {
                            optionThreeEnabled = false;
                            optionFourEnabled = false;
                            optionOneEnabled = false;
                            legalPersonAllowed = false;
                        }
                        // Records optionOne: 0x100000000 when true, 0x80000000 when false.
                        // 0x80000000 is what allows optionFive to be read later.
                        dirtyFlags = formStateFlags != 0L ? dirtyFlags | (optionOneEnabled ? 4294967296L : 2147483648L) : dirtyFlags;
                        break formStateBlock;
                    }
                } else {
                    donationTypeName = null;
                    formState = null;
                }
                // Reached when only the donation type (bit 1) changed, or when the form state mask
                // is clear. The flags are false here, but they are only applied under the 0x180000
                // mask.
                optionThreeEnabled = false;
                optionFourEnabled = false;
                optionOneEnabled = false;
                legalPersonAllowed = false;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMultipleMethodSelectedLive();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                // Controls paymentMethodsContainer's visibility.
                secondaryVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                secondaryVisible = false;
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getButtonTextResLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    buttonTextRes = (Integer) liveData.getValue();
                } else {
                    buttonTextRes = null;
                }
            } else {
                buttonTextRes = null;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getRecurrenceVisibility();
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                // The integer is passed straight to setVisibility. A null field gives 0, which is
                // View.VISIBLE, so the CPF input shows by default.
                layoutVisibility = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
            } else {
                layoutVisibility = 0;
            }
            // Billet availability is registered a second time under id 17, with its own mask. Id
            // 17 drives mboundView20 and the billet button's enabled state, while id 0 drives
            // mboundView27.
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBilletAvailableLive();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                enabledValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                enabledValue = false;
            }
        } else {
            // None of the observed sources is dirty; only included-form bits were set. Every value
            // is defaulted, and each view update below is skipped because its mask is clear.
            pixEnabled = false;
            enabled = false;
            enabledValue = false;
            optionThreeEnabled = false;
            optionFourEnabled = false;
            billetSelected = false;
            creditCardEnabled = false;
            pixSelected = false;
            confirmEnabled = false;
            confirmDisabled = false;
            legalPersonAllowed = false;
            selectedMethod = null;
            payment = null;
            creditCardSelected = false;
            creditCardError = null;
            hasCreditCardError = false;
            selectedMethodLive = null;
            firstDayVisible = false;
            entity = null;
            recurrenceEnabled = false;
            secondaryVisible = false;
            layoutVisibility = 0;
            paymentPresent = 0;
            buttonTextRes = null;
            monthlySelected = false;
            thirdDaySelected = false;
            firstDaySelected = false;
            amountText = null;
            formState = null;
            optionOneEnabled = false;
            fourthDaySelected = false;
            uniqueSelected = false;
            creditCards = null;
            selectedCpf = null;
            secondDaySelected = false;
            donationTypeName = null;
        }
        boolean showPixWarning;
        // The entity's pix warning is read only when pix is selected, since showPixInfo needs both
        // to be true.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            boolean pixWarning;
            if (entity != null) {
                pixWarning = entity.getShowPixWarning();
            } else {
                pixWarning = false;
            }
            if (pixWarning) {
                showPixWarning = true;
            } else {
                showPixWarning = false;
            }
        } else {
            showPixWarning = false;
        }
        // Runs when recurrence is enabled (0x10000000) or monthly is selected (0x400000), because
        // both are later combined with creditCardSelected. Example: tapping Monthly marks only bit
        // 12, so the method block is skipped and creditCardSelected starts false. Monthly then
        // sets 0x400000, this block reads the current method, and if it is CREDIT_CARD the day
        // container shows.
        if ((dirtyFlags & 0x10400000L) != 0L) {
            // Falls back to the source read earlier when there is no form state value. The call
            // re-registers id 7 so the selected method stays observed.
            LiveData liveData = payment != null ? payment.getSelectedMethod() : selectedMethodLive;
            updateLiveDataRegistration(7, liveData);
            if ((liveData != null ? (PaymentMethod) liveData.getValue() : selectedMethod) == PaymentMethod.CREDIT_CARD) {
                creditCardSelected = true;
            } else {
                creditCardSelected = false;
            }
            if ((dirtyFlags & 0x180088L) != 0L) {
                if (creditCardSelected) {
                    dirtyFlags |= 0x401000000L;
                } else {
                    dirtyFlags |= 0x200800000L;
                }
            }
        }
        boolean optionTwoEnabled;
        boolean optionFiveEnabled;
        // Bit 31 (optionOne false) and bit 30 (payment present) are the only cases in which
        // optionFive or optionTwo can change the result, so the form state is fetched again only
        // then.
        if ((dirtyFlags & 0xc0000000L) != 0L) {
            if (viewModel != null) {
                formState = viewModel.getParamsLiveValue();
            }
            // optionFive matters only when optionOne is false, because showDonationValue is
            // optionOne or optionFive.
            if ((dirtyFlags & 0x80000000L) != 0L && formState != null) {
                optionFiveEnabled = formState.isOptionFiveEnabled();
            } else {
                optionFiveEnabled = false;
            }
            // optionTwo matters only when a form state value exists, because showConfirmButton is
            // payment present and optionTwo.
            if ((dirtyFlags & 0x40000000L) != 0L && formState != null) {
                optionTwoEnabled = formState.isOptionTwoEnabled();
            } else {
                optionTwoEnabled = false;
            }
        } else {
            optionFiveEnabled = false;
            optionTwoEnabled = false;
        }
        long recurrenceDayDirty = dirtyFlags & 0x181088L;
        boolean showRecurrenceDays;
        if (recurrenceDayDirty != 0L) {
            // Example: monthly selected with pix as the method gives false, so the day radios stay
            // hidden; switching to credit card gives true.
            showRecurrenceDays = monthlySelected ? creditCardSelected : false;
        } else {
            showRecurrenceDays = false;
        }
        long methodDirty = dirtyFlags & 0x180088L;
        boolean showRecurrence;
        boolean showPixInfo;
        if (methodDirty != 0L) {
            // Recurrence shows only for a card payment with recurrence enabled. Pix info shows
            // only when pix is selected and the entity asks for the warning.
            showRecurrence = recurrenceEnabled ? creditCardSelected : false;
            showPixInfo = !pixSelected ? false : showPixWarning;
        } else {
            showRecurrence = false;
            showPixInfo = false;
        }
        long amountDirty = dirtyFlags & 0x180008L;
        // Example: with a form state present and optionTwo true, the pay button shows; with no
        // form state, paymentPresent is 0 and it stays hidden whatever optionTwo is.
        boolean showConfirmButton = amountDirty != 0L ? paymentPresent == 0 ? false : optionTwoEnabled : false;
        long formStateDirty = dirtyFlags & 0x180000L;
        boolean showDonationValue;
        if (formStateDirty != 0L) {
            // Example: optionOne false and optionFive true still shows the donation value
            // container.
            showDonationValue = optionOneEnabled ? true : optionFiveEnabled;
        } else {
            showDonationValue = false;
        }
        boolean creditCardValid;
        boolean creditCardInvalid;
        // The signed-in check runs only when the card is selected (bit 24 or 34). Otherwise both
        // results stay false, so neither the list nor the empty container shows.
        if ((dirtyFlags & 0x401000000L) != 0L) {
            if (viewModel != null) {
                creditCardValid = viewModel.hasUser();
            } else {
                creditCardValid = false;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                creditCardInvalid = !creditCardValid;
            } else {
                creditCardInvalid = false;
            }
        } else {
            creditCardValid = false;
            creditCardInvalid = false;
        }
        boolean showCreditCardList;
        boolean showCreditCardEmpty;
        if (methodDirty != 0L) {
            // With the card selected, exactly one of the list or the empty container is visible,
            // chosen by hasUser; with any other method both are hidden.
            showCreditCardList = !creditCardSelected ? false : creditCardValid;
            showCreditCardEmpty = !creditCardSelected ? false : creditCardInvalid;
        } else {
            showCreditCardList = false;
            showCreditCardEmpty = false;
        }
        if (methodDirty != 0L) {
            // Every method-dependent view is updated together under the method mask, so selection
            // marks, check icons and containers change in the same pass.
            ViewBindings.setVisible(this.creditCardEmptyContainer, showCreditCardEmpty);
            ViewBindings.setSelected(this.billetButton, billetSelected);
            ViewBindings.setSelected(this.creditCardButton, creditCardSelected);
            ViewBindings.setSelected(this.pixButton, pixSelected);
            ViewBindings.setSelected(this.billetCheckIcon, billetSelected);
            ViewBindings.setSelected(this.creditCardCheckIcon, creditCardSelected);
            ViewBindings.setSelected(this.pixCheckIcon, pixSelected);
            // The card container follows the selection alone; which part of it is visible inside
            // is decided by the list and empty-container flags.
            ViewBindings.setVisible(this.creditCardContainer, creditCardSelected);
            ViewBindings.setVisible(this.creditCardListTitle, showCreditCardList);
            ViewBindings.setVisible(this.creditCardList, showCreditCardList);
            // Adding a card (its picture and button) is for a signed-in member, like the list.
            ViewBindings.setVisible(this.mboundView42, showCreditCardList);
            ViewBindings.setVisible(this.addCreditCardButton, showCreditCardList);
            ViewBindings.setVisible(this.pixInfoContainer, showPixInfo);
            ViewBindings.setVisible(this.recurrenceContainer, showRecurrence);
        }
        if (formStateDirty != 0L) {
            // mboundView1 and mboundView41 both follow optionFour, and mboundView3 follows
            // optionThree.
            ViewBindings.setVisible(this.mboundView1, optionFourEnabled);
            ViewBindings.setVisible(this.mboundView3, optionThreeEnabled);
            ViewBindings.setVisible(this.mboundView41, optionFourEnabled);
            ViewBindings.setVisible(this.donationValueContainer, showDonationValue);
            // The included forms get the view model only when it changes or on a full rebind.
            // Their own bindings then run at the end of this pass.
            this.billetAdditionalInfo.setViewModel(viewModel);
            // The card form's additional info is hidden when legal persons are not allowed; the
            // billet and pix copies have no such switch.
            ViewBindings.setVisible(this.creditCardAdditionalInfo.getRoot(), legalPersonAllowed);
            this.creditCardAdditionalInfo.setViewModel(viewModel);
            this.pixAdditionalInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            // mboundView16 shows exactly while the pay button is disabled, both driven by whether
            // any method is selected.
            ViewBindings.setVisible(this.mboundView16, confirmDisabled);
            this.payButton.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x180018L) != 0L) {
            // mboundView18 and mboundView25 follow card availability, and mboundView22 and
            // mboundView29 follow pix availability.
            ViewBindings.setVisible(this.mboundView18, creditCardEnabled);
            ViewBindings.setVisible(this.mboundView22, pixEnabled);
            ViewBindings.setVisible(this.mboundView25, creditCardEnabled);
            ViewBindings.setVisible(this.mboundView29, pixEnabled);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            ViewBindings.setVisible(this.mboundView20, enabledValue);
            // When billet is unavailable its button is disabled as well as its row hidden.
            ViewBindings.setEnabledState(this.billetButton, enabledValue);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            ViewBindings.setVisible(this.mboundView27, enabled);
        }
        // This one-time setup runs only on bit 20. Listeners are attached, method icons and day
        // labels are set, the CPF watcher is wired, and each include is told its method. A new
        // view model does not repeat it, since the listeners read the view model at click time.
        if ((dirtyFlags & 0x100000L) != 0L) {
            this.mboundView4.setOnClickListener(mCallback20);
            this.mboundView42.setOnClickListener(mCallback15);
            this.payButton.setOnClickListener(mCallback14);
            this.addCreditCardButton.setOnClickListener(mCallback5);
            this.billetButton.setOnClickListener(mCallback4);
            ViewBindings.setIconRes(this.billetButton, billetIcon);
            this.creditCardButton.setOnClickListener(mCallback7);
            ViewBindings.setIconRes(this.creditCardButton, creditCardIcon);
            this.pixButton.setOnClickListener(mCallback19);
            ViewBindings.setIconRes(this.pixButton, pixIcon);
            this.billetCheckIcon.setOnClickListener(mCallback12);
            this.creditCardCheckIcon.setOnClickListener(mCallback17);
            this.pixCheckIcon.setOnClickListener(mCallback1);
            // The watcher hands every edit to descriptionInverseListener, which stores the text in
            // the strategy's CPF field.
            TextBindingAdapters.setTextWatcher(this.cpfInput, null, null, null, descriptionInverseListener);
            this.recurrenceDayFourthRadio.setOnClickListener(mCallback2);
            TextBindingAdapters.setTextString(this.recurrenceDayFourthRadio, fourthDayText);
            this.recurrenceDayFirstRadio.setOnClickListener(mCallback21);
            TextBindingAdapters.setTextString(this.recurrenceDayFirstRadio, firstDayText);
            this.recurrenceDaySecondRadio.setOnClickListener(mCallback3);
            TextBindingAdapters.setTextString(this.recurrenceDaySecondRadio, secondDayText);
            this.recurrenceDayThirdRadio.setOnClickListener(mCallback8);
            TextBindingAdapters.setTextString(this.recurrenceDayThirdRadio, thirdDayText);
            this.recurrenceMonthlyRadio.setOnClickListener(mCallback6);
            this.recurrenceUniqueRadio.setOnClickListener(mCallback18);
            // Each included copy is fixed to one method here and keeps it; only the view model
            // passed to them changes later.
            this.billetAdditionalInfo.setPaymentMethod(PaymentMethod.BILLET);
            this.creditCardAdditionalInfo.setPaymentMethod(PaymentMethod.CREDIT_CARD);
            this.pixAdditionalInfo.setPaymentMethod(PaymentMethod.PIX);
        }
        if (amountDirty != 0L) {
            // The pay button's visibility follows the amount mask, while its enabled state follows
            // the any-method-selected mask.
            ViewBindings.setVisible(this.payButton, showConfirmButton);
            TextBindingAdapters.setTextString(this.donationValueText, amountText);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            ViewBindings.setTextRes(this.payButton, buttonTextRes);
        }
        if ((dirtyFlags & 0x180208L) != 0L) {
            // Pushes the stored CPF into the input whenever the field or the form state changes;
            // an edit in the input flows back through the watcher.
            TextBindingAdapters.setTextString(this.cpfInput, selectedCpf);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            // The label and the input layout always share one visibility value.
            this.cpfLabel.setVisibility(layoutVisibility);
            this.cpfInputLayout.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x180028L) != 0L) {
            // The list receives the current saved cards, which may be null when the form state or
            // strategy is missing.
            RecyclerViewBindings.bindItems(this.creditCardList, creditCards);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            ViewBindings.setVisible(this.paymentMethodsContainer, secondaryVisible);
        }
        if (recurrenceDayDirty != 0L) {
            ViewBindings.setVisible(this.recurrenceDayContainer, showRecurrenceDays);
        }
        if ((dirtyFlags & 0x180408L) != 0L) {
            // The four day radios are set from a single value, so at most one shows as selected.
            ViewBindings.setSelected(this.recurrenceDayFourthRadio, fourthDaySelected);
            ViewBindings.setSelected(this.recurrenceDayFirstRadio, firstDaySelected);
            ViewBindings.setSelected(this.recurrenceDaySecondRadio, secondDaySelected);
            ViewBindings.setSelected(this.recurrenceDayThirdRadio, thirdDaySelected);
        }
        if ((dirtyFlags & 0x181008L) != 0L) {
            // Both recurrence radios are set from a single value, so at most one shows as
            // selected.
            ViewBindings.setSelected(this.recurrenceMonthlyRadio, monthlySelected);
            ViewBindings.setSelected(this.recurrenceUniqueRadio, uniqueSelected);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            ViewBindings.setVisible(this.infoContainer, firstDayVisible);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            TextBindingAdapters.setTextString(this.donationTypeText, donationTypeName);
        }
        if ((dirtyFlags & 0x1c0008L) != 0L) {
            // Visibility and text come from the same map entry, so the error view is shown only
            // when it has a value to display.
            ViewBindings.setVisible(this.creditCardErrorText, hasCreditCardError);
            ViewBindings.setTextRes(this.creditCardErrorText, creditCardError);
        }
        // The included forms are bound last, after they have received this pass's view model and
        // payment method, so their views reflect those values.
        executeBindingsOn(billetAdditionalInfo);
        executeBindingsOn(pixAdditionalInfo);
        executeBindingsOn(creditCardAdditionalInfo);
    }

}
