/*
 * Binds a ReportCellMeetingCancelViewModel to a form for cancelling a cell meeting report. The
 * form has a reason dropdown, an extra reason text field shown only when the model says so, error
 * messages for both fields, two buttons and an included toolbar. The model's selected reason and
 * extra text are ObservableFields, and its errors and visibility flag are LiveData. Each is
 * registered under a local id whose change sets a bit in mDirtyFlags. executeBindings reads only
 * the sources whose bits are set and updates the matching views, while two inverse listeners copy
 * typed text back into the fields. Clicks on the buttons come back through onIndexClick, with an
 * id that picks the navigation option.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelModel;
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelNavigationOption;
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel;
import app.listeners.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.EnumMap;

public class ReportCellMeetingCancelBinding2 extends ReportCellMeetingCancelBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root layout in slot 1 holds the toolbar include, whose binding is placed in slot 8;
        // the views found by id go to slots 9 and 10.
        sIncludes.setIncludes(1,
                new String[] {"toolbar_default"},
                new int[] {8},
                new int[] {LayoutIds.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.report_cell_meeting_cancel_title, 9);
        sViewsWithIds.put(ViewIds.report_cell_meeting_cancel_subtitle, 10);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener reasonTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reasonInputText = TextViewBindingAdapter.getTextString(ReportCellMeetingCancelBinding2.this.otherTextInput);
            ReportCellMeetingCancelViewModel viewModel = ReportCellMeetingCancelBinding2.this.mViewModel;
            // A missing view model, model or field skips the write, so the text stays only in the
            // view.
            if (viewModel != null) {
                ReportCellMeetingCancelModel viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    ObservableField viewModelReasonText = viewModelModel.getOtherReasonText();
                    if (viewModelReasonText != null) {
                        viewModelReasonText.set(reasonInputText);
                    }
                }
            }
        }
    };
    /**
     * Same for the dropdown: its current text goes to the selected reason field, which is watched
     * under id 0, bit 0x1.
     */
    public InverseBindingListener reasonTextWatcher2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reasonDropdownText = TextViewBindingAdapter.getTextString(ReportCellMeetingCancelBinding2.this.reasonDropDown);
            ReportCellMeetingCancelViewModel viewModel = ReportCellMeetingCancelBinding2.this.mViewModel;
            if (viewModel != null) {
                ReportCellMeetingCancelModel viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    ObservableField viewModelReason = viewModelModel.getSelectedReason();
                    if (viewModelReason != null) {
                        viewModelReason.set(reasonDropdownText);
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 follow local ids 0 to 4 in onFieldChange, 0x20 marks a new view model and
     * 0x40 a full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener backClickListener;

    public ReportCellMeetingCancelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ReportCellMeetingCancelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local field ids, one per case in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[6]
                , (MaterialButton) bindings[7]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[2]
                , (AutoCompleteTextView) bindings[3]
                , (TextInputLayout) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ToolbarBinding) bindings[8]
                );
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mtbDetailText.setTag(null);
        this.mtbSubmitButton.setTag(null);
        this.otherTextInput.setTag(null);
        this.otherTextInputLayout.setTag(null);
        this.reasonDropDown.setTag(null);
        this.reasonDropDownLayout.setTag(null);
        this.reportCellMeetingLayout.setTag(null);
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // listeners
        this.cancelClickListener = new IndexClickListener(this, 1);
        this.backClickListener = new IndexClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask in executeBindings includes 0x40, so a full
                // refresh re-reads every source and reinstalls the listeners and watchers.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the registrations made in executeBindings. Id 4 sets 0x10, which no
        // mask there tests, so it only schedules a pass.
        switch (localFieldId) {
            case 0 :
                return onChangeReason((ObservableField) object, fieldId);
            case 1 :
                return onChangeReasonText((ObservableField) object, fieldId);
            case 2 :
                return onChangeModelError((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCounter((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReason(ObservableField Reason, int fieldId) {
        // Only fieldId 0, a change of the whole field, counts; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReasonText(ObservableField ReasonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelError(MutableLiveData ModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCounter(MutableLiveData Counter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar observes its LiveData with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ReportCellMeetingCancelViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 26 is the variable id setVariable matches below.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are swapped out under the lock, so changes made while this runs raise new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReportCellMeetingCancelViewModel viewModel = mViewModel;
        String viewModelReasonGet;
        String viewModelReasonTextGet;
        Integer modelErrorValueGet;
        Integer modelErrorValueGet0;
        boolean counterValue;
        // 0x6f covers the four model sources, a new view model and a full refresh. Each branch
        // below needs 0x20, 0x40 or its own source bit, for example 0x61 for the selected reason.
        if ((dirtyFlags & 0x6fL) != 0L) {
            ReportCellMeetingCancelModel viewModelModel;
            if (viewModel != null) {
                // The model is fetched once and shared by the four branches. If it is null, each
                // source is unregistered and its value stays null or false.
                viewModelModel = viewModel.getModel();
            } else {
                viewModelModel = null;
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField viewModelReason;
                if (viewModelModel != null) {
                    viewModelReason = viewModelModel.getSelectedReason();
                } else {
                    viewModelReason = null;
                }
                // Id 0 routes later changes to onChangeReason, bit 0x1.
                updateRegistration(0, viewModelReason);
                if (viewModelReason != null) {
                    viewModelReasonGet = (String) viewModelReason.get();
                } else {
                    viewModelReasonGet = null;
                }
            } else {
                viewModelReasonGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField viewModelReasonText;
                if (viewModelModel != null) {
                    viewModelReasonText = viewModelModel.getOtherReasonText();
                } else {
                    viewModelReasonText = null;
                }
                updateRegistration(1, viewModelReasonText);
                if (viewModelReasonText != null) {
                    viewModelReasonTextGet = (String) viewModelReasonText.get();
                } else {
                    viewModelReasonTextGet = null;
                }
            } else {
                viewModelReasonTextGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData modelErrorLiveData;
                if (viewModelModel != null) {
                    modelErrorLiveData = viewModelModel.getErrors();
                } else {
                    modelErrorLiveData = null;
                }
                // Id 2 routes changes to onChangeModelError, bit 0x4; passing null drops the
                // earlier registration.
                updateLiveDataRegistration(2, modelErrorLiveData);
                EnumMap modelErrorValue;
                if (modelErrorLiveData != null) {
                    modelErrorValue = (EnumMap) modelErrorLiveData.getValue();
                } else {
                    modelErrorValue = null;
                }
                if (modelErrorValue != null) {
                    // Errors are looked up by field type, REASON for the dropdown and REASON_TEXT
                    // for the extra text; a key missing from the map yields null for that field.
                    modelErrorValueGet = (Integer) modelErrorValue.get(ReportCellMeetingCancelModel.FieldType.REASON);
                    modelErrorValueGet0 = (Integer) modelErrorValue.get(ReportCellMeetingCancelModel.FieldType.REASON_TEXT);
                } else {
                    modelErrorValueGet0 = null;
                    modelErrorValueGet = null;
                }
            } else {
                modelErrorValueGet0 = null;
                modelErrorValueGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData counterLiveData;
                if (viewModelModel != null) {
                    counterLiveData = viewModelModel.getOtherReasonSelected();
                } else {
                    counterLiveData = null;
                }
                // Id 3 routes changes to bit 0x8; a null LiveData or value becomes false, which
                // hides the extra text field.
                updateLiveDataRegistration(3, counterLiveData);
                counterValue = ViewDataBinding.safeUnbox(counterLiveData != null ? (Boolean) counterLiveData.getValue() : null);
            } else {
                counterValue = false;
            }
        } else {
            viewModelReasonTextGet = null;
            viewModelReasonGet = null;
            modelErrorValueGet0 = null;
            modelErrorValueGet = null;
            counterValue = false;
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Click handlers and text watchers are installed only on a full refresh, which the
            // constructor triggers once.
            this.mtbDetailText.setOnClickListener(this.cancelClickListener);
            this.mtbSubmitButton.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.otherTextInput, null, null, null, reasonTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.reasonDropDown, null, null, null, reasonTextWatcher2);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.otherTextInput, viewModelReasonTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // Each layout gets the Integer found for its field, null included.
            ViewBindings.setErrorRes(this.reasonDropDownLayout, modelErrorValueGet);
            ViewBindings.setErrorRes(this.otherTextInputLayout, modelErrorValueGet0);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonDropDown, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // The extra text field is visible only while the model's flag is true.
            ViewBindings.setVisible(this.otherTextInputLayout, counterValue);
        }
        // The toolbar binding runs after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, View view) {
        // Id 1, from mtbDetailText, navigates BACK, and id 2, from mtbSubmitButton, asks for
        // CANCEL_REQUEST_PROCESSING; without a view model a click does nothing.
        switch (sourceId) {
            case 1: {
                ReportCellMeetingCancelViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingCancelNavigationOption.BACK);
                }
                break;
            }
            case 2: {
                ReportCellMeetingCancelViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is not handled here and returns false.
        if (variableId == 26) {
            setViewModel((ReportCellMeetingCancelViewModel) variable);
            return true;
        }
        return false;
    }
}
