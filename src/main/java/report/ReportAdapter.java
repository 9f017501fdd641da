/*
 * Holds the report rows in a public list and shows them all with one item layout. onBindViewHolder
 * fills the value and type text itself, then passes the same holder to the subclass's bind for the
 * other views. addItems appends pages and updateItem replaces one row. Each notifies only the
 * range it changed, so the other rows are not rebound.
 */
package report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.models.donation.Donation;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a donation report (item_donation_report): each row shows the donation's value and
 * type; subclasses fill the rest of the row in bind.
 */
public abstract class ReportAdapter<T extends Donation> extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    /**
     * Public and mutable. Code that changes it directly must also call a notify method, or the
     * rows shown fall out of step with the list.
     */
    public final List<T> items = new ArrayList<>();

    public abstract void bind(ViewHolder holder, T item, int position);

    /** Appends one page of the report. */
    public void addItems(List<T> page) {
        // The insertion starts at the old size. For example, 10 rows plus a page of 5 notifies 5
        // rows from position 10, and an empty page notifies zero rows.
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    public void updateItem(T item, int position) {
        // position must lie in 0 until items.size, or set throws IndexOutOfBoundsException.
        items.set(position, item);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donation_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = items.get(position);
        // The value and the type must be non-null, because toString and getName are called on them
        // directly.
        holder.valueView.setText(item.getValue().toString());
        holder.typeView.setText(item.getType().getName());
        // bind runs after the shared fields are set, so a subclass may overwrite their text too.
        bind(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up every row view once per holder. findViewById gives null for an id the layout lacks,
     * so a subclass must touch only the views its rows have.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView typeView;
        public final TextView valueView;
        public final View accentView;
        public final ImageView iconView;
        public final TextView statusView;
        public final TextView startView;
        public final TextView dateView;
        public final MaterialButton cancelButton;

        public ViewHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.item_donation_report_txt_donation_type);
            valueView = itemView.findViewById(R.id.item_donation_report_txt_donation_value);
            accentView = itemView.findViewById(R.id.item_donation_report_accent);
            iconView = itemView.findViewById(R.id.item_donation_report_icon);
            statusView = itemView.findViewById(R.id.item_donation_report_txt_donation_status);
            startView = itemView.findViewById(R.id.item_donation_report_start);
            dateView = itemView.findViewById(R.id.item_donation_report_txt_donation_date);
            cancelButton = itemView.findViewById(R.id.item_donation_report_btn_action);
        }
    }
}
