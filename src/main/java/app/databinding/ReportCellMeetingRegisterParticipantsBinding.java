/*
 * Abstract binding base for the participants step of a cell meeting report. It holds the title,
 * the participant list, its container and the add, save and cancel buttons, together with a
 * ReportCellMeetingRegisterViewModel. Both inflate forms build the layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ReportCellMeetingRegisterParticipantsBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;
    public final LinearLayout participantsLayout;
    public final PowerfulRecyclerView participantsList;
    public final MaterialButton saveButton;
    public final LinearLayout buttonsLayout;
    public final MaterialButton addButton;
    public final TextView titleText;
    /**
     * The abstract setViewModel is left to a subclass, which is expected to update this field.
     */
    public ReportCellMeetingRegisterViewModel mViewModel;
    public ReportCellMeetingRegisterParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton cancelButton, LinearLayout participantsLayout, PowerfulRecyclerView participantsList
        , MaterialButton saveButton, LinearLayout buttonsLayout, MaterialButton addButton
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.participantsLayout = participantsLayout;
        this.participantsList = participantsList;
        this.saveButton = saveButton;
        this.buttonsLayout = buttonsLayout;
        this.addButton = addButton;
        this.titleText = titleText;
    }
    public abstract void setViewModel(ReportCellMeetingRegisterViewModel viewModel);
    /**
     * The default component is passed on, so the library call runs before inflation.
     */
    public static ReportCellMeetingRegisterParticipantsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReportCellMeetingRegisterParticipantsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root and attachToRoot false give the view no parent-derived layout parameters, so
        // the caller must attach the returned root itself.
        return ((ReportCellMeetingRegisterParticipantsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.report_cell_meeting_register_participants_fragment, null, false, bindingComponent));
    }
}
