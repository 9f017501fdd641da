/*
 * Binds a form of five text inputs, a checkbox, three click-bound buttons, five error layouts and
 * four state panels to a LiveDetailAskForPrayerViewModel and its model. Values flow into the views
 * in executeBindings and back through the InverseBindingListener fields, which copy typed text and
 * the checked state into the same model fields. Each observed ObservableField or LiveData holds a
 * registration slot whose change handler sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits, re-reads only the dirty sources and updates their views. Clicks reach
 * onIndexClick through IndexClickListener, and the included loading footer is invalidated and
 * executed alongside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.IndexClickListener;
import app.search.state.UiState;
import app.bindingadapters.ViewBindings;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerModel;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.EnumMap;

/**
 * Implements IndexClickCallback so that the three IndexClickListener instances built in the
 * constructor can call back into onIndexClick with their fixed index.
 */
public class LiveDetailAskForPrayerBinding extends LiveDetailAskForPrayerFragmentBinding implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsByResource;
    // listeners
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the reverse half of the checkbox binding. The checked state goes into
            // model.shareContact, and nothing happens when the view model, its model or the
            // LiveData is null. Because setValue is used, the call must run on the main thread.
            // The write marks slot 10, bit 0x400, and the next pass calls setChecked with the same
            // value, which leaves the box untouched, so the round trip does not loop.
            boolean checked = LiveDetailAskForPrayerBinding.this.anonymousCheckBox.isChecked();
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerBinding.this.mViewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    MutableLiveData shareContact = model.getShareContact();
                    if (shareContact != null) {
                        shareContact.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Two-way text listener for nameInput. It copies the current text into
     * model.getDescription() and stops silently at the first null link in the chain.
     */
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // field.set notifies slot 11, which marks 0x800 and makes executeBindings call setText
            // on nameInput again. TextViewBindingAdapter.setText skips a view whose text already
            // matches, so typing does not feed back into itself.
            String text = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerBinding.this.nameInput);
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerBinding.this.mViewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField field = model.getDescription();
                    if (field != null) {
                        field.set(text);
                    }
                }
            }
        }
    };
    /**
     * Two-way text listener for messageInput. It copies the current text into
     * model.getEmail() and does nothing when any link is null.
     */
    public InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The email field lives in slot 7, so this write marks 0x80, and the next pass calls
            // setText on messageInput with the text it just produced.
            String text = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerBinding.this.messageInput);
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerBinding.this.mViewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField field = model.getEmail();
                    if (field != null) {
                        field.set(text);
                    }
                }
            }
        }
    };
    /**
     * Two-way text listener for emailInput. It copies the current text into model.getName()
     * and does nothing when any link is null.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The name field lives in slot 0, so this write marks 0x1, and the next pass sets the
            // same text back on emailInput.
            String text = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerBinding.this.emailInput);
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerBinding.this.mViewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField field = model.getName();
                    if (field != null) {
                        field.set(text);
                    }
                }
            }
        }
    };
    /**
     * Two-way text listener for phoneInput. It copies the current text into
     * model.getCellphone() and does nothing when any link is null.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The cellphone field lives in slot 12, so this write marks 0x1000, and the next pass
            // sets the same text back on phoneInput.
            String text = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerBinding.this.phoneInput);
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerBinding.this.mViewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField field = model.getCellphone();
                    if (field != null) {
                        field.set(text);
                    }
                }
            }
        }
    };
    /**
     * Two-way text listener for categoryInput. It copies the current text into
     * model.getCategory() and does nothing when any link is null.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The category field lives in slot 4, so this write marks 0x10, and the next pass sets
            // the same text back on categoryInput.
            String text = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerBinding.this.categoryInput);
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerBinding.this.mViewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField field = model.getCategory();
                    if (field != null) {
                        field.set(text);
                    }
                }
            }
        }
    };
    /**
     * These listeners are created once in the constructor with indexes 1, 2 and 3. They are
     * attached to clearButton, submitButton and cancelButton, in that order, only when a full
     * refresh runs.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    public LiveDetailAskForPrayerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 24 slots. Slot 18 is the included view_load binding, and slots 19 to
        // 23 hold the views listed in viewIdsByResource.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdsByResource));
    }
    public LiveDetailAskForPrayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of registration slots, local field ids 0 to 12 in onFieldChange. Each
        // bindings index below must match the slot that mapBindings assigns to that view, because
        // the casts fail or pick the wrong view otherwise.
        super(bindingComponent, root, 13
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[20]
            , (CheckBox) bindings[12]
            , (TextInputEditText) bindings[11]
            , (ImageView) bindings[21]
            , (FrameLayout) bindings[0]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[7]
            , (AutoCompleteTextView) bindings[9]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (ScrollView) bindings[1]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[13]
            , (LoadingFooterBinding) bindings[18]
            );
        this.cancelButton.setTag(null);
        this.clearButton.setTag(null);
        this.submitButton.setTag(null);
        this.anonymousCheckBox.setTag(null);
        this.nameInput.setTag(null);
        this.photoContainer.setTag(null);
        this.messageInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.categoryInput.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.categoryLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Makes the footer binding a child of this one. setLifecycleOwner and executeBindings
        // below also forward to it.
        setContainedBinding(this.loadingFooter);
        setRootTag(root);
        // listeners
        firstClickListener = new IndexClickListener(this, 1);
        secondClickListener = new IndexClickListener(this, 2);
        thirdClickListener = new IndexClickListener(this, 3);
        // This call must come after the listeners are assigned. The full-refresh bit it sets is
        // the only trigger that attaches them, so they have to be non-null by the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4000 and overwrites the other bits. Every read mask in
                // executeBindings includes 0x4000, so the next pass re-reads every source and also
                // installs the listeners, which no other bit does.
                mDirtyFlags = 0x4000L;
        }
        loadingFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits here or pending work in the loading footer both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration or
        // updateLiveDataRegistration, and each case sets bit 1 << slot. For example, the model's
        // errors LiveData sits in slot 3, so its change arrives in onChangeEighthFlag and sets
        // 0x8. Slot 6 is the footer binding.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstFieldText((ObservableField)object, fieldId);
            case 1 :
                return onChangeSecondFlag((MutableLiveData)object, fieldId);
            case 2 :
                return onChangeSendingFlag((LiveData)object, fieldId);
            case 3 :
                return onChangeEighthFlag((MutableLiveData)object, fieldId);
            case 4 :
                return onChangeFourthFieldText((ObservableField)object, fieldId);
            case 5 :
                return onChangeFifthFlag((MutableLiveData)object, fieldId);
            case 6 :
                return onChangeLoadingView((LoadingFooterBinding) object, fieldId);
            case 7 :
                return onChangeThirdFieldText((ObservableField)object, fieldId);
            case 8 :
                return onChangeCheckedState((MutableLiveData)object, fieldId);
            case 9 :
                return onChangeUploadState((MutableLiveData)object, fieldId);
            case 10 :
                return onChangeSubmitEnabled((MutableLiveData)object, fieldId);
            case 11 :
                return onChangeFourthFieldText2((ObservableField)object, fieldId);
            case 12 :
                return onChangeFifthFieldText((ObservableField)object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFirstFieldText(ObservableField myViewModelFirstField, int fieldId) {
        // This is slot 0, the model's name field. Only fieldId 0, a whole-object change, sets 0x1.
        // Returning true makes the framework schedule a rebind; returning false does not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSecondFlag(MutableLiveData myViewModelSecondFlag, int fieldId) {
        // This is slot 1, the model's cellphoneRequired LiveData. It sets 0x2, which feeds both
        // the required check and the cellphone error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSendingFlag(LiveData myViewModelSendingFlag, int fieldId) {
        // This is slot 2, viewModel.userLogged. Its bit 0x4 feeds only the visibility of
        // submitButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEighthFlag(MutableLiveData myViewModelEighthFlag, int fieldId) {
        // This is slot 3, the model's errors. It sets 0x8, which is part of every mask that shows
        // an error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFourthFieldText(ObservableField myViewModelFourthFieldText, int fieldId) {
        // This is slot 4, the model's category field. Its bit 0x10 drives categoryInput's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFifthFlag(MutableLiveData myViewModelFifthFlag, int fieldId) {
        // This is slot 5, the model's emailRequired LiveData. Its bit 0x20 decides whether an
        // email error may be shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLoadingView(LoadingFooterBinding LoadingView, int fieldId) {
        // This is slot 6, the footer binding. Its bit 0x40 is outside the outer 0x7fbf mask, so it
        // triggers no reads; its only effect is a pass that reaches
        // executeBindingsOn(loadingFooter).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeThirdFieldText(ObservableField myViewModelThirdFieldText, int fieldId) {
        // This is slot 7, the model's email field. Its bit 0x80 drives messageInput's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeCheckedState(MutableLiveData viewModelCheckedState, int fieldId) {
        // This is slot 8, the model's nameRequired LiveData. Its bit 0x100 decides whether a name
        // error may be shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeUploadState(MutableLiveData viewModelUploadState, int fieldId) {
        // This is slot 9, viewModel.requestState. Its bit 0x200 drives the four panel
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSubmitEnabled(MutableLiveData viewModelSubmitEnabled, int fieldId) {
        // This is slot 10, the model's shareContact LiveData. Its bit 0x400 drives the checked
        // state of anonymousCheckBox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFourthFieldText2(ObservableField viewModelFourthFieldText, int fieldId) {
        // This is slot 11, the model's description field. Its bit 0x800 drives nameInput's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFifthFieldText(ObservableField viewModelFifthFieldText, int fieldId) {
        // This is slot 12, the model's cellphone field. Its bit 0x1000 drives phoneInput's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // A binding observes LiveData only through its own owner. The same owner serves this
        // binding's LiveData slots and is passed on to the included footer.
        super.setLifecycleOwner(lifecycleOwner);
        loadingFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexClick(int id, View view) {
        // Index 1, from clearButton, calls resetForm. Index 2, from submitButton, calls
        // showDialog. Index 3, from cancelButton, calls clearErrors. With no view model the click
        // is dropped, and any other id does nothing.
        switch(id) {
            case 1: {
                LiveDetailAskForPrayerViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.resetForm();
                }
                break;
            }
            case 2: {
                LiveDetailAskForPrayerViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.showDialog();
                }
                break;
            }
            case 3: {
                LiveDetailAskForPrayerViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.clearErrors();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the id setViewModel notifies
        if (variableId == 26) {
            // The cast throws ClassCastException if another type arrives under id 26. Every other
            // id returns false.
            setViewModel((LiveDetailAskForPrayerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LiveDetailAskForPrayerViewModel viewModel) {
        // The field is written before the flag, so the rebind requested below reads the new view
        // model. Bit 0x2000 is in every read mask, so a new view model re-reads and re-registers
        // every source.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveDetailAskForPrayerViewModel viewModel = this.mViewModel;
        boolean nameRequired;
        String cellphoneText;
        Integer categoryError;
        LiveDetailAskForPrayerModel viewModelModel;
        boolean shareContact;
        String categoryText;
        String emailText;
        EnumMap errorsValue;
        boolean cellphoneRequired;
        String descriptionText;
        Integer descriptionError;
        boolean userLogged;
        String nameText;
        boolean emailRequired;
        LiveData viewModelErrors;
        boolean loadingState;
        boolean footerState;
        boolean contentState;
        boolean formState;

        // 0x7fbf covers every registration bit except 0x40, plus the view-model and full-refresh
        // bits. When none of them is set, all values take the defaults in the final else branch.
        if ((dirtyFlags & 0x7fbfL) != 0) {
            // 0x7dbb is the part of 0x7fbf that needs viewModel.getModel(). It leaves out 0x4 and
            // 0x200, which are read straight from the view model further down.
            if ((dirtyFlags & 0x7dbbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    } else {
                        viewModelModel = null;
                    }

                    // Each block below tests its own bit together with 0x6000. It reads one
                    // getter, re-registers its slot on the current object, replacing whatever was
                    // observed there before, and reads the value. Example: only the name field
                    // changed, so dirtyFlags is 0x1. Then 0x1 & 0x6001 is non-zero and this block
                    // runs, while the other blocks keep their defaults.
                    if ((dirtyFlags & 0x6001L) != 0) {
                            ObservableField nameField;
                            if (viewModelModel != null) {
                                // read viewModel.model.nameField
                                nameField = viewModelModel.getName();
                            } else {
                                nameField = null;
                            }
                            updateRegistration(0, nameField);
                            // A null model or field gives null text.
                            if (nameField != null) {
                                nameText = (String) nameField.get();
                            } else {
                                nameText = null;
                            }
                    } else {
                        nameText = null;
                    }
                    // This mask joins bit 0x2 with the errors bit 0x8, because the shown cellphone
                    // error depends on both. safeUnbox turns a null LiveData value into false.
                    if ((dirtyFlags & 0x600aL) != 0) {
                            LiveData cellphoneRequiredData;
                            if (viewModelModel != null) {
                                // read viewModel.model.cellphoneRequired
                                cellphoneRequiredData = viewModelModel.getCellphoneRequired();
                            } else {
                                cellphoneRequiredData = null;
                            }
                            updateLiveDataRegistration(1, cellphoneRequiredData);
                            cellphoneRequired = ViewDataBinding.safeUnbox(cellphoneRequiredData != null ? (Boolean) cellphoneRequiredData.getValue() : null);
                        // Records the outcome as a derived bit: 0x100000 when true, 0x80000 when
                        // false. The true bit later decides whether the CELLPHONE error is looked
                        // up.
                        if((dirtyFlags & 0x600aL) != 0) {
                            if (cellphoneRequired) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                    } else {
                        cellphoneRequired = false;
                    }
                    // Reads the errors EnumMap for the CATEGORY and DESCRIPTION errors, which have
                    // no required flag. A null map or a missing key leaves the error null.
                    if ((dirtyFlags & 0x6008L) != 0) {
                            if (viewModelModel != null) {
                                // read viewModel.model.errors
                                viewModelErrors = viewModelModel.getErrors();
                            } else {
                                viewModelErrors = null;
                            }
                            updateLiveDataRegistration(3, viewModelErrors);
                            if (viewModelErrors != null) {
                                errorsValue = (EnumMap) viewModelErrors.getValue();
                            } else {
                                errorsValue = null;
                            }
                            if (errorsValue != null) {
                                categoryError = (Integer) errorsValue.get(LiveDetailAskForPrayerModel.FieldType.CATEGORY);
                                descriptionError = (Integer) errorsValue.get(LiveDetailAskForPrayerModel.FieldType.DESCRIPTION);
                            } else {
                                categoryError = null;
                                descriptionError = null;
                            }
                    } else {
                        viewModelErrors = null;
                        errorsValue = null;
                        categoryError = null;
                        descriptionError = null;
                    }
                    if ((dirtyFlags & 0x6010L) != 0) {
                            ObservableField categoryField;
                            if (viewModelModel != null) {
                                // read viewModel.model.categoryField
                                categoryField = viewModelModel.getCategory();
                            } else {
                                categoryField = null;
                            }
                            updateRegistration(4, categoryField);
                            if (categoryField != null) {
                                categoryText = (String) categoryField.get();
                            } else {
                                categoryText = null;
                            }
                    } else {
                        categoryText = null;
                    }
                    // Same pattern as cellphoneRequired: bits 0x20 and 0x8 are joined, and the
                    // result is recorded as 0x40000 for true or 0x20000 for false.
                    if ((dirtyFlags & 0x6028L) != 0) {
                            LiveData emailRequiredData;
                            if (viewModelModel != null) {
                                // read viewModel.model.emailRequired
                                emailRequiredData = viewModelModel.getEmailRequired();
                            } else {
                                emailRequiredData = null;
                            }
                            updateLiveDataRegistration(5, emailRequiredData);
                            emailRequired = ViewDataBinding.safeUnbox(emailRequiredData != null ? (Boolean) emailRequiredData.getValue() : null);
                        if((dirtyFlags & 0x6028L) != 0) {
                            if (emailRequired) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                    } else {
                        emailRequired = false;
                    }
                    if ((dirtyFlags & 0x6080L) != 0) {
                            ObservableField emailField;
                            if (viewModelModel != null) {
                                // read viewModel.model.emailField
                                emailField = viewModelModel.getEmail();
                            } else {
                                emailField = null;
                            }
                            updateRegistration(7, emailField);
                            if (emailField != null) {
                                emailText = (String) emailField.get();
                            } else {
                                emailText = null;
                            }
                    } else {
                        emailText = null;
                    }
                    // Same pattern for nameRequired: bits 0x100 and 0x8 are joined, and the result
                    // is recorded as 0x10000 for true or 0x8000 for false.
                    if ((dirtyFlags & 0x6108L) != 0) {
                            LiveData nameRequiredData;
                            if (viewModelModel != null) {
                                // read viewModel.model.nameRequired
                                nameRequiredData = viewModelModel.getNameRequired();
                            } else {
                                nameRequiredData = null;
                            }
                            updateLiveDataRegistration(8, nameRequiredData);
                            nameRequired = ViewDataBinding.safeUnbox(nameRequiredData != null ? (Boolean) nameRequiredData.getValue() : null);
                        if((dirtyFlags & 0x6108L) != 0) {
                            if (nameRequired) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    } else {
                        nameRequired = false;
                    }
                    if ((dirtyFlags & 0x6400L) != 0) {
                            LiveData shareContactData;
                            if (viewModelModel != null) {
                                // read viewModel.model.shareContact
                                shareContactData = viewModelModel.getShareContact();
                            } else {
                                shareContactData = null;
                            }
                            updateLiveDataRegistration(10, shareContactData);
                            // A null shareContact LiveData or value gives false, so the checkbox
                            // is then unchecked.
                            shareContact = ViewDataBinding.safeUnbox(shareContactData != null ? (Boolean) shareContactData.getValue() : null);
                    } else {
                        shareContact = false;
                    }
                    if ((dirtyFlags & 0x6800L) != 0) {
                            ObservableField descriptionField;
                            if (viewModelModel != null) {
                                // read viewModel.model.descriptionField
                                descriptionField = viewModelModel.getDescription();
                            } else {
                                descriptionField = null;
                            }
                            updateRegistration(11, descriptionField);
                            if (descriptionField != null) {
                                descriptionText = (String) descriptionField.get();
                            } else {
                                descriptionText = null;
                            }
                    } else {
                        descriptionText = null;
                    }
                    if ((dirtyFlags & 0x7000L) != 0) {
                            ObservableField cellphoneField;
                            if (viewModelModel != null) {
                                // read viewModel.model.cellphoneField
                                cellphoneField = viewModelModel.getCellphone();
                            } else {
                                cellphoneField = null;
                            }
                            updateRegistration(12, cellphoneField);
                            if (cellphoneField != null) {
                                cellphoneText = (String) cellphoneField.get();
                            } else {
                                cellphoneText = null;
                            }
                    } else {
                        cellphoneText = null;
                    }
            } else {
                // No model-dependent bit is set, so every model value takes its default. The view
                // updates that use these values have masks inside 0x7dbb, so they are skipped as
                // well.
                nameRequired = false;
                cellphoneText = null;
                shareContact = false;
                cellphoneRequired = false;
                viewModelModel = null;
                nameText = null;
                emailText = null;
                viewModelErrors = null;
                errorsValue = null;
                categoryError = null;
                descriptionError = null;
                categoryText = null;
                emailRequired = false;
                descriptionText = null;
            }

            // userLogged is read from the view model directly. A null LiveData or value gives
            // false, and that is what submitButton's visibility receives.
            if ((dirtyFlags & 0x6004L) != 0) {
                    LiveData userLoggedData;
                    if (viewModel != null) {
                        // read viewModel.userLogged
                        userLoggedData = viewModel.getUserLogged();
                    } else {
                        userLoggedData = null;
                    }
                    updateLiveDataRegistration(2, userLoggedData);
                    userLogged = ViewDataBinding.safeUnbox(userLoggedData != null ? (Boolean) userLoggedData.getValue() : null);
            } else {
                userLogged = false;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData uploadState;
                    if (viewModel != null) {
                        // read viewModel.requestState
                        uploadState = viewModel.getRequestState();
                    } else {
                        uploadState = null;
                    }
                    updateLiveDataRegistration(9, uploadState);
                    UiState state;
                    if (uploadState != null) {
                        state = (UiState) uploadState.getValue();
                    } else {
                        state = null;
                    }
                    // Each flag tests one UiState subtype. A null state fails every instanceof, so
                    // all four flags come out false.
                    contentState = state instanceof UiState.Processed;
                    loadingState = state instanceof UiState.Processing;
                    footerState = state instanceof UiState.Error;
                    formState = state instanceof UiState.Idle;
            } else {
                loadingState = false;
                formState = false;
                contentState = false;
                footerState = false;
            }
        } else {
            // Nothing relevant is dirty, so these defaults are never applied to a view, because
            // every update mask below is also clear.
            cellphoneText = null;
            categoryError = null;
            descriptionError = null;
            userLogged = false;
            categoryText = null;
            descriptionText = null;
            shareContact = false;
            formState = false;
            contentState = false;
            footerState = false;
            loadingState = false;
            viewModelModel = null;
            nameText = null;
            emailText = null;
            viewModelErrors = null;
            errorsValue = null;
            emailRequired = false;
            nameRequired = false;
            cellphoneRequired = false;
        }

        Integer cellphoneError;
        Integer emailError;
        Integer nameError;
        // errors of the fields whose "required" flag is set
        if ((dirtyFlags & 0x150000L) != 0) {
            if (viewModelModel != null) {
                viewModelErrors = viewModelModel.getErrors();
            }
            updateLiveDataRegistration(3, viewModelErrors);
            EnumMap errors = viewModelErrors != null ? (EnumMap) viewModelErrors.getValue() : errorsValue;
            // Each lookup also needs its own true bit. Example: cellphoneRequired is true and
            // emailRequired is false, which gives 0x100000 but not 0x40000, so CELLPHONE is looked
            // up and emailError stays null.
            if ((dirtyFlags & 0x100000L) != 0 && errors != null) {
                cellphoneError = (Integer) errors.get(LiveDetailAskForPrayerModel.FieldType.CELLPHONE);
            } else {
                cellphoneError = null;
            }
            if ((dirtyFlags & 0x10000L) != 0 && errors != null) {
                nameError = (Integer) errors.get(LiveDetailAskForPrayerModel.FieldType.NAME);
            } else {
                nameError = null;
            }
            if ((dirtyFlags & 0x40000L) != 0 && errors != null) {
                emailError = (Integer) errors.get(LiveDetailAskForPrayerModel.FieldType.EMAIL);
            } else {
                emailError = null;
            }
        } else {
            emailError = null;
            nameError = null;
            cellphoneError = null;
        }
        // nameError survives only when this pass read nameRequired and found it true. The email
        // check below works the same way.
        if ((dirtyFlags & 0x6108L) == 0 || !nameRequired) {
            nameError = null;
        }
        if ((dirtyFlags & 0x6028L) == 0 || !emailRequired) {
            emailError = null;
        }
        Integer requiredCellphoneError;
        // The cellphone error is kept only when this pass read cellphoneRequired as true, and
        // otherwise it is null.
        if ((dirtyFlags & 0x600aL) != 0) {
            requiredCellphoneError = !cellphoneRequired ? null : cellphoneError;
        } else {
            requiredCellphoneError = null;
        }

        // Listeners are attached only on the full-refresh bit. Later passes leave the already
        // attached ones in place.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.cancelButton.setOnClickListener(thirdClickListener);
            this.clearButton.setOnClickListener(firstClickListener);
            this.submitButton.setOnClickListener(secondClickListener);
                // A null plain listener leaves checkedListener as the only callback, writing the
                // checked state back to shareContact.
                CompoundButtonBindingAdapter.setListeners(this.anonymousCheckBox, null, checkedListener);
                // The null before, on and after callbacks leave only the inverse listener, which
                // each text change triggers.
                TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, titleWatcher);
                TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, descriptionWatcher);
                TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, nameWatcher);
                TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, emailWatcher);
                TextViewBindingAdapter.setTextWatcher(categoryInput, null, null, null, phoneWatcher);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Visibility comes from userLogged and is refreshed on its bit, a new view model or a
            // full refresh.
            ViewBindings.setVisible(this.submitButton, userLogged);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // setChecked does nothing when the box already has this state, so the write-back from
            // checkedListener does not start another change.
            CompoundButtonBindingAdapter.setChecked(this.anonymousCheckBox, shareContact);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Each setText pairs a view with the field its watcher writes: nameInput with
            // description, messageInput with email, emailInput with name, phoneInput with
            // cellphone and categoryInput with category.
            TextViewBindingAdapter.setText(this.nameInput, descriptionText);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.messageInput, emailText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, nameText);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, cellphoneText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.categoryInput, categoryText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // Under the errors bit, nameLayout shows the DESCRIPTION error and phoneLayout shows
            // the CATEGORY error. A null Integer is passed on when an entry is absent.
            ViewBindings.setErrorRes(this.nameLayout, descriptionError);
            ViewBindings.setErrorRes(this.phoneLayout, categoryError);
        }
        if ((dirtyFlags & 0x6028L) != 0) {
            // emailLayout gets the EMAIL error, which is already null unless email is required.
            ViewBindings.setErrorRes(this.emailLayout, emailError);
        }
        if ((dirtyFlags & 0x6108L) != 0) {
            // categoryLayout gets the NAME error under nameRequired's mask.
            ViewBindings.setErrorRes(this.categoryLayout, nameError);
        }
        if ((dirtyFlags & 0x600aL) != 0) {
            // messageLayout gets the CELLPHONE error only while cellphone is required.
            ViewBindings.setErrorRes(this.messageLayout, requiredCellphoneError);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // Each panel follows one UiState subtype: scrollView follows Idle, contentLayout
            // follows Processed, footerLayout follows Error and the footer root follows
            // Processing.
            ViewBindings.setVisible(this.scrollView, formState);
            ViewBindings.setVisible(this.contentLayout, contentState);
            ViewBindings.setVisible(this.footerLayout, footerState);
            ViewBindings.setVisible(this.loadingFooter.getRoot(), loadingState);
        }
        // Runs after this binding's own updates, so the footer's pending work is applied in the
        // same pass, including when only its bit 0x40 was set.
        ViewDataBinding.executeBindingsOn(this.loadingFooter);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.nameField
        flag 1 (0x2L): viewModel.model.cellphoneRequired
        flag 2 (0x4L): viewModel.userLogged
        flag 3 (0x8L): viewModel.model.errors
        flag 4 (0x10L): viewModel.model.categoryField
        flag 5 (0x20L): viewModel.model.emailRequired
        flag 6 (0x40L): loadingFooter
        flag 7 (0x80L): viewModel.model.emailField
        flag 8 (0x100L): viewModel.model.nameRequired
        flag 9 (0x200L): viewModel.requestState
        flag 10 (0x400L): viewModel.model.shareContact
        flag 11 (0x800L): viewModel.model.descriptionField
        flag 12 (0x1000L): viewModel.model.cellphoneField
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): nameRequired is false
        flag 16 (0x10000L): nameRequired is true
        flag 17 (0x20000L): emailRequired is false
        flag 18 (0x40000L): emailRequired is true
        flag 19 (0x80000L): cellphoneRequired is false
        flag 20 (0x100000L): cellphoneRequired is true
    flag mapping end*/

    static {
        // Sized to the same 24 slots as mapBindings. The include under slot 0, the root, puts the
        // view_load binding into slot 18, which the constructor passes on as the
        // LoadingFooterBinding.
        includedLayouts =
            new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(
            0,
            new String[] {"view_load"},
            new int[] {18},
            new int[] {LayoutIds.view_load});
        viewIdsByResource =
            new SparseIntArray();
        // These views are found by resource id. Their slots, 19 to 23, must match the
        // constructor's casts, for example btnSend in slot 20 is cast to MaterialButton.
        viewIdsByResource.put(ViewIds.txtTitle, 19);
        viewIdsByResource.put(ViewIds.btnSend, 20);
        viewIdsByResource.put(ViewIds.imgFeedback, 21);
        viewIdsByResource.put(ViewIds.txtFeedbackTitle, 22);
        viewIdsByResource.put(ViewIds.txtErrorTitle, 23);
    }

}
