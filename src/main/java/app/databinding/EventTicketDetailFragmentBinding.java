/*
 * Exposes the ticket detail screen's views: title and subtitle texts, a date, label texts with an
 * icon, an info row with an extras container, a TicketView, a RecyclerView, an action button, and
 * included bindings for ticket info and a loading footer. The static inflate methods load
 * event_ticket_detail_fragment with no parent through inflateInternal. That call builds a concrete
 * subclass whose constructor hands each view to this one. No bindable variable or setter is
 * declared, so the view fields are the only handles this class offers for changing content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;

public abstract class EventTicketDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btAction;
    @NonNull
    public final AppCompatImageView ivLabel;
    @NonNull
    public final AppCompatTextView mtbSubtitle;
    @NonNull
    public final AppCompatTextView mtbTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvInfoLabel;
    @NonNull
    public final AppCompatImageView tvInfoLabelIcon;
    @NonNull
    public final LinearLayoutCompat tvInfoLayout;
    @NonNull
    public final LinearLayout tvInfoLayoutExtras;
    @NonNull
    public final AppCompatTextView tvLabelOne;
    @NonNull
    public final AppCompatTextView tvLabelTwo;
    /**
     * A third label, separate from tvLabelTwo. The two share a type, so keep their constructor
     * positions distinct.
     */
    @NonNull
    public final AppCompatTextView tvLabelTwo2;
    @NonNull
    public final TicketView tvTicketView;
    /**
     * An included binding rather than a view, so its button, image and text are reached through
     * its own fields.
     */
    @NonNull
    public final ButtonImageTextLayoutBinding ticketInfo;
    /**
     * Uses the same LoadingFooterBinding type as CategoryRecyclerBinding.
     */
    @NonNull
    public final LoadingFooterBinding viewLoading;

    /**
     * Sixteen arguments follow the three base ones. Nine of them are AppCompatTextView or
     * AppCompatImageView, so a reordered call still compiles and silently crosses fields.
     */
    public EventTicketDetailFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btAction, AppCompatImageView ivLabel,
            AppCompatTextView mtbSubtitle, AppCompatTextView mtbTitle, RecyclerView recyclerView,
            AppCompatTextView tvDate, AppCompatTextView tvInfoLabel,
            AppCompatImageView tvInfoLabelIcon, LinearLayoutCompat tvInfoLayout,
            LinearLayout tvInfoLayoutExtras, AppCompatTextView tvLabelOne,
            AppCompatTextView tvLabelTwo, AppCompatTextView tvLabelTwo2, TicketView tvTicketView,
            ButtonImageTextLayoutBinding ticketInfo, LoadingFooterBinding viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAction = btAction;
        this.ivLabel = ivLabel;
        this.mtbSubtitle = mtbSubtitle;
        this.mtbTitle = mtbTitle;
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
        this.tvInfoLabel = tvInfoLabel;
        this.tvInfoLabelIcon = tvInfoLabelIcon;
        this.tvInfoLayout = tvInfoLayout;
        this.tvInfoLayoutExtras = tvInfoLayoutExtras;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelTwo2 = tvLabelTwo2;
        this.tvTicketView = tvTicketView;
        this.ticketInfo = ticketInfo;
        this.viewLoading = viewLoading;
    }

    @NonNull
    public static EventTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static EventTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller receives a detached tree and
        // attaches getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_detail_fragment, null, false,
                component);
    }
}
