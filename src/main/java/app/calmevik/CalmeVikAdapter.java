/*
 * Backs a list of CalmeVik plans. setPlans replaces or extends the public items list and notifies
 * the RecyclerView. onCreateChildViewHolder inflates a cell whose views CalmeVikViewHolder looks
 * up once, and onBindChildViewHolder fills progress, title, cover and the exclusive badge from
 * items. Taps go through onPlanClick and onExclusiveClick to the CalmeVikListener given at
 * construction. updatePlan swaps one entry in place once the caller has a newer copy.
 */
package app.calmevik;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.models.CalmeVik;
import br.com.velrerix.presentation.base.components.BlurredImageView;
import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

import java.util.ArrayList;
import java.util.List;

import retry.ui.LoadableAdapter;

import util.DrawableTintHelper;

public class CalmeVikAdapter extends LoadableAdapter {
    /**
     * Read by getChildItemCount and onBindChildViewHolder; change it through setPlans or
     * updatePlan so each change is followed by the matching notify call.
     */
    public final List<CalmeVik> items = new ArrayList<>();
    public final CalmeVikListener listener;

    //Construtor
    public CalmeVikAdapter(CalmeVikListener listener) {
        this.listener = listener;
    }

    @Override
    public int getChildItemCount() {
        return items.size();
    }

    @Override
    public void onBindChildViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final CalmeVikViewHolder viewHolder = (CalmeVikViewHolder) holder;
        // The plan is read once here and captured by the click lambda, so a tap reports the plan
        // and position this cell had at bind time.
        final CalmeVik plan = items.get(position);

        // Update progress bar
        viewHolder.progressBar.setProgress(plan.getPercentRead());

        // Update reading plan title
        viewHolder.title.setText(items.get(position).getName());

        // Update reading plan img
        Drawable drawablePlaceholder = DrawableTintHelper.getTintedDrawable(context, DrawableResources.ic_placeholder_calmevik, ColorResources.on_background);
        viewHolder.cover.setPlaceholder(drawablePlaceholder);
        // Both loadImage callbacks just return null, so completion and the loaded bitmap are
        // ignored here.
        viewHolder.cover.loadImage(plan.getImgUri(), () -> null, bitmap -> null);

        // Set onClick listener
        viewHolder.itemView.setOnClickListener(view -> onPlanClick(plan, position, view));

        // Bind exclusive content badge
        bindExclusiveBadge(viewHolder, plan);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the cell itself; parent is still
        // passed so the layout's own params apply.
        View view = inflater.inflate(LayoutIds.item_reading_plan, parent, false);
        return new CalmeVikViewHolder(view);
    }

    public void setPlans(List<CalmeVik> plans, boolean override) {
        // Any loading indicator is hidden first, whether or not the list changes.
        hideLoading();

        // A null list acts like an empty page: with override it clears the list, without override
        // nothing is added or notified.
        if (plans == null) {
            plans = new ArrayList<>();
        }

        if (override) {
            items.clear();
            items.addAll(plans);
            notifyDataSetChanged();
        } else if (!plans.isEmpty()) {
            // Appending notifies only the new range; e.g. 10 existing plans plus a page of 10
            // gives notifyItemRangeInserted(10, 10).
            int positionStart = items.size();
            items.addAll(plans);
            notifyItemRangeInserted(positionStart, plans.size());
        }
    }

    /**
     * The view argument is unused; the listener gets the plan and its bind-time position.
     */
    public final void onPlanClick(CalmeVik plan, int position, View view) {
        listener.onPlanSelected(plan, position);
    }

    public final void onExclusiveClick(View view) {
        listener.onExclusiveInfoRequested();
    }

    /**
     * position must lie inside items, since List.set throws IndexOutOfBoundsException otherwise;
     * only that row is rebound.
     */
    public void updatePlan(int position, CalmeVik plan) {
        items.set(position, plan);
        notifyItemChanged(position);
    }

    public final void bindExclusiveBadge(CalmeVikViewHolder viewHolder, CalmeVik plan) {
        // Both the listener and the visibility are set on every bind, so a recycled holder never
        // keeps the previous plan's badge state.
        viewHolder.ixvoVel.setOnClickListener(view -> onExclusiveClick(view));

        // getExclusiveContent is a nullable Boolean; null counts as not exclusive instead of
        // failing on unboxing.
        if (plan.getExclusiveContent() != null && plan.getExclusiveContent()) {
            viewHolder.ixvoVel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ixvoVel.setVisibility(View.GONE);
        }
    }

    /* ViewHolder */
    public static class CalmeVikViewHolder extends RecyclerView.ViewHolder {
        public BlurredImageView cover;
        public TextView title;
        public CustomizableProgressBar progressBar;
        public SmallGroupIxvoVel ixvoVel;

        /**
         * The four child views are found once per inflated cell, so each later bind reuses them
         * without searching the hierarchy.
         */
        public CalmeVikViewHolder(View view) {
            super(view);

            cover = view.findViewById(ViewIds.item_reading_plan_img_cover);
            title = view.findViewById(ViewIds.item_reading_plan_txt_title);
            progressBar = view.findViewById(ViewIds.item_reading_plan_progress);
            ixvoVel = view.findViewById(ViewIds.item_reading_small_group_star_component);
        }
    }

    // Listener para o adapter
    public interface CalmeVikListener {
        void onPlanSelected(CalmeVik plan, int position);

        void onExclusiveInfoRequested();
    }
}
