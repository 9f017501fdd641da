/*
 * RecyclerView adapter for highlighted donation types, each row showing a cover image over a
 * title. addItems appends to the list it keeps and redraws all rows. bindItem loads the cover with
 * Glide or clears it, and a tap on a row passes that row's DonationType to clickListener.
 */
package br.com.velrerix.presentation.donation.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ViewIds;
import br.com.velrerix.LayoutIds;

import analytics.TextUtils2;

import br.com.velrerix.domain.model.donation.DonationType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import imaging.GlideDefaults;

public class DonationHighlightAdapter extends RecyclerView.Adapter {

    /**
     * Final and owned by the adapter: addItems copies elements into it, so later changes to the
     * caller's list do not show here.
     */
    public final List<DonationType> items;
    public final DonationHighlightClickListener clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface DonationHighlightClickListener {
        void onClick(DonationType donationType);
    }

    public DonationHighlightAdapter(DonationHighlightClickListener clickListener) {
        this.items = new ArrayList<>();
        this.clickListener = clickListener;
    }

    public void addItems(List<DonationType> items) {
        // Empty or null input still triggers a full redraw but adds nothing.
        if (items == null || items.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        // Appends rather than replaces, so calling this twice with the same two items leaves four
        // rows.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public DonationHighlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.item_donation_highlight,
                parent,
                false
        );
        return new DonationHighlightViewHolder(view);
    }

    public void bindItem(DonationHighlightViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        DonationType donationType = items.get(position);

        if (TextUtils2.isNotBlank(donationType.getImage())) {
            viewHolder.coverImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(donationType.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(GlideDefaults.requestDefaults())
                    .into(viewHolder.coverImage);
        } else {
            // Hiding and then clearing cancels a pending load on a recycled holder, so no stale
            // image from an earlier item appears.
            viewHolder.coverImage.setVisibility(View.INVISIBLE);
            Glide.with(context).clear(viewHolder.coverImage);
        }

        viewHolder.titleView.setText(donationType.getName());
        // Rebound each time so that a recycled row reports its current item.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(donationType, v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe because onCreateViewHolder only ever returns DonationHighlightViewHolder.
        bindItem((DonationHighlightViewHolder) holder, position);
    }

    public final void onItemClick(DonationType donationType, View view) {
        clickListener.onClick(donationType);
    }

    public static class DonationHighlightViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public View overlayView;
        public TextView titleView;

        public DonationHighlightViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(ViewIds.item_donation_highlight_img_cover);
            overlayView = itemView.findViewById(ViewIds.item_donation_highlight_view_overlay);
            titleView = itemView.findViewById(ViewIds.item_donation_highlight_txt_title);
        }
    }
}
