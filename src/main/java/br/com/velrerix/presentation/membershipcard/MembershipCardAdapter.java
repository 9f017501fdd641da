/*
 * Shows each small-group membership as a tappable row that displays the group's name with the row
 * icon hidden. Items build up through addItems, which appends and then redraws the whole list.
 * Rows come from one shared item layout and are bound by position. Tapping a row passes that
 * membership's SmallGroup to the listener given at construction, unless the listener is null.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.domain.model.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardAdapter extends RecyclerView.Adapter {

    public interface OnGroupClickListener {
        void onGroupClick(SmallGroup model);
    }

    public final MembershipCardAdapter.OnGroupClickListener listener;

    public final List<SmallGroupMembership> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public MembershipCardAdapter(OnGroupClickListener listener) {
        super();
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows every entry twice;
     * notifyDataSetChanged then rebinds all rows.
     */
    public void addItems(List<SmallGroupMembership> items) {
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    public final void onItemClick(SmallGroupMembership model, View view) {
        if (listener != null) {
            listener.onGroupClick(model.getSmallGroup());
        }
    }

    public void bindItem(OptionViewHolder holder, final int position) {
        final SmallGroupMembership model = items.get(position);

        // Hidden on every bind, because each row reuses a recycled holder and this list never
        // shows the icon.
        holder.icon.setVisibility(View.GONE);
        holder.title.setText(model.getSmallGroup().getName());
        // The click lambda captures this position's model, so the listener gets the membership
        // bound when the row was last bound.
        holder.itemView.setOnClickListener(v -> onItemClick(model, v));
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_options, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OptionViewHolder.
        bindItem((OptionViewHolder) holder, position);
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;

        public OptionViewHolder(View view) {
            super(view);
            title = view.findViewById(ViewIds.item_options_txt_title);
            icon = view.findViewById(ViewIds.item_options_icon);
        }
    }
}
