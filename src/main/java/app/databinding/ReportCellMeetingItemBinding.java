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

/**
 * Base binding for a meeting row; the constructor parameter order is fixed by the subclass that
 * calls it and does not follow field order.
 */
public abstract class ReportCellMeetingItemBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public final AppCompatImageButton menuButton;

    public final TextView titleText;

    public final Group contentGroup;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final ImageView iconImage;

    public final ConstraintLayout container;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView locationText;

    public final TextView descriptionText;

    public final TextView statusText;

    public final View divider;

    /**
     * Every argument is stored without a null check, so the subclass must supply all fourteen
     * views.
     */
    public ReportCellMeetingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, AppCompatImageButton menuButton,
                                        TextView titleText, Group contentGroup, Guideline startGuideline, Guideline endGuideline, ImageView iconImage,
                                        ConstraintLayout container, TextView dateText, TextView timeText, TextView locationText, TextView descriptionText,
                                        TextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.container = container;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @NonNull
    public static ReportCellMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The call has no effect on the result; null is forwarded and resolved to the default
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ReportCellMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.report_cell_meeting_item must produce a subclass of this type or the cast
        // throws ClassCastException.
        return (ReportCellMeetingItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.report_cell_meeting_item, root, attachToRoot, bindingComponent);
    }
}
