/*
 * RecyclerView adapter that shows donation types as cards, each with a cover image, a tinted heart
 * placeholder, a title, an action button and a share button. setItems swaps in a new list and
 * redraws everything. bindItem loads the cover with Glide or clears it when there is no image.
 * Clicks on the card and on the action button go to itemListener, and the share button goes to
 * actionListener.
 */
package br.com.velrerix.presentation.donation.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.domain.model.donation.DonationType;
import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.LayoutIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;

import analytics.TextUtils2;

import util.DrawableTintHelper;

import java.util.ArrayList;
import java.util.List;

import imaging.GlideDefaults;

public class DonationAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, then setItems replaces it by reference, so the adapter reads the caller's list
     * directly.
     */
    public List<DonationType> items;
    public final DonationActionListener itemListener;
    /**
     * Receives only share-button clicks; card and action-button clicks both go to itemListener.
     */
    public final DonationActionListener actionListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface DonationActionListener {
        void onClick(DonationType donationType);
    }

    public DonationAdapter(
            DonationActionListener itemListener,
            DonationActionListener actionListener
    ) {
        this.items = new ArrayList<>();
        this.itemListener = itemListener;
        this.actionListener = actionListener;
    }

    public void setItems(List<DonationType> items) {
        // A null or empty list is ignored and the previous items stay on screen, so this method
        // cannot clear the adapter.
        if (items == null || items.isEmpty()) {
            return;
        }

        this.items = items;
        // Rebinds every row without item-level change animations.
        notifyDataSetChanged();
    }

    @Override
    public DonationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.item_donation_new,
                parent,
                false
        );
        return new DonationViewHolder(view);
    }

    public void bindItem(DonationViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        DonationType donationType = items.get(position);

        // A blank or missing image takes the else branch. It cancels any Glide load still pending
        // on this recycled holder, so an earlier item's image cannot arrive late. INVISIBLE keeps
        // the view's space in the layout.
        if (TextUtils2.isNotBlank(donationType.getImage())) {
            viewHolder.coverImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(donationType.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(GlideDefaults.requestDefaults())
                    .into(viewHolder.coverImage);
        } else {
            Glide.with(context).clear(viewHolder.coverImage);
            viewHolder.coverImage.setVisibility(View.INVISIBLE);
        }

        viewHolder.placeholderImage.setImageDrawable(
                DrawableTintHelper.getTintedDrawable(context, DrawableResources.ic_navigation_heart, ColorResources.secondary));
        viewHolder.titleView.setText(donationType.getName());

        // Listeners are reassigned on each bind and capture this donationType, so a recycled
        // holder reports the item it currently shows.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(donationType, v));
        viewHolder.actionButton.setOnClickListener(v -> onActionClick(donationType, v));
        viewHolder.shareButton.setOnClickListener(v -> onShareClick(donationType, v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but DonationViewHolder.
        bindItem((DonationViewHolder) holder, position);
    }

    private void onItemClick(DonationType donationType, View view) {
        itemListener.onClick(donationType);
    }

    /**
     * Forwards to itemListener, exactly like a tap on the card itself.
     */
    public final void onActionClick(DonationType donationType, View view) {
        itemListener.onClick(donationType);
    }

    public final void onShareClick(DonationType donationType, View view) {
        actionListener.onClick(donationType);
    }

    public static class DonationViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public TextView titleView;
        public ImageView placeholderImage;
        public MaterialButton actionButton;
        public View shareButton;

        /**
         * Looks up each child view once per holder, so binding never searches the view tree.
         */
        public DonationViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(ViewIds.item_donation_img_cover);
            titleView = itemView.findViewById(ViewIds.item_donation_txt_title);
            placeholderImage = itemView.findViewById(ViewIds.item_donation_img_placeholder);
            actionButton = itemView.findViewById(ViewIds.item_donation_btn);
            shareButton = itemView.findViewById(ViewIds.item_donation_share_button_2);
        }
    }
}
