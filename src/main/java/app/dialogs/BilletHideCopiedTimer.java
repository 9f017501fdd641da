package app.dialogs;

import android.os.CountDownTimer;

/**
 * Timer to hide the "Copied" text view after some time.
 */
public class BilletHideCopiedTimer extends CountDownTimer {

    private final BilletSuccessDialog dialog;

    public BilletHideCopiedTimer(BilletSuccessDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // no-op
    }

    @Override
    public void onFinish() {
        // Runs once when the countdown ends.
        dialog.hideCopiedView();
    }
}
