/*
 * Binds a ticket-choice row to one EventTicketChoice with two-way text. The choice's title fills
 * titleText; its observable text field fills inputEditText and receives edits back through
 * fieldListener; a Boolean LiveData sets inputLayout visibility; one Integer LiveData sets
 * inputLayout's error and another sets titleView's text and visibility. The four observed values
 * hold local slots 0 to 3 and set bits 0x1, 0x2, 0x4 and 0x8 when they change; setChoice sets 0x10
 * and invalidateAll 0x20. Each mask includes 0x30, so a new choice or a full refresh rereads
 * everything, while a single value change touches only its own views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class TicketPurchaseInfoBinding2 extends
        app.databinding.EventTicketChoicesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group is the only view found by id, at index 5; indices 0 to 4 come from tags.
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_purchase_info_fields_choices_radio_group, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.LinearLayout choicesContainer;
    // listeners
    public InverseBindingListener fieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of choice.titleField.get()
            //         is choice.titleField.set((java.lang.String) callbackArg)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // choice.titleField
            androidx.databinding.ObservableField<java.lang.String> choiceTitleField = null;
            // choice
            br.com.velrerix.presentation.event.model.EventTicketChoice choice = TicketPurchaseInfoBinding2.this.choice;
            // choice != null
            boolean choiceJavaLangObjectNull = false;



            // With a null choice or a null field the edit is dropped and nothing is stored.
            choiceJavaLangObjectNull = (choice) != (null);
            if (choiceJavaLangObjectNull) {

                choiceTitleField = choice.getText();

                boolean choiceTitleFieldJavaLangObjectNull = false;
                choiceTitleFieldJavaLangObjectNull = (choiceTitleField) != (null);
                if (choiceTitleFieldJavaLangObjectNull) {


                    choiceTitleField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    public long mDirtyFlags = -1L;

    public TicketPurchaseInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TicketPurchaseInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (br.com.velrerix.presentation.base.components.RadioGridGroup) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.titleView.setTag(null);
        this.inputEditText.setTag(null);
        this.inputLayout.setTag(null);
        this.choicesContainer = (android.widget.LinearLayout) bindings[0];
        this.choicesContainer.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and the only one that attaches the text watcher.
                mDirtyFlags = 0x20L;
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
        // Each case number must match the slot number passed to updateRegistration or
        // updateLiveDataRegistration for the same value in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPriceChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChoicesChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ChoiceStatusVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ChoiceTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChanged(androidx.lifecycle.LiveData<java.lang.Integer> ChoicePriceErrorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChoicesChanged(androidx.lifecycle.LiveData<java.lang.Integer> ChoiceSummaryRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is inside every mask, so a new choice re-registers all four observed values and the
     * old choice's values are no longer observed.
     */
    @Override
    public void setChoice(@Nullable br.com.velrerix.presentation.event.model.EventTicketChoice Choice) {
        this.choice = Choice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean choiceStatusVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> choiceStatusVisible = null;
        java.lang.Boolean choiceStatusVisibleGetValueJavaLangBoolean = null;
        java.lang.Integer choicePriceErrorResGetValueJavaLangInteger = null;
        java.lang.String choiceTitle = null;
        br.com.velrerix.presentation.event.model.EventTicketChoice choice = this.choice;
        androidx.databinding.ObservableField<java.lang.String> choiceTitleField = null;
        java.lang.String choiceTitleFieldGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> choicePriceErrorRes = null;
        java.lang.Integer choiceSummaryResGetValueJavaLangInteger = null;
        androidx.lifecycle.LiveData<java.lang.Integer> choiceSummaryRes = null;
        boolean choiceSummaryResGetValueJavaLangObjectNull = false;

        // 0x3f covers all six input bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change in the status LiveData sets only 0x1; 0x1 & 0x31 is nonzero but
            // 0x1 & 0x32, 0x34, 0x38 and 0x30 are all zero, so only inputLayout's visibility is
            // rebound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (choice != null) {
                        // read choice.statusVisible
                        choiceStatusVisible = choice.getValidState();
                    }
                updateLiveDataRegistration(0, choiceStatusVisible);


                    if (choiceStatusVisible != null) {
                        // read choice.statusVisible.getValue()
                        choiceStatusVisibleGetValueJavaLangBoolean = choiceStatusVisible.getValue();
                    }
                // A null or missing value unboxes to false, which hides inputLayout.
                choiceStatusVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(choiceStatusVisibleGetValueJavaLangBoolean);
            }
            if ((dirtyFlags & 0x32L) != 0) {



                if (choice != null) {
                    // read choice.titleField
                    choiceTitleField = choice.getText();

                    boolean choiceTitleFieldJavaLangObjectNull = false;
                    choiceTitleFieldJavaLangObjectNull = (choiceTitleField) != (null);
                    if (choiceTitleFieldJavaLangObjectNull) {

                        // read choice.titleField.get()
                        choiceTitleFieldGetValue = choiceTitleField.get();
                    }
                }
                // Registered even when null, which drops the observation of a previous choice's
                // field.
                updateRegistration(1, choiceTitleField);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (choice != null) {
                        // read choice.priceErrorRes
                        choicePriceErrorRes = choice.getErrorMessage();
                    }
                // A null error LiveData leaves the Integer null, and that null is passed to
                // setErrorRes unchanged.
                updateLiveDataRegistration(2, choicePriceErrorRes);


                    if (choicePriceErrorRes != null) {
                        // read choice.priceErrorRes.getValue()
                        choicePriceErrorResGetValueJavaLangInteger = choicePriceErrorRes.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (choice != null) {
                        // read choice.summaryRes
                        choiceSummaryRes = choice.getErrorLiveData();
                    }
                updateLiveDataRegistration(3, choiceSummaryRes);


                    if (choiceSummaryRes != null) {
                        // read choice.summaryRes.getValue()
                        choiceSummaryResGetValueJavaLangInteger = choiceSummaryRes.getValue();
                    }
                // Example: a value of null gives false, so titleView is hidden; any resource id
                // makes it visible.
                choiceSummaryResGetValueJavaLangObjectNull = (choiceSummaryResGetValueJavaLangInteger) != (null);
            }
            if ((dirtyFlags & 0x30L) != 0) {


                    if (choice != null) {
                        // read choice.title
                        choiceTitle = choice.getTitle();
                    }
            }
        }
        // Visibility and text come from the same Integer, so titleView is shown exactly when a
        // resource id is present.
        if ((dirtyFlags & 0x38L) != 0) {

            app.bindingadapters.ViewBindings.setVisible(this.titleView, choiceSummaryResGetValueJavaLangObjectNull);
            app.bindingadapters.ViewBindings.setTextRes(this.titleView, choiceSummaryResGetValueJavaLangInteger);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, choiceTitleFieldGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh; a new choice needs no new watcher because the
            // listener reads this.choice at each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, fieldListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.bindingadapters.ViewBindings.setErrorRes(this.inputLayout, choicePriceErrorResGetValueJavaLangInteger);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.bindingadapters.ViewBindings.setVisible(this.inputLayout, choiceStatusVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 means only a new choice or a full refresh rereads the plain title, since it is
            // not observed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, choiceTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 10 goes through setChoice and returns true; any other id returns false and leaves the
        // state unchanged.
        if (10 == variableId) {
            setChoice((br.com.velrerix.presentation.event.model.EventTicketChoice) variable);
            return true;
        }
        return false;
    }
}
