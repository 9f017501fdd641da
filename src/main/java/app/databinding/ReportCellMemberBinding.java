/*
 * Holds the container, avatar, badge and name views of a cell member row in a meeting report,
 * along with a bindable ReportCellMeetingRegisterCellMemberUI. It declares no setter or inflate
 * method, so the public member field is its only input here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

public abstract class ReportCellMemberBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;

    public final RoundCornerImageView avatarView;

    public final RoundCornerImageView badgeView;

    public final TextView nameView;

    @Bindable
    public ReportCellMeetingRegisterCellMemberUI member;

    public ReportCellMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat container,
        RoundCornerImageView avatarView,
        RoundCornerImageView badgeView,
        TextView nameView) {
        // Fields take the four views in argument order, so the avatar and badge, which share a
        // type, must not be swapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.nameView = nameView;
    }

}
