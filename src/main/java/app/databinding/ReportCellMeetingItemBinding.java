/*
 * Base binding for a cell-meeting report item, plus inflate helpers for
 * R.layout.report_cell_meeting_item. It holds action and overflow buttons, a canceled-state group
 * and image, guidelines, a status color view and several texts. The constructor's parameter names
 * do not follow the field names, so which view ends up in which field depends only on argument
 * position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;

import com.google.android.material.button.MaterialButton;

public abstract class ReportCellMeetingItemBinding extends ViewDataBinding {
    public final MaterialButton btnMainAction;

    public final AppCompatImageButton btnMoreAction;

    public final TextView btnSeeCellMeeting;

    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
     */
    public final Group grpCellMeetingCanceled;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final ImageView imgCellMeetingCanceled;

    public final ConstraintLayout container;

    public final TextView txtAvatar;

    public final TextView txtTitle;

    public final TextView txtCellMeetingCanceled;

    public final TextView txtCellMeetingEmpty;

    public final TextView txtSubtitle;

    public final View viewStatusColor;

    /**
     * Mapping by position: actionButton to btnMainAction, menuButton to btnMoreAction, titleText
     * to btnSeeCellMeeting, contentGroup to grpCellMeetingCanceled, iconImage to
     * imgCellMeetingCanceled, dateText to txtAvatar, timeText to txtTitle, locationText to
     * txtCellMeetingCanceled, descriptionText to txtCellMeetingEmpty, statusText to txtSubtitle,
     * and divider to viewStatusColor.
     */
    public ReportCellMeetingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, AppCompatImageButton menuButton,
                                        TextView titleText, Group contentGroup, Guideline startGuideline, Guideline endGuideline, ImageView iconImage,
                                        ConstraintLayout container, TextView dateText, TextView timeText, TextView locationText, TextView descriptionText,
                                        TextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMainAction = actionButton;
        this.btnMoreAction = menuButton;
        this.btnSeeCellMeeting = titleText;
        this.grpCellMeetingCanceled = contentGroup;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imgCellMeetingCanceled = iconImage;
        this.container = container;
        this.txtAvatar = dateText;
        this.txtTitle = timeText;
        this.txtCellMeetingCanceled = locationText;
        this.txtCellMeetingEmpty = descriptionText;
        this.txtSubtitle = statusText;
        this.viewStatusColor = divider;
    }

    @NonNull
    public static ReportCellMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ReportCellMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException unless the binding registered for the layout extends
        // this class.
        return (ReportCellMeetingItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.report_cell_meeting_item, root, attachToRoot, bindingComponent);
    }
}
