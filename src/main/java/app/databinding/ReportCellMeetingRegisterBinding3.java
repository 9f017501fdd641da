/*
 * Binds the participant step of a cell-meeting report to its screen: a title line, a participant
 * list, and add and search buttons. The view model's cellMeetingUI LiveData feeds the formatted
 * title. Its cellDetailState LiveData yields a report whose participants LiveData feeds the list.
 * The three LiveData objects sit in observed slots 1, 2 and 0 and set dirty bits 2, 4 and 1.
 * Button clicks go through IndexClickListener into onIndexClick(), which sets a navigation option
 * on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.RecyclerViewBindings;
import belbevan.CellMeetingReport;
import app.listeners.IndexClickListener;
import app.model.Response2;
import app.bindingadapters.TextBindingAdapters;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterNavigationOption;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ReportCellMeetingRegisterBinding3 extends ReportCellMeetingRegisterParticipantsBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Listener created with index 2, which onIndexClick() maps to SEARCH_MEMBER_PARTICIPANT;
     * executeBindings() attaches it to saveButton.
     */
    public final View.OnClickListener searchClickListener;
    /**
     * Listener created with index 1, which is mapped to ADD_MEMBER_PARTICIPANT and attached to
     * addButton.
     */
    public final View.OnClickListener addClickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.report_cell_meeting_register_participants_fragment_search_layout, 5);
        sparseIntArray.put(ViewIds.report_cell_meeting_register_participants_fragment_content_layout, 6);
        sparseIntArray.put(ViewIds.report_cell_meeting_register_participants_fragment_confirm_button, 7);
    }

    public ReportCellMeetingRegisterBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingRegisterBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 4 are the tagged views and slots 5 to 7 come from the id table; the local
        // field count of 3 backs the three LiveData slots.
        super(bindingComponent, view, 3, (MaterialButton) bindings[7], (LinearLayout) bindings[6], (PowerfulRecyclerView) bindings[4], (MaterialButton) bindings[1], (LinearLayout) bindings[5], (MaterialButton) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.participantsList.setTag(null);
        this.addButton.setTag(null);
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        this.searchClickListener = new app.listeners.IndexClickListener(this, 2);
        this.addClickListener = new app.listeners.IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the participants LiveData, slot 1 cellMeetingUI and slot 2 cellDetailState,
        // matching the updateLiveDataRegistration() calls in executeBindings().
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelSubtitle((LiveData) object, fieldId);
            }
            return onChangeViewModelTitle((LiveData) object, fieldId);
        }
        return onChangeViewModelList((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override // app.listeners.IndexClickListener.IndexClickCallback
    public final void onIndexClick(int index, View view) {
        // Index 1 asks for the add screen and index 2 for the search screen; any other index, or a
        // null view model, is ignored.
        if (index != 1) {
            if (index != 2) {
                return;
            }
            ReportCellMeetingRegisterViewModel reportCellMeetingRegisterViewModel = this.mViewModel;
            if (reportCellMeetingRegisterViewModel != null) {
                reportCellMeetingRegisterViewModel.setNavigationOption(ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_PARTICIPANT);
            }
            return;
        }
        ReportCellMeetingRegisterViewModel reportCellMeetingRegisterViewModel = this.mViewModel;
        if (reportCellMeetingRegisterViewModel != null) {
            reportCellMeetingRegisterViewModel.setNavigationOption(ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_PARTICIPANT);
        }
    }

    /**
     * Each onChange handler marks its bit only for fieldId 0 and returns true so that a rebind is
     * scheduled; other field ids return false.
     */
    public final boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelTitle(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // app.databinding.ReportCellMeetingRegisterParticipantsBinding
    public void setViewModel(ReportCellMeetingRegisterViewModel reportCellMeetingRegisterViewModel) {
        this.mViewModel = reportCellMeetingRegisterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Property id 26 is also the id that setVariable() accepts for the view model.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        List list;
        String str;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReportCellMeetingRegisterViewModel reportCellMeetingRegisterViewModel = this.mViewModel;
        LiveData participants = null;
        String subtitle = null;
        // Bits: 1 participants, 2 cellMeetingUI, 4 cellDetailState, 8 view model, 16 full refresh;
        // 31 means any of them, 26 the title inputs and 29 the list inputs.
        if ((31 & flags) != 0) {
            if ((flags & 26) != 0) {
                LiveData cellMeetingUILiveData = reportCellMeetingRegisterViewModel != null ? reportCellMeetingRegisterViewModel.getCellMeetingUI() : null;
                // Registering slot 1 on every title pass keeps the observer on the current view
                // model's LiveData, so a later emission sets bit 2.
                updateLiveDataRegistration(1, cellMeetingUILiveData);
                ReportCellMeetingUI cellMeetingUI = cellMeetingUILiveData != null ? (ReportCellMeetingUI) cellMeetingUILiveData.getValue() : null;
                String meetingLabel = cellMeetingUI != null ? cellMeetingUI.getLabel() : null;
                // The label of the current ReportCellMeetingUI is formatted into the
                // participants-subtitle resource string and is later shown in titleText.
                subtitle = String.format(this.titleText.getResources().getString(StringResources.report_cell_meeting_register_participants_subtitle), new Object[] { meetingLabel });
            }
            if ((flags & 29) != 0) {
                LiveData cellDetailState = reportCellMeetingRegisterViewModel != null ? reportCellMeetingRegisterViewModel.getCellDetailState() : null;
                updateLiveDataRegistration(2, cellDetailState);
                Response2 response2 = cellDetailState != null ? (Response2) cellDetailState.getValue() : null;
                Object data = response2 != null ? response2.getData() : null;
                // The response data must be a CellMeetingReport; any other non-null type makes the
                // cast throw.
                CellMeetingReport report = data != null ? (CellMeetingReport) data : null;
                participants = report != null ? report.getParticipants() : null;
                // The participants LiveData comes from inside the report, so it is re-registered
                // whenever the report may have changed; its own emissions then set bit 1.
                updateLiveDataRegistration(0, participants);
                if (participants != null) {
                    list = (List) participants.getValue();
                    str = subtitle;
                } else {
                    str = subtitle;
                    list = null;
                }
            } else {
                list = null;
                str = subtitle;
            }
        } else {
            list = null;
            str = null;
        }
        // Example: cellDetailState emits a new response, giving flags 4. Because 4 & 29 is
        // nonzero, the list is rebound with the new report's participants; because 4 & 26 is zero,
        // the title is left alone.
        if ((29 & flags) != 0) {
            RecyclerViewBindings.bindPowerfulItems(this.participantsList, list);
        }
        // Listeners are set only on a full refresh (bit 16); they read the view model at click
        // time, so a new view model needs no re-attach.
        if ((flags & 16) != 0) {
            this.addButton.setOnClickListener(this.addClickListener);
            this.saveButton.setOnClickListener(this.searchClickListener);
        }
        if ((flags & 26) != 0) {
            TextBindingAdapters.setText(this.titleText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is included in 31, 29, 26 and 16, so a full refresh recomputes every part.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((ReportCellMeetingRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
