package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import report.cell.ReportCellMeetingViewModel2;

/**
 * Base binding for a scrolling detail screen driven by ReportCellMeetingViewModel2; the layout
 * binding provides the view model setter.
 */
public abstract class ScrollableDetailBinding extends ViewDataBinding {

    /**
     * The view model last given to setViewModel; the concrete binding reads it when it runs its
     * bindings.
     */
    public ReportCellMeetingViewModel2 mViewModel;

    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final View divider;
    public final TextView labelText;
    public final TextView dateText;
    public final TextView timeText;
    public final MaterialButton actionButton;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final TextView placeText;
    public final TextView notesText;
    public final LinearLayoutCompat detailsLayout;
    public final RecyclerView detailsList;
    public final TextView startText;
    public final TextView endText;
    public final TextView leaderText;
    public final TextView statusText;
    public final LinearLayoutCompat footerLayout;
    public final RecyclerView footerList;
    public final ScrollView scrollView;
    /**
     * An included layout gets its own binding object rather than a view, so the toolbar's views
     * are reached through toolbarBinding.
     */
    public final ToolbarBinding toolbarBinding;

    /**
     * The arguments are assigned to fields in the same order as they are declared, so a layout
     * change that adds a view must add it to the signature as well.
     */
    public ScrollableDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView title, TextView subtitle, TextView description,
                                      View divider, TextView labelText, TextView dateText,
                                      TextView timeText, MaterialButton actionButton,
                                      LinearLayout contentLayout, ConstraintLayout rootLayout,
                                      TextView placeText, TextView notesText,
                                      LinearLayoutCompat detailsLayout,
                                      RecyclerView detailsList,
                                      TextView startText, TextView endText, TextView leaderText,
                                      TextView statusText,
                                      LinearLayoutCompat footerLayout,
                                      RecyclerView footerList,
                                      ScrollView scrollView,
                                      ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);

        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.divider = divider;
        this.labelText = labelText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.placeText = placeText;
        this.notesText = notesText;
        this.detailsLayout = detailsLayout;
        this.detailsList = detailsList;
        this.startText = startText;
        this.endText = endText;
        this.leaderText = leaderText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.footerList = footerList;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Setting a new view model takes effect on the next binding pass, not at once.
     */
    public abstract void setViewModel(ReportCellMeetingViewModel2 viewModel);
}
