/*
 * Shows a paged report of recurrent donations and lets the user cancel one. A cancel tap in
 * DonationReportAdapter opens a confirmation dialog. Confirming it calls cancelRecurrentDonation2,
 * which shows a loading dialog the user cannot dismiss, enqueues the cancel request and stores it
 * in cancelCall. On success the donation is marked canceled in place and its row is rebound. On an
 * error response or a network failure, an error dialog offers a retry that sends the same request
 * again. onDestroyView passes cancelCall to CallUtils.cancel.
 */
package app.donation.report;

import android.content.DialogInterface;
import android.os.Bundle;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.StringResources;

import callback.ApiCallback;

import report.ReportAdapter;
import report.ReportFragment;

import app.dialogs.CustomDialog;
import app.dialogs.LoadingDialog;

import network.ApiClient;

import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.data.network.util.ResponseUtils;

import retrofit2.Call;
import retrofit2.Response;

public class RecurrentDonationCancelFragment extends ReportFragment<Donation>
{
	/**
	 * The dialog from the latest showLoadingDialog call; it is reset to null once
	 * hideLoadingDialog dismisses it.
	 */
	public LoadingDialog loadingDialog;
	/**
	 * The most recent cancel request. It is null until the first cancel and is replaced on each
	 * retry.
	 */
	public Call cancelCall;

	public static RecurrentDonationCancelFragment newInstance()
	{
		Bundle args = new Bundle();
		RecurrentDonationCancelFragment fragment = new RecurrentDonationCancelFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public ReportAdapter<Donation> createAdapter()
	{
		return new DonationReportAdapter((item, position) -> showCancelDialog(item, position));
	}

	@Override
	public Call createFetchCall()
	{
		// page is the paging field inherited from ReportFragment.
		return ApiClient.createService(VelreRixApi.class).getReportDonations(true, page);
	}

	public final void showCancelDialog(Donation donation, int position)
	{
		// The positive button only dismisses; the negative button confirms the cancel. The message
		// is formatted with the donation's value and type name.
		new CustomDialog.Builder(requireContext())
				.setTitleAndMessage(
						getString(StringResources.donation_report_type_recurrent_cancel_dialog_title),
						getString(StringResources.donation_report_type_recurrent_cancel_dialog_message, donation.getValue(), donation.getType().getName())
				)
				.setShowCloseButton(true)
				.setPositiveButton(getString(StringResources.donation_report_type_recurrent_cancel_dialog_btn_positive), (dialog, which) -> dialog.dismiss())
				.setNegativeButton(getString(StringResources.donation_report_type_recurrent_cancel_dialog_btn_negative), (dialog, which) -> onCancelConfirmed(donation, position, dialog, which))
				.build().show();
	}

	public final void cancelRecurrentDonation2(final Donation donation, int position)
	{
		showLoadingDialog(StringResources.donation_report_type_recurrent_loading_dialog_title, StringResources.donation_report_type_recurrent_loading_dialog_message);

		// Each attempt builds a new service and call and overwrites cancelCall, so only the latest
		// attempt reaches onDestroyView.
		cancelCall = ApiClient.createService(VelreRixApi.class).cancelRecurrentDonation(donation.getId());

		cancelCall.enqueue(new ApiCallback(new ApiCallback.ApiCallbackListener()
		{
			@Override
			public void onResponse(Call call, Response res)
			{
				// The loading dialog is hidden first on both paths, so it never stays up under the
				// result dialog.
				hideLoadingDialog();

				if (res.isSuccessful())
				{
					showCancelSuccessDialog(donation);
					applyCanceled(donation, position);
				}
				else
				{
					// For an unsuccessful HTTP status, ResponseUtils.parseError builds a Message
					// and receives the generic cancel-error text as its default. The message
					// inside that Message becomes the dialog body.
					Message message = ResponseUtils.parseError(res, getString(StringResources.donation_report_type_recurrent_cancel_error_dialog_message));

					showCancelErrorDialog(getString(StringResources.donation_report_type_recurrent_cancel_error_dialog_title), message.getError().getMessage(), donation, position);
				}
			}

			@Override
			public void onFailure(Call call, Throwable t)
			{
				hideLoadingDialog();

				// On a transport failure, the generic cancel-error text becomes the title and the
				// no-internet text the body.
				showCancelErrorDialog(getString(StringResources.donation_report_type_recurrent_cancel_error_dialog_message), getString(StringResources.error_internet_unavailable), donation, position);
			}
		}, this));
	}

	public final void showCancelSuccessDialog(Donation donation)
	{
		new CustomDialog.Builder(requireContext())
				.setTitleAndMessage(
						getString(StringResources.donation_report_type_recurrent_cancel_success_dialog_title, donation.getType().getName()),
						getString(StringResources.donation_report_type_recurrent_cancel_success_dialog_message)
				)
				.setShowCloseButton(true)
				.setPositiveButton(getString(StringResources.donation_report_type_recurrent_cancel_success_dialog_btn_positive), (dialog, which) -> dialog.dismiss())
				.build().show();
	}

	/**
	 * "Later" only dismisses. "Try again" reruns cancelRecurrentDonation2 with the same donation
	 * and position, with no new confirmation.
	 */
	public final void showCancelErrorDialog(String title, String message, Donation donation, int position)
	{
		new CustomDialog.Builder(requireContext())
				.setTitleAndMessage(title, message)
				.setShowCloseButton(true)
				.setPositiveButton(getString(StringResources.label_later), (dialog, which) -> dialog.dismiss())
				.setNegativeButton(getString(StringResources.label_try_again), (dialog, which) -> onRetryCancelConfirmed(donation, position, dialog, which))
				.build().show();
	}

	public final void showLoadingDialog(int title, int message)
	{
		// Making the dialog non-cancelable keeps it up until a request callback calls
		// hideLoadingDialog.
		loadingDialog = new LoadingDialog.Builder(requireContext())
				.setCancelable(false)
				.setTitleAndMessageRes(title, message)
				.build();

		loadingDialog.show();
	}

	@Override
	public void hideLoadingDialog()
	{
		// The guard makes repeat calls, or calls with no dialog showing, do nothing.
		if (loadingDialog != null && loadingDialog.isShowing())
		{
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * Changes the donation object in place, then has the adapter rebind that position, so bind
	 * redraws the row from the new status.
	 */
	public final void applyCanceled(final Donation donation, int position)
	{
		donation.changeStatusToCanceled();

		adapter.updateItem(donation, position);
	}

	@Override
	public int getErrorMessageRes()
	{
		return StringResources.donation_report_type_recurrent_msg_fetch_error;
	}

	@Override
	public int getEmptyMessageRes()
	{
		return StringResources.donation_report_type_recurrent_msg_fetch_empty;
	}

	/**
	 * Dismisses the confirmation before starting the request, so the loading dialog is not stacked
	 * over it.
	 */
	public final void onCancelConfirmed(Donation donation, int position, DialogInterface dialog, int which)
	{
		dialog.dismiss();

		cancelRecurrentDonation2(donation, position);
	}

	/**
	 * Same order as onCancelConfirmed: dismiss the error dialog first, then resend.
	 */
	public final void onRetryCancelConfirmed(Donation donation, int position, DialogInterface dialog, int which)
	{
		dialog.dismiss();

		cancelRecurrentDonation2(donation, position);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		CallUtils.cancel(cancelCall);
	}
}
