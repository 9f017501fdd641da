/*
 * Feeds a RecyclerView with one plan header followed by the loaded days, keeping every position
 * offset by one for the header. The owner pushes state in: pages through setItems, read progress
 * through setPercentRead or reset, and load status through setStatus. Only the header shows
 * status, so most changes refresh position 0 alone. Clicks go back out through the two listener
 * interfaces, with adapter positions the owner can pass to getItem and updateItem.
 */
package br.com.velrerix.presentation.reading;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.models.CalmeVikDaily;
import br.com.velrerix.presentation.base.components.CustomizableProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The details screen's list: a header with the plan (name, description, progress, small groups and
 * the loading or error state of the list), then one row per day. Adapter positions count the
 * header, so day positions start at 1; getItem and updateItem take adapter positions.
 */
public class CalmeVikDailyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum AdapterStatus {
        LOADING,
        LOADED,
        ERROR
    }

    public interface OnDayClickListener {
        /**
         * position is the adapter position at click time, header included, ready for getItem or
         * updateItem.
         */
        void onDayClick(CalmeVikDaily day, int position);
    }

    /** Asks again for the plan whose id is given, from the header's error view. */
    public interface OnRetryListener {
        void onRetry(Long planId);
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DAY = 1;

    private final List<CalmeVikDaily> items = new ArrayList<>();
    private final OnDayClickListener dayClickListener;
    private final OnRetryListener retryListener;
    private final String title;
    private final String description;
    /**
     * The only mutable header field; title, description, groups and plan id are fixed at
     * construction.
     */
    private int percentRead;
    private final Long planId;
    /**
     * A raw list whose elements are joined by their toString for the small-groups line; null or
     * empty hides that line.
     */
    private final List ixraDor;
    /**
     * Starts as LOADING so the header shows its spinner before the first page arrives.
     */
    private AdapterStatus status = AdapterStatus.LOADING;

    public CalmeVikDailyAdapter(OnDayClickListener dayClickListener, OnRetryListener retryListener, String title,
                                String description, int percentRead, Long planId, List ixraDor) {
        this.dayClickListener = dayClickListener;
        this.retryListener = retryListener;
        this.title = title;
        this.description = description;
        this.percentRead = percentRead;
        this.planId = planId;
        this.ixraDor = ixraDor;
    }

    public AdapterStatus getStatus() {
        return status;
    }

    public void setStatus(AdapterStatus status) {
        this.status = status;
        // Status only affects the header, so only position 0 is redrawn.
        notifyItemChanged(0);
    }

    /** A new page: replaces the days when refreshing, else appends them. */
    public void setItems(List<CalmeVikDaily> days, boolean refreshing) {
        if (refreshing) {
            items.clear();
        }
        // A null page adds nothing. With refreshing set it still clears, leaving only the header.
        if (days != null) {
            items.addAll(days);
        }
        notifyDataSetChanged();
    }

    public CalmeVikDaily getItem(int position) {
        // Adapter position 3 reads index 2, the third day. Position 0, the header, gives index -1
        // and throws.
        return items.get(position - 1);
    }

    public void updateItem(int position, CalmeVikDaily day) {
        items.set(position - 1, day);
        // The list index is shifted down by one, but the redraw uses the unshifted adapter
        // position.
        notifyItemChanged(position);
    }

    public void setPercentRead(int percentRead) {
        this.percentRead = percentRead;
        notifyItemChanged(0);
    }

    /** After the plan's progress was reset: no day read. */
    public void reset() {
        for (CalmeVikDaily day : items) {
            // The day objects are changed in place, so anyone else holding them sees wasRead false
            // too.
            day.setWasRead(false);
        }
        percentRead = 0;
        notifyDataSetChanged();
    }

    public void refresh() {
        // Redraws after day objects were changed outside the adapter, without changing the list.
        notifyDataSetChanged();
    }

    public void showLoadingMore() {
        setStatus(AdapterStatus.LOADING);
    }

    @Override
    public int getItemCount() {
        // The header is always counted, so an empty plan still yields one item.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_DAY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(LayoutIds.item_reading_plan_daily_header, parent, false));
        }
        return new DayViewHolder(inflater.inflate(LayoutIds.item_reading_plan_daily, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.name.setText(title);
            header.description.setText(description);
            header.progress.setProgress(percentRead);
            header.smallGroups.setText(ixraDor == null ? "" : TextUtils.join(", ", ixraDor));
            header.smallGroups.setVisibility(ixraDor == null || ixraDor.isEmpty() ? View.GONE : View.VISIBLE);
            // LOADED hides both the spinner and the error view.
            header.loading.setVisibility(status == AdapterStatus.LOADING ? View.VISIBLE : View.GONE);
            header.error.setVisibility(status == AdapterStatus.ERROR ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind and gets the plan id as given, which may be
            // null.
            header.error.setOnClickListener(view -> retryListener.onRetry(planId));
            return;
        }
        DayViewHolder row = (DayViewHolder) holder;
        CalmeVikDaily day = getItem(position);
        row.day.setText(String.valueOf(day.getDay()));
        row.title.setText(day.getName());
        // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned whether read
        // or not.
        row.checkIcon.setVisibility(day.getWasRead() ? View.VISIBLE : View.INVISIBLE);
        // The position is read at click time, so it stays right after insertions; a row already
        // removed yields RecyclerView.NO_POSITION.
        row.itemView.setOnClickListener(view -> dayClickListener.onDayClick(day, holder.getAdapterPosition()));
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView description;
        final CustomizableProgressBar progress;
        final TextView smallGroups;
        final View loading;
        final TextView error;

        HeaderViewHolder(View view) {
            super(view);
            // Views are looked up once per holder instead of on every bind.
            name = view.findViewById(ViewIds.reading_plan_detail_plan_name);
            description = view.findViewById(ViewIds.reading_plan_detail_plan_description);
            progress = view.findViewById(ViewIds.reading_plan_detail_reading_progress);
            smallGroups = view.findViewById(ViewIds.reading_plan_detail_small_groups_component);
            loading = view.findViewById(ViewIds.reading_view_loading);
            error = view.findViewById(ViewIds.reading_view_error);
        }
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        final TextView day;
        final TextView title;
        final ImageView checkIcon;

        DayViewHolder(View view) {
            super(view);
            day = view.findViewById(ViewIds.calmevik_detail_day);
            title = view.findViewById(ViewIds.calmevik_detail_daily_title);
            checkIcon = view.findViewById(ViewIds.reading_plan_check_icon);
        }
    }
}
