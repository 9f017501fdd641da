/*
 * Shows a Pix code with a button that copies it to the clipboard, plus a confirmation-time note
 * whose wording depends on fromEvent. The Builder requires the code and passes fromEvent to the
 * constructor, which stores the flag and then picks the note. A copy tap puts the code on the
 * clipboard, shows the copied label and starts a PixHideCopiedTimer that hides the label about
 * three seconds later.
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

public class PixSuccessDialog extends ResizableDialog {

    public MaterialButton copyButton;
    public TextView codeView;
    public TextView confirmationTimeView;
    public ImageView closeView;
    public TextView copiedView;

    public String code;
    /**
     * Must not be null, since updateConfirmationTime unboxes it in an if test, and a null would
     * throw NullPointerException.
     */
    public Boolean fromEvent;

    public static class Builder {

        public final Context context;

        public String code;
        public Boolean fromEvent = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, Boolean fromEvent) {
            this.context = context;
            this.fromEvent = fromEvent;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public PixSuccessDialog build() {
            if (code == null) {
                throw new IllegalStateException("Code number can't be null.");
            }

            PixSuccessDialog dialog = new PixSuccessDialog(context, fromEvent);
            dialog.setCode(code);

            return dialog;
        }
    }

    public PixSuccessDialog(Context context, Boolean fromEvent) {
        super(context);
        this.fromEvent = fromEvent;
        // Must follow the assignment above because it reads fromEvent; it can run in the
        // constructor because bindViews already found confirmationTimeView during super.
        updateConfirmationTime();
    }

    @Override
    public void bindViews(View dialogView) {
        this.copyButton = dialogView.findViewById(ViewIds.dialog_pix_copy_btn);
        this.codeView = dialogView.findViewById(ViewIds.dialog_pix_code);
        this.closeView = dialogView.findViewById(ViewIds.dialog_pix_close_btn);
        this.copiedView = dialogView.findViewById(ViewIds.dialog_pix_code_copied);
        this.confirmationTimeView = dialogView.findViewById(ViewIds.dialog_pix_confirmation_time_txt);
        bindListeners();
    }

    private void bindListeners() {
        this.closeView.setOnClickListener(this::onCloseClick);
        this.copyButton.setOnClickListener(this::onCopyClick);
    }

    private void setCode(String code) {
        this.codeView.setText(code);
        this.code = code;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCopyClick(View v) {
        String label = getContext().getString(StringResources.payment_billet_success_hint_barcode);
        ClipboardUtil.copyText(getContext(), label, code);
        showCopiedView();
        // Same timing as BilletSuccessDialog: the label shows for 3000 ms, and each tap starts
        // another uncancelled timer, so an earlier timer may hide the label early.
        new PixHideCopiedTimer(this, 3000, 1000).start();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_pix_donation_success;
    }

    private void showCopiedView() {
        if (copiedView != null) {
            copiedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Package-private so that PixHideCopiedTimer in the same package can call it when its
     * countdown finishes.
     */
    void hideCopiedView() {
        if (copiedView != null) {
            copiedView.setVisibility(View.GONE);
        }
    }

    public final void updateConfirmationTime() {
        if(fromEvent){
            this.confirmationTimeView.setText(StringResources.donation_payment_pix_confirmation_time_msg_from_event);
        }
        else{
            this.confirmationTimeView.setText(StringResources.donation_payment_pix_confirmation_time_msg);
        }
    }

}
