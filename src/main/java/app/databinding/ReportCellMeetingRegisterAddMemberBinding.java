/*
 * Binds the add-member form of a cell meeting report: input layouts and edit texts, an avatar, a
 * submit button, a title text and an included toolbar. The only variable is a view model whose
 * getModel() supplies LiveData and ObservableField values. executeBindings registers each of these
 * under a local field id, so onFieldChange can set the matching dirty bit when a value changes,
 * and only the views tied to that bit are rewritten. Two InverseBindingListeners copy edited text
 * back into the model's fields. Three IndexClickListeners route clicks to onIndexClick, which
 * calls navigation methods on the view model. The toolbar include is invalidated, checked, given
 * the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel;
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.EnumMap;

public class ReportCellMeetingRegisterAddMemberBinding extends ReportMeetingRegisterBinding implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // The include named toolbar_default fills slot 11, under the root at slot 0.
        includedLayouts.setIncludes(0, new String[] {"toolbar_default"}, new int[] {11}, new int[] {LayoutIds.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        // Views found only by view id fill slots 12 to 16; they are passed to the base class but
        // receive no values here.
        sViewsWithIds.put(ViewIds.report_cell_meeting_register_add_member_input_content, 12);
        sViewsWithIds.put(ViewIds.report_cell_meeting_register_ccp_cellphone, 13);
        sViewsWithIds.put(ViewIds.report_cell_meeting_register_add_member_text_cellphone, 14);
        sViewsWithIds.put(ViewIds.report_cell_meeting_has_whatsapp_checkbox, 15);
        sViewsWithIds.put(ViewIds.report_cell_meeting_register_add_member_action_content, 16);
    }

    /**
     * Bits: 0x1 birthday-text LiveData (field 0), 0x2 name field (1), 0x4 email field (2), 0x8
     * errors LiveData (3), 0x10 errors LiveData (4), 0x20 toolbar include (5), 0x40 view model,
     * 0x80 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener closeClickListener;
    public final TextView titleText;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener addClickListener;

    public ReportCellMeetingRegisterAddMemberBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, sViewsWithIds));
    }

    public ReportCellMeetingRegisterAddMemberBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 is the number of observed local field ids, 0 to 5, that onFieldChange switches on.
        super(bindingComponent, view, 6,
                (MaterialCheckBox) bindings[15],
                (LinearLayout) bindings[16],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[8],
                (LinearLayout) bindings[12],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[2],
                (CircleImageView) bindings[1],
                (LinearLayoutCompat) bindings[0],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[3],
                (CountryCodePicker) bindings[13],
                (MaterialButton) bindings[9],
                (ToolbarBinding) bindings[11]);
        // The title text has no slot in the base class, so it is held here and bound only to a
        // click listener.
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.birthLayout.setTag(null);
        this.avatar.setTag(null);
        this.actionsLayout.setTag(null);
        this.emailInput.setTag(null);
        this.documentInput.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(view);
        // The indexes match the cases in onIndexClick. The title text (3) goes to search member,
        // the avatar (1) to add photo, and the submit button (2) to bind fields.
        this.closeClickListener = new IndexClickListener(this, 3);
        this.confirmClickListener = new IndexClickListener(this, 1);
        this.addClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-invalidation bit, which every mask in executeBindings
            // includes, so the first pass runs every block.
            mDirtyFlags = 128;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids follow the registration calls in executeBindings: 0 birthday text, 1
        // name, 2 email, 3 and 4 errors, and 5 for the toolbar include.
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeSecondaryField((ObservableField) object, fieldId);
            case 2:
                return onChangePrimaryField((ObservableField) object, fieldId);
            case 3:
                return onChangeLiveDataFields((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeLiveDataStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLiveDataTitle(androidx.lifecycle.LiveData LiveDataTitle, int fieldId) {
        // Only field id 0 counts as a change; any other id is ignored and returns false. The other
        // handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryField(ObservableField SecondaryField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrimaryField(ObservableField PrimaryField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveDataFields(androidx.lifecycle.LiveData LiveDataFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveDataStatus(androidx.lifecycle.LiveData LiveDataStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, which keeps the binding pending; executeBindings reads no model values for this
     * bit.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData registered in executeBindings is observed through this lifecycle owner, and
        // the include is given the same one.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
        String viewModelGetBirthdayTextValue = null;
        String viewModelGetNameGet = null;
        String viewModelGetEmailGet = null;
        Integer viewModelGetErrorsGetEMAIL = null;
        Integer viewModelGetErrorsGetCELLPHONE = null;
        Integer viewModelGetErrorsGetNAME = null;
        Integer viewModelGetErrorsGetBIRTHDAY = null;
        int viewModelGetMemberStatusConfirmButtonTextValue = 0;
        // 0xdf is every bit except 0x20, so a change reported only by the toolbar include skips
        // all model reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            ReportCellMeetingRegisterAddMemberModel viewModelGetModel = null;
            if (viewModel != null) {
                // A null view model leaves the model null, and every value below then falls back
                // to null or 0.
                viewModelGetModel = viewModel.getModel();
            }
            // Each block's mask adds 0x40 and 0x80 to its own bit. After setViewModel the flags
            // are 0x40 and all six blocks run, while a lone name change (0x2) passes only the 0xc2
            // block.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.LiveData viewModelGetBirthdayText = null;
                if (viewModelGetModel != null) {
                    viewModelGetBirthdayText = viewModelGetModel.getBirthdayText();
                }
                // Registering under id 0 replaces whatever was registered there before, null
                // included, so only the current model's LiveData marks this binding dirty.
                updateLiveDataRegistration(0, viewModelGetBirthdayText);
                if (viewModelGetBirthdayText != null) {
                    viewModelGetBirthdayTextValue = (String) viewModelGetBirthdayText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField viewModelGetName = null;
                if (viewModelGetModel != null) {
                    viewModelGetName = viewModelGetModel.getName();
                }
                updateRegistration(1, viewModelGetName);
                if (viewModelGetName != null) {
                    viewModelGetNameGet = (String) viewModelGetName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField viewModelGetEmail = null;
                if (viewModelGetModel != null) {
                    viewModelGetEmail = viewModelGetModel.getEmail();
                }
                updateRegistration(2, viewModelGetEmail);
                if (viewModelGetEmail != null) {
                    viewModelGetEmailGet = (String) viewModelGetEmail.get();
                }
            }
            // The errors map is keyed by field type; a type with no entry gives a null Integer,
            // which is passed on to the layout.
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData viewModelGetErrors = null;
                if (viewModelGetModel != null) {
                    viewModelGetErrors = viewModelGetModel.getErrors();
                }
                updateLiveDataRegistration(3, viewModelGetErrors);
                EnumMap viewModelGetErrorsGetValue = null;
                if (viewModelGetErrors != null) {
                    viewModelGetErrorsGetValue = (EnumMap) viewModelGetErrors.getValue();
                }
                if (viewModelGetErrorsGetValue != null) {
                    viewModelGetErrorsGetEMAIL = (Integer) viewModelGetErrorsGetValue.get(ReportCellMeetingRegisterAddMemberModel.FieldType.EMAIL);
                    viewModelGetErrorsGetCELLPHONE = (Integer) viewModelGetErrorsGetValue.get(ReportCellMeetingRegisterAddMemberModel.FieldType.CELLPHONE);
                    viewModelGetErrorsGetNAME = (Integer) viewModelGetErrorsGetValue.get(ReportCellMeetingRegisterAddMemberModel.FieldType.NAME);
                }
            }
            // getErrors() is registered a second time here, under id 4, and only its BIRTHDAY
            // entry is read in this block.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.LiveData viewModelGetErrors = null;
                if (viewModelGetModel != null) {
                    viewModelGetErrors = viewModelGetModel.getErrors();
                }
                updateLiveDataRegistration(4, viewModelGetErrors);
                EnumMap viewModelGetErrorsGetValue = null;
                if (viewModelGetErrors != null) {
                    viewModelGetErrorsGetValue = (EnumMap) viewModelGetErrors.getValue();
                }
                if (viewModelGetErrorsGetValue != null) {
                    viewModelGetErrorsGetBIRTHDAY = (Integer) viewModelGetErrorsGetValue.get(ReportCellMeetingRegisterAddMemberModel.FieldType.BIRTHDAY);
                }
            }
            // Only the view-model and invalidate bits reach this block, since the member status is
            // not observed.
            if ((dirtyFlags & 0xc0L) != 0) {
                ReportCellMeetingRegisterMemberStatus viewModelGetMemberStatus = null;
                if (viewModelGetModel != null) {
                    viewModelGetMemberStatus = viewModelGetModel.getMemberStatus();
                }
                if (viewModelGetMemberStatus != null) {
                    // Stays 0 when there is no model or no status.
                    viewModelGetMemberStatusConfirmButtonTextValue = viewModelGetMemberStatus.getConfirm_button_text();
                }
            }
        }
        // Click listeners and text watchers are installed only on a full invalidation; they read
        // mViewModel when they fire, so a new view model needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {
            this.titleText.setOnClickListener(this.closeClickListener);
            this.avatar.setOnClickListener(this.confirmClickListener);
            // An edit written by this watcher into the email field reports back through id 2 as
            // bit 0x4, so the next pass sets emailInput's text from the model again.
            TextBindingAdapters.setTextWatcher(this.emailInput, null, null, null, firstFieldWatcher);
            TextBindingAdapters.setTextWatcher(this.documentInput, null, null, null, secondFieldWatcher);
            this.submitButton.setOnClickListener(this.addClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapters.setText(this.nameInput, viewModelGetBirthdayTextValue);
        }
        // Only bit 0x10 (registration id 4) or the view-model and invalidate bits refresh this
        // layout's error.
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindings.setErrorRes(this.nameLayout, viewModelGetErrorsGetBIRTHDAY);
        }
        // Bit 0x8 (registration id 3) refreshes the three other error layouts from the entries
        // read in that block.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindings.setErrorRes(this.phoneLayout, viewModelGetErrorsGetCELLPHONE);
            ViewBindings.setErrorRes(this.emailLayout, viewModelGetErrorsGetEMAIL);
            ViewBindings.setErrorRes(this.birthLayout, viewModelGetErrorsGetNAME);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapters.setText(this.emailInput, viewModelGetEmailGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapters.setText(this.documentInput, viewModelGetNameGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With no model or status, the value passed is 0.
            ViewBindings.setTextRes(this.submitButton, viewModelGetMemberStatusConfirmButtonTextValue);
        }
        // The include's bindings run at the end of every pass, whatever the flags are.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setViewModel(ReportCellMeetingRegisterAddMemberViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every model mask, so a new view model makes the next pass re-read
            // all model values and re-register them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onIndexClick(int index, View callbackArg_0) {
        // An index outside 1 to 3 does nothing, and each case also does nothing when no view model
        // is set.
        switch (index) {
            case 1: {
                ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToAddPhoto();
                }
                break;
            }
            case 2: {
                ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToBindFields();
                }
                break;
            }
            case 3: {
                ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToSearchMember();
                }
                break;
            }
        }
    }

    // Two-way binding: copies the edited e-mail text back into the model
    public InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped if the view model, its model or the email field is null.
            String callbackArg_0 = TextBindingAdapters.getText(emailInput);
            boolean viewModelNameJavaLangObjectNull = false;
            ObservableField viewModelName = null;
            ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ReportCellMeetingRegisterAddMemberModel viewModelGetModel = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetModel = viewModel.getModel();
                viewModelNameJavaLangObjectNull = (viewModelGetModel) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName = viewModelGetModel.getEmail();
                    if (viewModelName != null) {
                        viewModelName.set(callbackArg_0);
                    }
                }
            }
        }
    };

    // Two-way binding: copies the edited name text back into the model
    public InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads documentInput; as with the other watcher, any null along the view model, model
            // or field chain drops the edit.
            String callbackArg_0 = TextBindingAdapters.getText(documentInput);
            boolean viewModelNameJavaLangObjectNull = false;
            ObservableField viewModelName = null;
            boolean viewModelJavaLangObjectNull = false;
            ReportCellMeetingRegisterAddMemberModel viewModelModel = null;
            ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelModel = viewModel.getModel();
                viewModelNameJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName = viewModelModel.getName();
                    if (viewModelName != null) {
                        viewModelName.set(callbackArg_0);
                    }
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel) variable);
        }
        else {
            // Any id other than 26 returns false and leaves the view model as it was.
            variableSet = false;
        }
        return variableSet;
    }
}
