/*
 * Binds each donation row of a report list: it turns the payment status into an active or canceled
 * look, fills the status, start and date lines, and wires the cancel button to the CancelListener
 * given at construction. ACTIVE and PAYED count as active. Any other status, including null, is
 * drawn as canceled at half opacity. The date line shows the previous payment date under a "last"
 * label only for CANCELED, and the next payment date otherwise.
 */
package app.donation.report;

import android.content.Context;
import android.view.View;

import br.com.velrerix.ColorResources;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.StringResources;

import analytics.DateFormatter;

import androidx.core.content.ContextCompat;

import report.ReportAdapter;

public class DonationReportAdapter extends ReportAdapter<Donation>
{
	public final CancelListener listener;

	public DonationReportAdapter(CancelListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void bind(ReportAdapter.ViewHolder holder, Donation item, int position)
	{
		Context context = holder.itemView.getContext();

		Donation.PaymentStatus status = item.getStatus();

		// Calling equals on the constants means a null status gives false instead of throwing, so
		// the row is drawn as canceled.
		boolean isActive = Donation.PaymentStatus.ACTIVE.equals(status) || Donation.PaymentStatus.PAYED.equals(status);

		String statusLabel;
		float alpha;

		if (isActive)
		{
			statusLabel = context.getString(StringResources.donation_report_status_active_label);
			alpha = 1f;
		}
		else
		{
			statusLabel = context.getString(StringResources.donation_report_status_canceled_label);
			alpha = 0.5f;
		}

		// Each button property that the branches below change is first reset to its default, so a
		// holder last bound to a canceled row does not keep the transparent stroke or the canceled
		// text.
		holder.cancelButton.setVisibility(View.GONE);
		holder.cancelButton.setStrokeColorResource(ColorResources.on_surface_variant);
		holder.cancelButton.setTextColor(ContextCompat.getColor(context, ColorResources.on_surface_variant));
		holder.cancelButton.setIconTintResource(ColorResources.on_surface_variant);
		holder.cancelButton.setText(StringResources.donation_report_type_recurrent_btn_cancel_recurrent);

		if (isActive)
		{
			holder.cancelButton.setVisibility(View.VISIBLE);
		}
		else
		{
			// Canceled rows keep the button visible but with no outline and a "canceled" label.
			// Its click does nothing.
			holder.cancelButton.setStrokeColorResource(ColorResources.transparent);
			holder.cancelButton.setVisibility(View.VISIBLE);
			holder.cancelButton.setText(StringResources.donation_report_type_recurrent_btn_canceled);
		}

		String datetime = context.getString(StringResources.donation_report_type_recurrent_date_format);

		String dateFormatted;
		String dateLabel;

		// A status that is neither ACTIVE, PAYED nor CANCELED is drawn as canceled above, yet it
		// still takes the next-payment date and label here.
		if (Donation.PaymentStatus.CANCELED.equals(status))
		{
			dateFormatted = DateFormatter.format(item.getPreviousPaymentDate(), datetime);
		}
		else
		{
			dateFormatted = DateFormatter.format(item.getNextPaymentDate(), datetime);
		}

		if (Donation.PaymentStatus.CANCELED.equals(status))
		{
			dateLabel = context.getString(StringResources.donation_report_type_recurrent_last_label, dateFormatted);
		}
		else
		{
			dateLabel = context.getString(StringResources.donation_report_type_recurrent_next_label, dateFormatted);
		}

		holder.statusView.setText(context.getString(StringResources.donation_report_type_recurrent_status_label, statusLabel));
		// The start line formats the donation's own datetime with the same format string used for
		// the payment date.
		holder.startView.setText(context.getString(StringResources.donation_report_type_recurrent_start_label, DateFormatter.format(item.getDatetime(), context.getString(StringResources.donation_report_type_recurrent_date_format))));
		holder.dateView.setText(dateLabel);

		// All parts of the row share one alpha, 1 for active and 0.5 otherwise.
		holder.accentView.setAlpha(alpha);
		holder.iconView.setAlpha(alpha);
		holder.statusView.setAlpha(alpha);
		holder.startView.setAlpha(alpha);
		holder.dateView.setAlpha(alpha);
		holder.cancelButton.setAlpha(alpha);

		// Passing null for inactive rows also clears a listener left by an earlier active binding
		// of the same holder.
		holder.cancelButton.setOnClickListener(isActive ? v -> onCancelClick(item, position, v) : null);
	}

	/**
	 * Forwards the item and the position received in bind unchanged to the listener; the view
	 * argument is not used.
	 */
	public final void onCancelClick(Donation item, int position, View view)
	{
		listener.onCancel(item, position);
	}

	/**
	 * Implemented by the host to react to a cancel tap on an active row.
	 */
	public interface CancelListener
	{
		void onCancel(Donation item, int position);
	}
}
