/*
 * Renders credit cards as rows, each with a name, a masked number, a brand icon and a delete icon.
 * A tap on the delete icon goes through OnDeleteListener to the owner, which decides whether to
 * call removeCardAt. The adapter keeps its own copy of the list. setCards replaces the whole list
 * and redraws every row. removeCardAt drops one entry and sends targeted notifications so the
 * remaining rows rebind with correct positions.
 */
package br.com.velrerix.presentation.creditcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.DrawableResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;
import br.com.velrerix.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class CreditCardAdapter extends RecyclerView.Adapter {

    /**
     * Receives the adapter position and the card whose delete icon was tapped; the adapter itself
     * removes nothing in response.
     */
    public interface OnDeleteListener {
        public void onDelete(int position, CreditCard card);
    }

    /**
     * Filled by copying in setCards, so later changes to the caller's list do not show until
     * setCards is called again.
     */
    public final List<CreditCard> cards;
    public final OnDeleteListener listener;

    public CreditCardAdapter(OnDeleteListener listener) {
        this.listener = listener;
        this.cards = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    public void setCards(List<CreditCard> cards) {
        this.cards.clear();
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    public final void onDeleteClicked(int position, CreditCard card, View view) {
        // With a null listener, delete taps have no effect.
        if (this.listener != null)
            this.listener.onDelete(position, card);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindCard((CardViewHolder) viewHolder, position);
    }

    public void bindCard(CardViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        CreditCard card = this.cards.get(position);
        holder.nameText.setText(card.getName());
        // Shows the stored last digits behind a fixed mask; for example, last digits "4321"
        // display as "****4321".
        holder.numberText.setText("****" + card.getLastDigits());
        // The listener captures the position at bind time, which is why removeCardAt has the
        // shifted rows rebound after a removal.
        holder.deleteButton.setOnClickListener(view -> onDeleteClicked(position, card, view));

        // A null or UNKNOWN flag gets the default icon. Each of the six known brands gets its own
        // drawable.
        if (card.getFlag() != null && !CreditCardFlag.UNKNOWN.equals(card.getFlag())) {

            if (CreditCardFlag.MASTERCARD.equals(card.getFlag())) {
                holder.flagImage.setImageDrawable(AppCompatResources.getDrawable(context, DrawableResources.ic_credit_card_flag_master));
            } else if (CreditCardFlag.VISA.equals(card.getFlag())) {
                holder.flagImage.setImageDrawable(AppCompatResources.getDrawable(context, DrawableResources.ic_credit_card_flag_visa));
            } else if (CreditCardFlag.AMEX.equals(card.getFlag())) {
                holder.flagImage.setImageDrawable(AppCompatResources.getDrawable(context, DrawableResources.ic_credit_card_flag_amex));
            } else if (CreditCardFlag.DINERS.equals(card.getFlag())) {
                holder.flagImage.setImageDrawable(AppCompatResources.getDrawable(context, DrawableResources.ic_credit_card_flag_diners));
            } else if (CreditCardFlag.JCB.equals(card.getFlag())) {
                holder.flagImage.setImageDrawable(AppCompatResources.getDrawable(context, DrawableResources.ic_credit_card_flag_jcb));
            } else if (CreditCardFlag.DISCOVER.equals(card.getFlag())) {
                holder.flagImage.setImageDrawable(AppCompatResources.getDrawable(context, DrawableResources.ic_credit_card_flag_discover));
            }

        } else {
            holder.flagImage.setImageDrawable(AppCompatResources.getDrawable(context, DrawableResources.ic_credit_card_flag_default));
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_credit_card, null);
        return new CardViewHolder(view);
    }

    /**
     * Example: with cards A, B, C, removing position 0 notifies removal of item 0 and then a
     * change over range (0, 2). B and C then rebind with delete listeners holding positions 0 and
     * 1. When the last card goes, a full refresh is sent instead. An out-of-range position throws
     * from List.remove before any notification is sent.
     */
    public void removeCardAt(int position) {
        this.cards.remove(position);
        this.notifyItemRemoved(position);

        if (!this.cards.isEmpty()) {
            this.notifyItemRangeChanged(position, this.cards.size() - position);
        } else {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Holds the four child views of one row, looked up once when the row is inflated.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public ImageView flagImage;
        public TextView nameText;
        public TextView numberText;
        public ImageView deleteButton;

        public CardViewHolder(View itemView) {
            super(itemView);

            this.flagImage = itemView.findViewById(ViewIds.item_credit_card_img_card_flag);
            this.nameText = itemView.findViewById(ViewIds.item_credit_card_txt_card_name);
            this.numberText = itemView.findViewById(ViewIds.item_credit_card_txt_card_number);
            this.deleteButton = itemView.findViewById(ViewIds.item_credit_card_img_delete);
        }
    }

}
