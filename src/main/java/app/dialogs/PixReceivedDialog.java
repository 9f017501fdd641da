/*
 * Reports a received Pix and offers one action, either opening the donation report or the event
 * transaction list, plus an optional share button. The Builder picks the message, button label,
 * action and share settings through forDonationReport or forEventTransactions. build then writes
 * them straight into the view fields, which the inherited constructor already filled via
 * bindViews. Tapping the action button dismisses the dialog and then runs the chosen action; the
 * close icon only dismisses.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity;

import com.google.android.material.button.MaterialButton;

public class PixReceivedDialog extends ResizableDialog {

    public TextView titleView;
    public TextView subtitleView;
    public Button shareButton;
    public MaterialButton copyButton;
    public ImageView closeView;

    public static class Builder {

        public final Context context;

        public String messageText;
        public String buttonText;
        public View.OnClickListener actionListener;
        public View.OnClickListener shareListener;
        /**
         * Share stays hidden unless forDonationReport makes it visible.
         */
        public int shareVisibility = View.GONE;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The two for methods each overwrite the message, label, action and share visibility, so
         * the last one called wins; forEventTransactions leaves any earlier shareListener attached
         * to the now hidden button.
         */
        public Builder forDonationReport(Activity activity, View.OnClickListener shareListener) {
            this.messageText =
                    context.getString(StringResources.donation_payment_pix_received_donation_message);
            this.buttonText =
                    context.getString(StringResources.donation_payment_pix_received_button_donation);
            this.actionListener = v -> {
                DonationReportTabsActivity.start(activity);
            };
            this.shareVisibility = View.VISIBLE;
            this.shareListener = shareListener;
            return this;
        }

        public Builder forEventTransactions(Activity activity) {
            this.messageText =
                    context.getString(StringResources.donation_payment_pix_received_event_message);
            this.buttonText =
                    context.getString(StringResources.donation_payment_pix_received_button_event);
            this.actionListener = v -> {
                EventTransactionListActivity.Companion.start(activity, false);
            };
            this.shareVisibility = View.GONE;

            return this;
        }

        /**
         * Nothing is checked here; one of the for methods must have run first, because the action
         * click calls actionListener with no null check.
         */
        public PixReceivedDialog build() {
            PixReceivedDialog dialog = new PixReceivedDialog(context);

            View.OnClickListener onClick = v -> builder_onActionClick(dialog, v);

            // copyButton holds the layout's action button: it shows buttonText and runs the chosen
            // action, and it copies nothing.
            dialog.copyButton.setOnClickListener(onClick);
            dialog.subtitleView.setText(messageText);
            dialog.copyButton.setText(buttonText);
            dialog.shareButton.setVisibility(shareVisibility);

            if(shareListener != null) {
                dialog.shareButton.setOnClickListener(shareListener);
            }

            return dialog;
        }

        public final void builder_onActionClick(PixReceivedDialog dialog, View v) {
            dialog.dismiss();
            actionListener.onClick(v);
        }
    }

    public PixReceivedDialog(Context context) {
        super(context);
    }

    @Override
    public void bindViews(View dialogView) {
        // These lookups reuse the dialog_billet ids, so the pix_received layout must contain views
        // with those ids, or bindListeners fails on a null closeView.
        this.titleView = dialogView.findViewById(ViewIds.dialog_billet_info_title);
        this.subtitleView = dialogView.findViewById(ViewIds.dialog_billet_info_subtitle);
        this.copyButton = dialogView.findViewById(ViewIds.dialog_billet_copy_billet_btn);
        this.closeView = dialogView.findViewById(ViewIds.dialog_billet_close_btn);
        this.shareButton = dialogView.findViewById(ViewIds.dialog_pix_share_button);
        bindListeners();
    }

    private void bindListeners() {
        this.closeView.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_pix_received_success;
    }
}
