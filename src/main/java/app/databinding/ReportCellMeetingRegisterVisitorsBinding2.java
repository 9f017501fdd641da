/*
 * Declares the binding for the report_cell_meeting_register_visitors_fragment layout. It covers a
 * visitors list, an empty-state layout, a buttons layout with cancel, save and add buttons, and
 * title and subtitle texts, plus a ReportCellMeetingRegisterViewModel variable. The abstract class
 * only stores view references from its constructor. Setting the view model and binding values are
 * left to a concrete subclass, and the static inflate methods create the binding from the layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

public abstract class ReportCellMeetingRegisterVisitorsBinding2 extends ViewDataBinding {

    /**
     * Each argument is assigned to the field of the same role, so a subclass must pass the views
     * in this exact parameter order. Swapping two MaterialButton or two TextView arguments would
     * compile without error and bind the wrong views.
     */
    public ReportCellMeetingRegisterVisitorsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, MaterialButton cancelButton, LinearLayout buttonsLayout
        , PowerfulRecyclerView visitorsList, MaterialButton saveButton, LinearLayout emptyLayout
        , MaterialButton addButton, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.buttonsLayout = buttonsLayout;
        this.visitorsList = visitorsList;
        this.saveButton = saveButton;
        this.emptyLayout = emptyLayout;
        this.addButton = addButton;
        this.subtitleText = subtitleText;
    }

    public ReportCellMeetingRegisterViewModel viewModel;

    public final TextView titleText;
    public final MaterialButton cancelButton;
    public final LinearLayout buttonsLayout;
    public final PowerfulRecyclerView visitorsList;
    public final MaterialButton saveButton;
    public final LinearLayout emptyLayout;
    public final MaterialButton addButton;
    public final TextView subtitleText;

    public abstract void setViewModel(ReportCellMeetingRegisterViewModel ViewModel);
    /**
     * Delegates with a null binding component. The view is inflated with no parent and is not
     * attached.
     */
    public static ReportCellMeetingRegisterVisitorsBinding2 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * The cast holds only if the binding created for this layout id extends this class.
     */
    public static ReportCellMeetingRegisterVisitorsBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ReportCellMeetingRegisterVisitorsBinding2)ViewDataBinding
            .inflateInternal(inflater, LayoutIds.report_cell_meeting_register_visitors_fragment, null, false, bindingComponent);
    }
}
