/*
 * Binds one text input row to an EventTicketTextFieldModel: a label text, a TextInputEditText and
 * its TextInputLayout inside a LinearLayout root. Values flow both ways. executeBindings copies
 * the model's ObservableField text into the edit text, shows the label and maps the model's error
 * LiveData onto the layout's error. In the other direction, titleWatcher writes each user edit
 * back into the same ObservableField. setModel or setVariable(10) sets the model, and the two
 * observables report changes through onFieldChange. Each of these paths only sets dirty bits, so
 * executeBindings refreshes just the views they affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.presentation.event.model.EventTicketTextFieldModel;

public class EventInputBindingImpl extends EventTicketPurchaseInfoFieldsEditTextBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final android.widget.LinearLayout inputRoot;
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;

    public EventInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    public EventInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved: 0 for the text ObservableField and 1 for the
        // error LiveData.
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.inputRoot = (android.widget.LinearLayout) bindings[0];
        this.inputRoot.setTag(null);
        this.descriptionView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Runs whenever the edit text changes, and drops the edit when the model or its text field is
     * null. Setting the field notifies slot 0, which sets bit 0x1 and rebinds the edit text with
     * the same string. TextViewBindingAdapter.setText leaves the view alone when the text is
     * unchanged, so the round trip does not loop.
     */
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.textFieldValue
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textFieldValue != null
            boolean viewModelTextFieldValueJavaLangObjectNull = false;
            EventTicketTextFieldModel viewModel = model;
            ObservableField<java.lang.String> viewModelTextFieldValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTextFieldValue = viewModel.getTextFieldValue();

                viewModelTextFieldValueJavaLangObjectNull = (viewModelTextFieldValue) != (null);
                if (viewModelTextFieldValueJavaLangObjectNull) {




                    viewModelTextFieldValue.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // dirty bits: 0x1 text field value, 0x2 counter, 0x4 view model, 0x8 everything
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
     * Marks bit 0x4 so every model-derived view is recomputed, because 0x4 falls inside the masks
     * 0xc, 0xd and 0xe used in executeBindings.
     */
    @Override
    public void setModel(EventTicketTextFieldModel viewModel) {
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCounter((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounter(LiveData<java.lang.Integer> ViewModelCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTextFieldValueGet = null;
        LiveData<java.lang.Integer> viewModelCounter = null;
        java.lang.Integer viewModelCounterGetValue = null;
        ObservableField<java.lang.String> viewModelTextFieldValue = null;
        EventTicketTextFieldModel viewModel = model;

        // For example, a new model gives 0x4, which lies in 0xc, 0xd and 0xe, so the label, text
        // and error are all read again. A text change alone gives 0x1, which matches only 0xd, so
        // just the edit text is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getLabel();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textFieldValue
                            viewModelTextFieldValue = viewModel.getTextFieldValue();
                        }
                        // Registering again on each pass moves the listener to the current model's
                        // field, or drops it when there is no field.
                        updateRegistration(0, viewModelTextFieldValue);


                        if (viewModelTextFieldValue != null) {
                            // read viewModel.textFieldValue.get()
                            viewModelTextFieldValueGet = viewModelTextFieldValue.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.counter
                            viewModelCounter = viewModel.getErrorLiveData();
                        }
                        // The error LiveData is observed the same way through local slot 1, so a
                        // new value sets 0x2 and reruns only this branch.
                        updateLiveDataRegistration(1, viewModelCounter);


                        if (viewModelCounter != null) {
                            // read viewModel.counter.getValue()
                            viewModelCounterGetValue = viewModelCounter.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelTextFieldValueGet);
        }
        // The watcher is attached only on a full invalidation (0x8), so ordinary updates do not
        // attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, titleWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model, LiveData or value passes null to setErrorRes.
            ViewBindings.setErrorRes(this.inputLayout, viewModelCounterGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The label comes from the model's getLabel result and is refreshed only when the
            // model changes or everything is invalidated.
            TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and leaves the model
        // untouched.
        if (10 == variableId) {
            setModel((EventTicketTextFieldModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
