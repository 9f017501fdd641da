/*
 * Binds a dialog to a FeelingPagesModel in both directions. The model's getHasWhatsapp LiveData
 * drives the check box and its getDescription LiveData drives the input field, while two inverse
 * listeners write user edits back into those same LiveData objects. getEmoji fills the title text
 * one way only. setModel sets bit 0x4, LiveData changes set 0x1 or 0x2 through onFieldChange, and
 * invalidateAll sets 0x8. executeBindings clears the bits and reruns only the blocks whose mask
 * contains a set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FeelingPrayDialogBinding2 extends app.databinding.FeelingPrayDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_pray_dialog_title_container, 4);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_pray_dialog_title, 5);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_pray_dialog_description, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_pray_dialog_input, 7);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_pray_dialog_error_text, 8);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_pray_dialog_send_button, 9);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_pray_dialog_dismiss, 10);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_pray_dialog_loading_icon, 11);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checked.value
            //         is model.checked.setValue(checkBox.isChecked())
            boolean isChecked = checkBox.isChecked();
            // model.checked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelChecked = null;
            // model
            br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel model = FeelingPrayDialogBinding2.this.mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checked != null
            boolean modelCheckedJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // read model.checked
                modelChecked = model.getHasWhatsapp();

                modelCheckedJavaLangObjectNull = (modelChecked) != (null);
                if (modelCheckedJavaLangObjectNull) {
                    modelChecked.setValue(((boolean) (isChecked)));
                }
            }
        }
    };
    /**
     * Same pattern for text: the input's current text, read through getTextValue, goes into
     * getDescription's LiveData when a model and that LiveData exist.
     */
    public InverseBindingListener inputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.inputText.value
            //         is model.inputText.setValue(TextBindingAdapters.getTextValue(inputEditText))
            java.lang.String inputText = app.bindingadapters.TextBindingAdapters.getTextValue(inputEditText);
            // model.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelInputText = null;
            // model.inputText != null
            boolean modelInputTextJavaLangObjectNull = false;
            // model
            br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel model = FeelingPrayDialogBinding2.this.mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // read model.inputText
                modelInputText = model.getDescription();

                modelInputTextJavaLangObjectNull = (modelInputText) != (null);
                if (modelInputTextJavaLangObjectNull) {
                    modelInputText.setValue(((java.lang.String) (inputText)));
                }
            }
        }
    };
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatEditText inputEditText;

    public FeelingPrayDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, three bound views at 1 to 3, and eight id-only views at 4
        // to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FeelingPrayDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: id 0 for getHasWhatsapp's LiveData and id 1 for
        // getDescription's LiveData.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.inputEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.inputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here and is part of masks 0xc, 0xd and 0xe, so the first pass
                // runs every block and attaches the listeners.
                mDirtyFlags = 0x8L;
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
    public void setModel(br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel Model) {
        // Bit 0x4 lies in 0xc, 0xd and 0xe, so all three reads are redone and both LiveData
        // registrations move to the new model's objects. Since 0x4 & 0x8 = 0, the inverse
        // listeners are not reattached.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 or 1 returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies only in mask 0xd, so a new checked value reruns just the check box block.
     */
    public final boolean onChangeModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0xe, so a text change reruns just the input block; the title is
     * skipped because 0x2 & 0xc = 0.
     */
    public final boolean onChangeModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel model = this.mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelChecked = null;
        java.lang.Boolean modelCheckedValue = null;
        java.lang.String modelInputTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelInputText = null;
        boolean modelCheckedValueBoxedModelCheckedValue = false;

        // The title is reread only for a new model or full invalidation, because getEmoji's string
        // is not observed.
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.description
                    modelDescription = model.getEmoji();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.checked
                    modelChecked = model.getHasWhatsapp();
                }

                // Registering under id 0 keeps the observer on the current model's LiveData, so
                // its changes reach onChangeModelChecked.
                updateLiveDataRegistration(0, modelChecked);

                if (modelChecked != null) {
                    // read model.checked.value
                    modelCheckedValue = modelChecked.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset value leaves the box
                // unchecked.
                modelCheckedValueBoxedModelCheckedValue = ViewDataBinding.safeUnbox(modelCheckedValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.inputText
                    modelInputText = model.getDescription();
                }

                // Registers getDescription's LiveData under id 1 so its changes reach
                // onChangeModelInputText.
                updateLiveDataRegistration(1, modelInputText);

                if (modelInputText != null) {
                    // read model.inputText.value
                    modelInputTextValue = modelInputText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelCheckedValueBoxedModelCheckedValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Listeners are attached once per full invalidation. Passing null as the plain
                // change listener and the inverse listener makes every user toggle or edit write
                // back through the fields declared above.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (InverseBindingListener)checkBoxandroidCheckedAttrChanged);
                app.bindingadapters.TextBindingAdapters.setTextWatcher(this.inputEditText, null, null, null, (InverseBindingListener)inputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.titleText.setText(modelDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // A null model or LiveData value passes null here.
                app.bindingadapters.TextBindingAdapters.setText(this.inputEditText, modelInputTextValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checked
        flag 1 (0x2L): model.inputText
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, matching notifyPropertyChanged(10) in setModel; other ids return
        // false.
        if (10 == variableId) {
            setModel((br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
