/*
 * Shows a list of InstitutionalPageGroupMenu entries in a RecyclerView, one row per entry with its
 * title, and reports a tapped row to an OnMenuClickListener. The constructor copies the given
 * entries into items. onCreateViewHolder inflates a row and MenuViewHolder finds its title view.
 * onBindViewHolder hands off to bindMenu, which sets the title and a click handler that ends in
 * listener.onMenuClick.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class InstitutionalPageMenuAdapter extends RecyclerView.Adapter {
    /**
     * Filled once in the constructor, and both getItemCount and bindMenu read this copy, so later
     * changes to the caller's list are not seen here.
     */
    public final List<InstitutionalPageGroupMenu> items = new ArrayList<>(0);

    public final OnMenuClickListener listener;

    public InstitutionalPageMenuAdapter(List<InstitutionalPageGroupMenu> items, OnMenuClickListener listener) {
        this.items.addAll(items);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void onItemClick(InstitutionalPageGroupMenu menu, View view) {
        listener.onMenuClick(menu);
    }

    public void bindMenu(MenuViewHolder holder, int position) {
        final InstitutionalPageGroupMenu menu = items.get(position);

        holder.titleView.setText(menu.getTitle());

        // Set again on every bind, so a recycled row reports the menu at its current position and
        // not the one it showed before.
        holder.itemView.setOnClickListener(view -> onItemClick(menu, view));
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_institutional_pages_catalog_options, parent, false);

        return new MenuViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMenu((MenuViewHolder) holder, position);
    }

    public interface OnMenuClickListener {
        void onMenuClick(InstitutionalPageGroupMenu menu);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public MenuViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(ViewIds.item_institutional_pages_catalog_options_txt_title);
        }
    }
}
