/*
 * Binds a stepped report registration screen. A cell-detail LiveData from the view model drives
 * it: its status decides whether the pager, the error layout or the loading layout is shown. Three
 * included layouts become child bindings that share invalidation, lifecycle owner, pending checks
 * and rebinds with this one. onFieldChange and setViewModel set bits in dirtyFlags.
 * executeBindings reads and clears those bits and updates visibility and the error layout's retry
 * target only when their masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import app.bindingadapters.ViewBindings;
import app.model.Response2;

public class ReportCellMeetingRegisterBinding2 extends ReportCellMeetingRegisterBinding  {
    /**
     * There are seven slots. The view in slot 0 includes view_load and view_error_binding as slots
     * 4 and 5, and the view in slot 1 includes toolbar_default as slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);


    public static final SparseIntArray viewsById;

    static {
        includes.setIncludes(
                0
                , new String[]{"view_load", "view_error_binding"}
                , new int[]{4, 5}
                , new int[]{LayoutIds.view_load, LayoutIds.view_error_binding});
        includes.setIncludes(
                1
                , new String[]{"toolbar_default"}
                , new int[]{3}
                , new int[]{LayoutIds.toolbar_default});

        viewsById = new SparseIntArray();
        // Only the step view, slot 6, is found by id; the other views are found by layout tags.
        viewsById.put(ViewIds.step_view, 6);
    }


    /**
     * Bit 0x1 is the cell-detail LiveData, 0x2 to 0x8 are the child bindings as routed in
     * onFieldChange, and 0x10 is the view model. 0x20 marks a full invalidate, and every mask
     * below includes it.
     */
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public ReportCellMeetingRegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsById));
    }

    public ReportCellMeetingRegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // The 4 is the number of local field ids, 0 to 3, that onFieldChange handles.
        super(bindingComponent,
                root,
                4,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (br.com.velrerix.presentation.base.components.NotScrollableViewPager) bindings[2],
                (br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView) bindings[6],
                (ToolbarBinding) bindings[3],
                (IncludedToolbarBinding) bindings[5],
                (LoadingFooterBinding) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.coordinator.setTag(null);
        this.pager.setTag(null);
        setContainedBinding(this.includedFirst);
        setContainedBinding(this.includedSecond);
        setContainedBinding(this.includedThird);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedFirst.hasPendingBindings()) {
            return true;
        }
        if (this.includedThird.hasPendingBindings()) {
            return true;
        }
        if (this.includedSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        this.includedFirst.invalidateAll();
        this.includedThird.invalidateAll();
        this.includedSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId1) {
        // Field 0 is the LiveData registered in executeBindings. Fields 1 to 3 are the
        // LoadingFooterBinding, IncludedToolbarBinding and ToolbarBinding children. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelCellDetailState((androidx.lifecycle.LiveData) object, localFieldId1);
            case 1:
                return onChangeLoading((LoadingFooterBinding) object, localFieldId1);
            case 2:
                return onChangeStep((IncludedToolbarBinding) object, localFieldId1);
            case 3:
                return onChangeFooter((ToolbarBinding) object, localFieldId1);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFirst.setLifecycleOwner(lifecycleOwner);
        this.includedThird.setLifecycleOwner(lifecycleOwner);
        this.includedSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ReportCellMeetingRegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in both masks 0x31 and 0x30, so a new view model refreshes the visibility
            // and the retry target.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public final boolean onChangeModelCellDetailState(androidx.lifecycle.LiveData ModelCellDetailState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LoadingFooterBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStep(IncludedToolbarBinding Step, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(ToolbarBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock keeps changes made during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData viewModelCellDetailState = null;
        boolean isError = false;
        boolean isSuccess = false;
        boolean isLoading = false;

        // 0x31 combines the LiveData bit 0x1, the view model bit 0x10 and the invalidate bit 0x20.
        // A status change alone sets 0x1, which runs this block but not the retry update below.
        long dirtyFlagsViewModelCellDetailState = (dirtyFlags & 0x31L);
        if (dirtyFlagsViewModelCellDetailState != 0) {
            if (viewModel != null) {
                viewModelCellDetailState = viewModel.getCellDetailState();
            }
            // Re-points the field 0 observer at the current LiveData, or removes it when there is
            // none.
            updateLiveDataRegistration(0, viewModelCellDetailState);


            Response2 viewModelCellDetailStateGetValue = viewModelCellDetailState != null ? (Response2) viewModelCellDetailState.getValue() : null;
            // A missing view model, LiveData, value or status gives a null status. A null status
            // matches none of the three values and hides all three views.
            br.com.velrerix.presentation.model.Status viewModelCellDetailStatStatus = viewModelCellDetailStateGetValue != null ? viewModelCellDetailStateGetValue.getStatus() : null;

            boolean viewModelCellDetailStatStatStatusLOADING = viewModelCellDetailStatStatus == br.com.velrerix.presentation.model.Status.LOADING;
            boolean viewModelCellDetailStatStatStatusSUCCESS = viewModelCellDetailStatStatus == br.com.velrerix.presentation.model.Status.SUCCESS;
            boolean viewModelCellDetailStatStatStatusERROR = viewModelCellDetailStatStatus == br.com.velrerix.presentation.model.Status.ERROR;


            // Inside this block the outer test is always nonzero, so each flag is just its status
            // comparison. Since the status holds one value, at most one of the three is true.
            isLoading = ((dirtyFlagsViewModelCellDetailState != 0) ? (viewModelCellDetailStatStatStatusLOADING ? true : false) : false);

            isSuccess = ((dirtyFlagsViewModelCellDetailState != 0) ? (viewModelCellDetailStatStatStatusSUCCESS ? true : false) : false);

            isError = ((dirtyFlagsViewModelCellDetailState != 0) ? (viewModelCellDetailStatStatStatusERROR ? true : false) : false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // SUCCESS shows the pager, ERROR shows the second child's root and LOADING shows the
            // third child's root.
            ViewBindings.setVisible(this.pager, isSuccess);
            ViewBindings.setVisible(this.includedSecond.getRoot(), isError);
            ViewBindings.setVisible(this.includedThird.getRoot(), isLoading);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The error child receives the view model as its retry target only when the view model
            // or a full invalidate changed, not on each status change.
            this.includedSecond.setRetry(viewModel);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedFirst);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedThird);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedSecond);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the property id setViewModel notifies; any other id returns false.
        if (26 == variableId) {
            setViewModel((ReportCellMeetingRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
