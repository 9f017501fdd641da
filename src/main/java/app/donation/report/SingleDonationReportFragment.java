/*
 * Fills in the ReportFragment hooks for one-off donations: a row adapter, a fetch call for the
 * current page, and the error and empty messages. The adapter turns each Donation's status and
 * payment type into label resources through the two static lookups below. It also offers a copy
 * button whose code depends on whether the donation was paid with Pix.
 */
package app.donation.report;

import android.content.Context;
import android.view.View;

import br.com.velrerix.StringResources;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.donation.Donation;

import analytics.DateFormatter;

import network.ApiClient;

import report.ReportAdapter;
import report.ReportFragment;

import retrofit2.Call;

import util.ClipboardUtil;

/**
 * The one-off donations' report: each row's status, payment method and date, and for a pending
 * bank slip or Pix the button that copies the code it is paid with.
 */
public class SingleDonationReportFragment extends ReportFragment<Donation>
{
	public static SingleDonationReportFragment newInstance()
	{
		return new SingleDonationReportFragment();
	}

	@Override
	public ReportAdapter<Donation> createAdapter()
	{
		return new ReportAdapter<Donation>()
		{
			@Override
			public void bind(ViewHolder holder, Donation item, int position)
			{
				Context context = holder.itemView.getContext();
				// Pix rows copy the Pix key and every other payment type copies the digits, so a
				// pending credit row with no digits shows no button.
				boolean pix = item.getPaymentType() == Donation.PaymentType.PIX;
				String code = pix ? item.getPixKey() : item.getDigits();
				holder.statusView.setText(context.getString(StringResources.donation_report_type_single_status_label, context.getString(statusLabel(item.getStatus()))));
				holder.startView.setText(context.getString(StringResources.donation_report_type_single_payment_method_label, context.getString(methodLabel(item.getPaymentType()))));
				holder.dateView.setText(context.getString(StringResources.donation_report_type_single_date_label, DateFormatter.format(item.getDatetime(), context.getString(StringResources.donation_report_type_single_date_format))));
				// The button is shown only for pending rows that have a code. A pending Pix with a
				// key shows it, while a paid Pix or a pending slip without digits hides it.
				holder.cancelButton.setVisibility(item.getStatus() == Donation.PaymentStatus.PENDING && code != null ? View.VISIBLE : View.GONE);
				holder.cancelButton.setText(pix ? StringResources.donation_report_type_single_btn_copy_pix : StringResources.donation_report_type_single_btn_copy);
				// The listener is set even when the button is hidden. It copies the code captured
				// for this row, labelled with the barcode hint.
				holder.cancelButton.setOnClickListener(v -> ClipboardUtil.copyText(context, context.getString(StringResources.donation_report_type_single_hint_barcode), code));
			}
		};
	}

	/**
	 * Any status other than the three listed falls through to the unprocessed label. The status
	 * must be non-null, because a Java switch on a null enum throws.
	 */
	static int statusLabel(Donation.PaymentStatus status)
	{
		switch (status)
		{
			case PAYED:
				return StringResources.donation_report_status_approved_label;
			case PENDING:
				return StringResources.donation_report_status_pending_label;
			case CANCELED:
				return StringResources.donation_report_status_canceled_label;
			default:
				return StringResources.donation_report_status_unprocessed_label;
		}
	}

	/**
	 * Any payment type other than the four listed gets the unknown label. As with the status
	 * lookup, the type must be non-null.
	 */
	static int methodLabel(Donation.PaymentType type)
	{
		switch (type)
		{
			case BILLET:
				return StringResources.donation_report_type_single_payment_method_billet_label;
			case CREDIT:
				return StringResources.donation_report_type_single_payment_method_card_label;
			case DEBIT:
				return StringResources.donation_report_type_single_payment_method_debit_label;
			case PIX:
				return StringResources.donation_report_type_single_payment_method_pix_label;
			default:
				return StringResources.donation_report_type_single_payment_method_unknown_label;
		}
	}

	@Override
	public Call createFetchCall()
	{
		// Builds a new API service on every call and requests the page number held in the
		// inherited page field.
		return ApiClient.createService(VelreRixApi.class).getReportDonations(false, page);
	}

	@Override
	public int getErrorMessageRes()
	{
		return StringResources.donation_report_type_single_msg_fetch_error;
	}

	@Override
	public int getEmptyMessageRes()
	{
		return StringResources.donation_report_type_single_msg_fetch_empty;
	}
}
