/*
 * Abstract binding for one participant row in the cell meeting report, with a container, a rounded
 * avatar image and a name text. The row's ReportCellMeetingMemberUI is held in mMember and set
 * through the abstract setMember. The inflate methods pass the parent and the attach flag to
 * ViewDataBinding.inflateInternal for the participants and visitors item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI;

public abstract class ReportCellMeetingParticipantsItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat itemContainer;

    public final RoundCornerImageView avatarImage;

    public final TextView nameText;

    /**
     * The member last given to setMember; null until then.
     */
    public ReportCellMeetingMemberUI mMember;

    public ReportCellMeetingParticipantsItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat itemContainer, RoundCornerImageView avatarImage,
        TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Implemented by the concrete binding, which decides how the member's data reaches the views.
     */
    public abstract void setMember(ReportCellMeetingMemberUI member);

    public static ReportCellMeetingParticipantsItemBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The component lookup result is discarded, so null is the component on this path.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ReportCellMeetingParticipantsItemBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // Suited to adapter use: the parent supplies layout params, and the view is added to it
        // only when attachToRoot is true.
        return (ReportCellMeetingParticipantsItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.report_cell_meeting_detail_participants_visitors_item, root, attachToRoot, bindingComponent);
    }
}
