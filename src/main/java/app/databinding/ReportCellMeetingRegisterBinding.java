/*
 * Holds a register screen's coordinator layout, a NotScrollableViewPager, a StepView and three
 * included bindings, two toolbars and a loading footer, together with a
 * ReportCellMeetingRegisterViewModel field. The constructor fixes every view reference once. This
 * class declares no inflate method, and the view model is handed over through setViewModel, which
 * a subclass implements.
 */
package app.databinding;

import android.view.View;

public abstract class ReportCellMeetingRegisterBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final br.com.velrerix.presentation.base.components.NotScrollableViewPager pager;
    public final br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView stepView;
    public final app.databinding.ToolbarBinding includedFirst;
    public final app.databinding.IncludedToolbarBinding includedSecond;
    public final app.databinding.LoadingFooterBinding includedThird;
    public br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel mViewModel;

    public ReportCellMeetingRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , br.com.velrerix.presentation.base.components.NotScrollableViewPager pager
        , br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView stepView
        , app.databinding.ToolbarBinding includedFirst
        , app.databinding.IncludedToolbarBinding includedSecond
        , app.databinding.LoadingFooterBinding includedThird
        ) {
        // Only the view references are set; mViewModel stays null until a value is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.pager = pager;
        this.stepView = stepView;
        this.includedFirst = includedFirst;
        this.includedSecond = includedSecond;
        this.includedThird = includedThird;
    }

    /**
     * Abstract; a concrete subclass implements how the model is stored and applied.
     */
    public abstract void setViewModel(br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel viewModel);
}
