/*
 * Gives typed access to the views of a scrolling detail layout, two RecyclerViews and an included
 * toolbar binding, and declares the view model the layout binds to. The constructor fills every
 * field once, by position. setViewModel is abstract, so a subclass decides how the viewModel field
 * reaches the views. No inflate method is declared, so instances come only from a subclass
 * constructor.
 */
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

public abstract class ScrollableDetailBinding extends ViewDataBinding {

    public ReportCellMeetingViewModel2 viewModel;

    public final TextView backButton;
    public final TextView subtitle;
    public final TextView nameText;
    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final TextView votesText;
    public final TextView dateText;
    public final TextView contributionValueText;
    public final MaterialButton editButton;
    public final LinearLayout materialLayout;
    public final ConstraintLayout normalLayout;
    public final TextView placeText;
    public final TextView observationValueText;
    public final LinearLayoutCompat detailsLayout;
    public final RecyclerView participantsList;
    public final TextView materialLabelText;
    public final TextView materialThemeText;
    public final TextView leaderText;
    public final TextView themeText;
    public final LinearLayoutCompat footerLayout;
    public final RecyclerView visitorsList;
    public final ScrollView scrollView;
    /**
     * An included layout gets its own binding object rather than a view, so the toolbar's views
     * are reached through toolbar.
     */
    public final ToolbarBinding toolbar;

    /**
     * Many parameter names differ from the fields they fill. title fills backButton, description
     * fills nameText, labelText fills votesText, timeText fills contributionValueText, and
     * actionButton fills editButton. contentLayout fills materialLayout, rootLayout fills
     * normalLayout, and notesText fills observationValueText. detailsList fills participantsList,
     * startText fills materialLabelText, endText fills materialThemeText, statusText fills
     * themeText, and footerList fills visitorsList. Go by position when changing this list.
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

        this.backButton = title;
        this.subtitle = subtitle;
        this.nameText = description;
        this.divider = divider;
        this.votesText = labelText;
        this.dateText = dateText;
        this.contributionValueText = timeText;
        this.editButton = actionButton;
        this.materialLayout = contentLayout;
        this.normalLayout = rootLayout;
        this.placeText = placeText;
        this.observationValueText = notesText;
        this.detailsLayout = detailsLayout;
        this.participantsList = detailsList;
        this.materialLabelText = startText;
        this.materialThemeText = endText;
        this.leaderText = leaderText;
        this.themeText = statusText;
        this.footerLayout = footerLayout;
        this.visitorsList = footerList;
        this.scrollView = scrollView;
        this.toolbar = toolbarBinding;
    }

    /**
     * The abstract setter leaves it to the subclass how viewModel is stored and bound.
     */
    public abstract void setViewModel(ReportCellMeetingViewModel2 viewModel);
}
