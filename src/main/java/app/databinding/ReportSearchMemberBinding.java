/*
 * Declares the views of a screen for searching members while registering a cell meeting report: a
 * search layout, a results layout with a member list, a toolbar and an included error view. The
 * view model is kept in the public mViewModel field and supplied through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel;

public abstract class ReportSearchMemberBinding extends ViewDataBinding {

    // variables
    public ReportCellMeetingRegisterSearchMemberViewModel mViewModel;
    // views
    public final LinearLayout searchLayout;
    public final LinearLayout resultsLayout;
    public final PowerfulRecyclerView membersList;
    public final ToolbarBinding toolbar;
    public final LoadingFooterBinding errorView;

    /**
     * Only stores the views handed in; errorView is typed as an included LoadingFooterBinding.
     */
    public ReportSearchMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout searchLayout, LinearLayout resultsLayout, PowerfulRecyclerView membersList, ToolbarBinding toolbar, LoadingFooterBinding errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.resultsLayout = resultsLayout;
        this.membersList = membersList;
        this.toolbar = toolbar;
        this.errorView = errorView;
    }

    /**
     * Each concrete subclass supplies how the view model is stored and rebound.
     */
    public abstract void setViewModel(ReportCellMeetingRegisterSearchMemberViewModel viewModel);
}
