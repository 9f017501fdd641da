/*
 * Shows a billet code in a dialog that can copy it to the clipboard, with an optional title,
 * subtitle and confirmation wording. The Builder collects values, and build creates the dialog and
 * pushes them through setters. This works because the inherited constructor inflates the layout
 * and calls bindViews first, so every view field is already set. A copy tap writes the stored code
 * to the clipboard, shows the copied label and starts a BilletHideCopiedTimer, whose onFinish
 * calls hideCopiedView.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;

import com.google.android.material.button.MaterialButton;

import util.ClipboardUtil;

public class BilletSuccessDialog extends ResizableDialog {

    /**
     * These view fields are assigned inside bindViews while the superclass constructor runs, so
     * they must not get initializers here: an initializer runs afterwards and would reset the
     * bound view to null.
     */
    public TextView titleView;
    public TextView subtitleView;
    public TextView codeView;
    public MaterialButton copyButton;
    public ImageView closeView;
    public TextView copiedView;
    public TextView confirmationTimeView;

    public String code;

    public static class Builder {

        public final Context context;

        public String code;
        public String confirmationTime;
        public String title;
        public String subtitle;
        public String confirmationText;

        public Builder(Context context) {
            this.context = context;
        }

        public BilletSuccessDialog.Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setConfirmationTime(String time){
            this.confirmationTime = time;
            return this;
        }

        /** The donor's name heads the dialog, as its title. */
        public Builder setDonorName(String donorName) {
            this.title = donorName;
            return this;
        }

        public Builder setConfirmationText(String text) {
            this.confirmationText = text;
            return this;
        }

        public BilletSuccessDialog build() {
            // Only the code is checked; a missing title, subtitle or confirmation text leaves the
            // layout's own text, because those setters skip null.
            if (code == null) {
                throw new IllegalStateException("Code number and email can't be null.");
            }

            BilletSuccessDialog dialog = new BilletSuccessDialog(context);
            dialog.setTitleText(title);
            // subtitle has no Builder setter, so setSubtitle keeps the layout text unless the
            // public field is assigned directly.
            dialog.setSubtitle(subtitle);
            dialog.setCode(code);
            // Order matters: both calls write to confirmationTimeView, so a non-null
            // confirmationText replaces the formatted time message, and a null one leaves it.
            dialog.setConfirmationMessage(confirmationTime);
            dialog.setConfirmationText(confirmationText);

            return dialog;
        }
    }

    public BilletSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public void bindViews(View dialogView) {
        this.titleView = dialogView.findViewById(ViewIds.dialog_billet_info_title);
        this.subtitleView = dialogView.findViewById(ViewIds.dialog_billet_info_subtitle);
        this.copyButton = dialogView.findViewById(ViewIds.dialog_billet_copy_billet_btn);
        this.codeView = dialogView.findViewById(ViewIds.dialog_billet_code);
        this.closeView = dialogView.findViewById(ViewIds.dialog_billet_close_btn);
        this.copiedView = dialogView.findViewById(ViewIds.dialog_billet_code_copied);
        this.confirmationTimeView = dialogView.findViewById(ViewIds.dialog_billet_confirmation_time_txt);
        bindListeners();
    }

    private void bindListeners() {
        this.closeView.setOnClickListener(this::onCloseClick);
        this.copyButton.setOnClickListener(this::onCopyClick);
    }

    public void setTitleText(String titleText) {
        if (titleText != null) {
            this.titleView.setText(titleText);
        }
    }

    public final void setSubtitle(String subtitleText) {
        if (subtitleText != null) {
            this.subtitleView.setText(subtitleText);
        }
    }

    public final void setCode(String billet) {
        this.codeView.setText(billet);
        this.code = billet;
    }

    public final void setConfirmationText(String text) {
        if(text != null) {
            this.confirmationTimeView.setText(text);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCopyClick(View v) {
        String label = getContext().getString(StringResources.payment_billet_success_hint_barcode);
        ClipboardUtil.copyText(getContext(), label, code);
        showCopiedView();
        // The copied label stays for 3000 ms; the timer ticks every 1000 ms and does nothing on a
        // tick. Each tap starts a fresh timer and none is cancelled, so taps at 0 s and 2 s leave
        // the label hidden at 3 s, one second after the second tap.
        new BilletHideCopiedTimer(this, 3000, 1000).start();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_billet_donation_success;
    }

    public final void setConfirmationMessage(String confirmationTime) {
        // confirmationTime is passed as the format argument of the resource string; unlike the
        // other setters, this one has no null check.
        String text = getContext().getString(StringResources.donation_payment_billet_confirmation_time_msg, confirmationTime);
        this.confirmationTimeView.setText(text);
    }

    public final void showCopiedView() {
        if (copiedView != null) {
            copiedView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideCopiedView() {
        if (copiedView != null) {
            copiedView.setVisibility(View.GONE);
        }
    }
}
