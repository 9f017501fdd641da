/*
 * Binds the observation step of a cell meeting report form to a
 * ReportCellMeetingRegisterViewModel. executeBindings follows viewModel.cellDetailState to its
 * Response2 value and then to the CellMeetingReport. It fills the observation and contribution
 * inputs, applies a money mask with the contribution's currency, and feeds the report's filtered
 * visitors LiveData to the recycler. Two InverseBindingListeners write edits back into that same
 * CellMeetingReport, and onIndexClick, the callback given to the save button's listener, calls
 * registerMeeting. Flags: 0x1 filtered visitors, 0x2 cell detail state, 0x4 view model, 0x8 full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import belbevan.CellMeetingReport;
import app.model.Response2;
import app.bindingadapters.TextBindingAdapters;

import br.com.velrerix.R;
import br.com.velrerix.domain.model.currency.Currency;
import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class ReportCellMeetingRegisterObservationBinding extends ReportCellMeetingObservationBinding implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited observation back into the report.
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String titleInputGetTextValue = TextBindingAdapters.getTextValue(ReportCellMeetingRegisterObservationBinding.this.titleInput);
            ReportCellMeetingRegisterViewModel viewModel = ReportCellMeetingRegisterObservationBinding.this.mViewModel;
            // Every link of the chain must be non-null; otherwise the typed text is stored
            // nowhere.
            if (viewModel != null) {
                LiveData viewModelCellDetailState = viewModel.getCellDetailState();
                if (viewModelCellDetailState != null) {
                    Response2 response = (Response2) viewModelCellDetailState.getValue();
                    if (response != null) {
                        CellMeetingReport responseGetData = (CellMeetingReport) response.getData();
                        if (responseGetData != null) {
                            // Only the report object is changed; the LiveData that holds it is not
                            // set again here.
                            responseGetData.setObservation(((java.lang.String)(titleInputGetTextValue)));
                        }
                    }
                }
            }
        }
    };
    // Writes the edited contribution back into the report.
    public InverseBindingListener contributionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String contributionInputGetTextValue = TextBindingAdapters.getTextValue(ReportCellMeetingRegisterObservationBinding.this.contributionInput);
            ReportCellMeetingRegisterViewModel viewModel = ReportCellMeetingRegisterObservationBinding.this.mViewModel;
            if (viewModel != null) {
                LiveData viewModelCellDetailState = viewModel.getCellDetailState();
                if (viewModelCellDetailState != null) {
                    Response2 response = (Response2) viewModelCellDetailState.getValue();
                    if (response != null) {
                        CellMeetingReport responseGetData = (CellMeetingReport) response.getData();
                        if (responseGetData != null) {
                            // The typed text goes through updateContribution, while
                            // executeBindings fills this input from getContributionLabel.
                            responseGetData.updateContribution(((java.lang.String)(contributionInputGetTextValue)));
                        }
                    }
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this with 0x8 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextInputEditText titleInput;
    public final TextInputEditText contributionInput;
    /**
     * Built with this binding as callback and index 1, then set on the save button in
     * executeBindings.
     */
    public final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Slots 5 to 9 are views found by id; slots 1 to 4 are the recycler, the two inputs and
        // the save button, found by binding tag, and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_accept_jesus_content, 5);
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_content_layout, 6);
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_subtitle, 7);
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_contribution_label, 8);
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_back_button, 9);
    }

    public ReportCellMeetingRegisterObservationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingRegisterObservationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the filtered visitors and 1 for the cell
        // detail state, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (PowerfulRecyclerView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleInput = (TextInputEditText) bindings[2];
        this.titleInput.setTag(null);
        this.contributionInput = (TextInputEditText) bindings[3];
        this.contributionInput.setTag(null);
        this.saveButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, so this rebinds everything,
                // including the watchers and the click listener.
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
    public void setViewModel(ReportCellMeetingRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xf and 0xe but not in 0x8, so a new view model reloads the data and the
            // inputs without reinstalling the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData) object, fieldId);
            case 1 :
                return onChangeContributionData((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 carries the filtered visitors LiveData; fieldId 0 marks it dirty with 0x1.
     */
    public final boolean onChangeViewModelData(LiveData ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 carries the cell detail state LiveData; a new value sets 0x2, which refreshes the
     * inputs as well as the list.
     */
    public final boolean onChangeContributionData(LiveData ContributionData, int fieldId) {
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
        // field: viewModel.cellDetailState
        LiveData contributionData = null;
        // field: viewModel.cellDetailState.value
        Response2 contributionDataGetData = null;
        // field: viewModel.cellDetailState.value.data
        CellMeetingReport contributionDataGetDataGetData = null;
        // field: report.contributionLabel
        Money contributionDataGetDataGetDataContributionLabel = null;
        // field: report.contribution
        java.lang.String contributionDataGetDataGetDataContribution = null;
        // field: report.observation
        java.lang.String contributionDataGetDataGetDataObservation = null;
        // field: report.contributionLabel.currency
        Currency contributionDataGetDataGetDataContributionLabelCurrency = null;
        // field: report.filteredVisitors
        LiveData contributionDataGetDataGetDataFilteredVisitors = null;
        // field: report.filteredVisitors.value
        List contributionDataGetDataGetDataFilteredVisitorsValue = null;
        // field: viewModel
        ReportCellMeetingRegisterViewModel viewModel = mViewModel;

        // 0xf covers every bit, so the chain is walked on every pass that has anything dirty.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    contributionData = viewModel.getCellDetailState();
                }
                // Slot 1 is registered again on every pass so a replaced cellDetailState is
                // tracked; null unregisters it.
                updateLiveDataRegistration(1, contributionData);


                if (contributionData != null) {
                    contributionDataGetData = (Response2) contributionData.getValue();
                }


                if (contributionDataGetData != null) {
                    contributionDataGetDataGetData = (CellMeetingReport) contributionDataGetData.getData();
                }


                // Example: when only 0x1 is set because the visitor list changed, this block is
                // skipped and the inputs keep what the user typed; only the recycler is rebound.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (contributionDataGetDataGetData != null) {
                            contributionDataGetDataGetDataObservation = contributionDataGetDataGetData.getObservation();
                            // The contribution input gets the String from getContributionLabel,
                            // and the Money from getContribution supplies the currency below.
                            contributionDataGetDataGetDataContribution = contributionDataGetDataGetData.getContributionLabel();
                            contributionDataGetDataGetDataContributionLabel = contributionDataGetDataGetData.getContribution();
                        }


                        if (contributionDataGetDataGetDataContributionLabel != null) {
                            contributionDataGetDataGetDataContributionLabelCurrency = contributionDataGetDataGetDataContributionLabel.getCurrency();
                        }
                }


                if (contributionDataGetDataGetData != null) {
                    contributionDataGetDataGetDataFilteredVisitors = contributionDataGetDataGetData.getFilteredVisitors();
                }
                // Registered from the current report on every pass, so a new report switches the
                // list source; a null anywhere in the chain unregisters slot 0.
                updateLiveDataRegistration(0, contributionDataGetDataGetDataFilteredVisitors);


                if (contributionDataGetDataGetDataFilteredVisitors != null) {
                    contributionDataGetDataGetDataFilteredVisitorsValue = (List) contributionDataGetDataGetDataFilteredVisitors.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapters.setTextValue(this.titleInput, contributionDataGetDataGetDataObservation);
            TextBindingAdapters.setTextValue(this.contributionInput, contributionDataGetDataGetDataContribution);
            // The currency is null when the report or its contribution is null.
            ViewBindings.setMoneyMask(this.contributionInput, true, null, contributionDataGetDataGetDataContributionLabelCurrency, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapters.setTextWatcher(this.titleInput, null, null, null, titleWatcher);
            TextBindingAdapters.setTextWatcher(this.contributionInput, null, null, null, contributionWatcher);
            // The watchers and the click listener are attached only on a full invalidation, which
            // the constructor triggers.
            this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any dirty bit; bindPowerfulItems receives a null list when any link of the
            // chain is missing.
            RecyclerViewBindings.bindPowerfulItems(this.recyclerView, contributionDataGetDataGetDataFilteredVisitorsValue);
        }
    }

    @Override
    public final void onIndexClick(int index, View view) {
        ReportCellMeetingRegisterViewModel viewModel = mViewModel;
        if (viewModel != null) {
                viewModel.registerMeeting();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; other ids return false.
        if (26 == variableId) {
            setViewModel((ReportCellMeetingRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
