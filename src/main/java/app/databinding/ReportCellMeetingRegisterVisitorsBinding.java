/*
 * Binds the visitors step of a cell meeting report register screen to a
 * ReportCellMeetingRegisterViewModel. executeBindings formats a subtitle from the label of the
 * view model's cell meeting UI value. It fills the visitors recycler from the visitors LiveData
 * inside the report carried by the cell detail state. The three LiveData it reads are registered
 * at local field ids 0, 2 and 1. Two IndexClickListener instances send clicks to onIndexClick,
 * which turns index 1 and index 2 into navigation options on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.RecyclerViewBindings;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterNavigationOption;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;
import belbevan.CellMeetingReport;
import app.listeners.IndexClickListener;
import app.model.Response2;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ReportCellMeetingRegisterVisitorsBinding extends ReportCellMeetingRegisterVisitorsBinding2
    implements IndexClickListener.IndexClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(
        ViewIds.report_cell_meeting_register_visitors_fragment_search_layout, 5);
    sViewsWithIds.put(
        ViewIds.report_cell_meeting_register_visitors_fragment_content_layout, 6);
    sViewsWithIds.put(
        ViewIds.report_cell_meeting_register_visitors_fragment_confirm_button, 7);
    sViewsWithIds.put(
        ViewIds.report_cell_meeting_register_visitors_fragment_back_button, 8);
  }

  public final CoordinatorLayout rootLayout;
  public final View.OnClickListener onClickListenerAdd;
  public final View.OnClickListener onClickListenerSearch;

  /**
   * Bit map: 0x1 cell meeting UI LiveData changed, 0x2 visitors LiveData changed, 0x4 cell detail
   * state changed, 0x8 view model set, 0x10 full rebind.
   */
  public long mDirtyFlags = -1L;

  public ReportCellMeetingRegisterVisitorsBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(
            bindingComponent,
            root,
            9,
            sIncludes,
            sViewsWithIds));
  }

  public ReportCellMeetingRegisterVisitorsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed local fields, matching the registrations at ids 0, 1 and 2 in
    // executeBindings.
    super(bindingComponent, root, 3
            , (TextView) bindings[8]
            , (MaterialButton) bindings[7]
            , (LinearLayout) bindings[6]
            , (PowerfulRecyclerView) bindings[4]
            , (MaterialButton) bindings[1]
            , (LinearLayout) bindings[5]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[3]
    );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.visitorsList.setTag(null);
    this.saveButton.setTag(null);
    this.addButton.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // In onIndexClick, index 2 leads to the add option and index 1 to the search option.
    onClickListenerAdd = new IndexClickListener(this, 2);
    onClickListenerSearch = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Per the registrations in executeBindings, local field 0 is the cell meeting UI LiveData, 1
    // the report's visitors LiveData and 2 the cell detail state. Each one sets its own dirty bit.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelSubtitle((LiveData) object, fieldId);
      case 1:
        return onChangeViewModelLoading((MutableLiveData) object, fieldId);
      case 2:
        return onChangeViewModelVisitors((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onIndexClick(int index, View view) {
    switch (index) {
      case 1: {
        // A null view model makes either click a no-op.
        ReportCellMeetingRegisterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.setNavigationOption(ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_VISITOR);
        }
        break;
      }
      case 2: {
        ReportCellMeetingRegisterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.setNavigationOption(ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_VISITOR);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List viewModelVisitorsList = null;
    String stringFormatCollectionOfViewModelVisitorsListsubtitleR = null;
    ReportCellMeetingRegisterViewModel viewModel = this.viewModel;
    LiveData viewModelCellDetailState = null;

    // Mask 0x19 covers a cell meeting UI change, a new view model or a full rebind.
    if ((dirtyFlags & 0x19L) != 0) {

      // read viewModel.cellMeetingUI
      LiveData viewModelCellMeetingUI = null;

      if (viewModel != null) {
        viewModelCellMeetingUI = viewModel.getCellMeetingUI();
      }

      updateLiveDataRegistration(0, viewModelCellMeetingUI);

      ReportCellMeetingUI viewModelCellMeetingUIF = null;

      if (viewModelCellMeetingUI != null) {
        viewModelCellMeetingUIF = (ReportCellMeetingUI) viewModelCellMeetingUI.getValue();
      }

      String viewModelCellMeetingUIFS = null;

      if (viewModelCellMeetingUIF != null) {
        viewModelCellMeetingUIFS = viewModelCellMeetingUIF.getLabel();
      }

      // This runs even when the label is null, in which case null is passed as the format
      // argument.
      stringFormatCollectionOfViewModelVisitorsListsubtitleR = String.format(subtitleText.getResources().getString(StringResources.report_cell_meeting_register_visitors_subtitle), viewModelCellMeetingUIFS);
    }
    // Mask 0x1e covers a visitors change, a cell detail change, a new view model or a full rebind.
    // The cell detail state is registered first, so a new state replaces the old subscription.
    if ((dirtyFlags & 0x1eL) != 0) {

      if (viewModel != null) {
        // read viewModel.cellDetailState
        viewModelCellDetailState = viewModel.getCellDetailState();
      }

      updateLiveDataRegistration(2, viewModelCellDetailState);

      Response2 viewModelCellDetailStateF = null;

      if (viewModelCellDetailState != null) {
        viewModelCellDetailStateF = (Response2) viewModelCellDetailState.getValue();
      }

      Object viewModelCellDetailStateData = null;

      if (viewModelCellDetailStateF != null) {
        viewModelCellDetailStateData = viewModelCellDetailStateF.getData();
      }

      CellMeetingReport cellMeetingReport = null;

      if (viewModelCellDetailStateData != null) {
        // The cast throws ClassCastException if the state's data is not a CellMeetingReport.
        cellMeetingReport = (CellMeetingReport) viewModelCellDetailStateData;
      }

      // the visitors list of the loaded report is observed as its own field
      LiveData cellMeetingReportVisitors = null;

      if (cellMeetingReport != null) {
        cellMeetingReportVisitors = cellMeetingReport.getVisitors();
      }

      // Registering id 1 again on each pass follows the visitors LiveData of whichever report the
      // state now holds. With no report, null is registered and the old observer is dropped.
      updateLiveDataRegistration(1, cellMeetingReportVisitors);

      if (cellMeetingReportVisitors != null) {
        viewModelVisitorsList = (List) cellMeetingReportVisitors.getValue();
      }
    }
    // A null list is passed when there is no report or no visitors value.
    if ((dirtyFlags & 0x1eL) != 0) {
      RecyclerViewBindings.bindPowerfulItems(this.visitorsList, viewModelVisitorsList);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // saveButton gets the index-1 listener, which selects the search option.
      this.saveButton.setOnClickListener(onClickListenerSearch);
      this.addButton.setOnClickListener(onClickListenerAdd);
    }
    // Mask 0x19 leaves out 0x2 and 0x4, so visitor or detail changes do not reformat the subtitle.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringFormatCollectionOfViewModelVisitorsListsubtitleR);
    }
  }

  @Override
  public void setViewModel(ReportCellMeetingRegisterViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    // 26 is the id that setVariable matches for this view model.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  public final boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisitors(LiveData ViewModelVisitors, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(LiveData ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 26 returns false.
    if (26 == variableId) {
      setViewModel((ReportCellMeetingRegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
