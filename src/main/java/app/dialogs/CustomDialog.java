/*
 * Builds general-purpose message dialogs with a title, a message, up to four optional buttons and
 * an optional close icon. The Builder gathers values, and build applies them through the dialog's
 * setters, which can run at once because the inherited constructor already called bindViews. A
 * button appears only when setButton is called for it, which makes it visible, sets its text and
 * routes clicks to the caller's listener with this dialog and the button id. The close icon either
 * just dismisses or runs a close action first and then dismisses.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

public class CustomDialog extends ResizableDialog {

    /**
     * Callback run by the close icon just before the dialog is dismissed.
     */
    public interface OnCloseListener {
        void onClose();
    }

    public static class Builder {

        public final Context context;

        public String title;
        public String message;
        public boolean cancelable = true;
        public boolean showCloseButton = false;

        public String negativeText;
        public OnClickListener negativeListener;

        /**
         * The neutral and share pairs have no setter; they are used only when their public fields
         * are assigned directly.
         */
        public String neutralText;
        public OnClickListener neutralListener;

        public String positiveText;
        public OnClickListener positiveListener;

        public String shareText;
        public OnClickListener shareListener;

        public OnCloseListener closeAction;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleAndMessageRes(int titleRes, int messageRes) {
            this.title = context.getString(titleRes);
            this.message = context.getString(messageRes);
            return this;
        }

        public Builder setTitleAndMessage(String title, String message) {
            this.title = title;
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        public Builder setCloseAction(OnCloseListener action) {
            this.closeAction = action;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public CustomDialog build() {
            // Title and message are both required; buttons and the close action are optional.
            if (title == null || message == null) {
                throw new IllegalStateException("Title or message can't be null.");
            }

            CustomDialog dialog = new CustomDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            // setCloseVisible also attaches a plain dismiss listener to the close icon, so it must
            // run before setCloseAction below: a view keeps one click listener, and the later call
            // replaces it with one that runs closeAction first.
            dialog.setCloseVisible(showCloseButton);

            // A button is set only when both text and listener are given; text alone leaves it
            // untouched.
            if (positiveText != null && positiveListener != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }

            if (negativeText != null && negativeListener != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }

            if (neutralText != null && neutralListener != null) {
                dialog.setButton(BUTTON_NEUTRAL, neutralText, neutralListener);
            }

            // 4 identifies the share button
            if (shareText != null && shareListener != null){
                dialog.setButton(4, shareText, shareListener);
            }

            if(closeAction != null){
                dialog.setCloseAction(closeAction);
            }

            return dialog;
        }
    }

    /**
     * Assigned in bindViews while the superclass constructor runs, so these fields must stay
     * without initializers, which would reset them to null afterwards.
     */
    public ImageView closeImage;
    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Button shareButton;


    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_velrerix_default;
    }

    @Override
    public void bindViews(View dialogView) {
        this.closeImage = dialogView.findViewById(ViewIds.dialog_custom_img_close);
        this.titleView = dialogView.findViewById(ViewIds.dialog_custom_txt_title);
        this.messageView = dialogView.findViewById(ViewIds.dialog_custom_txt_message);
        this.positiveButton = dialogView.findViewById(ViewIds.dialog_custom_btn_positive);
        this.negativeButton = dialogView.findViewById(ViewIds.dialog_custom_btn_negative);
        this.neutralButton = dialogView.findViewById(ViewIds.dialog_custom_btn_neutral);
        this.shareButton = dialogView.findViewById(ViewIds.dialog_custom_btn_share);
    }

    @Override
    public void setTitle(int titleId) {
        this.titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public final void setCloseVisible(boolean visible){
        closeImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        closeImage.setOnClickListener(this::onCloseDismiss);
    }

    public final void setCloseAction(OnCloseListener action){
        closeImage.setOnClickListener(v -> onCloseButtonClick(action, v));
    }

    public void setMessage(CharSequence message) {
        this.messageView.setText(message);
    }

    public void setButton(int which, CharSequence text, OnClickListener listener) {
        // which must be one of the three dialog button ids or 4, and any other value throws
        // IllegalArgumentException; calling again for the same id replaces the text and listener.
        switch (which) {
            case BUTTON_POSITIVE:
                this.positiveButton.setVisibility(View.VISIBLE);
                this.positiveButton.setText(text);
                this.positiveButton.setOnClickListener(v -> onPositiveClick(listener, which, v));
                break;
            case BUTTON_NEGATIVE:
                this.negativeButton.setVisibility(View.VISIBLE);
                this.negativeButton.setText(text);
                this.negativeButton.setOnClickListener(v -> onNegativeClick(listener, which, v));
                break;
            case BUTTON_NEUTRAL:
                this.neutralButton.setVisibility(View.VISIBLE);
                this.neutralButton.setText(text);
                this.neutralButton.setOnClickListener(v -> onNeutralClick(listener, which, v));
                break;
            // 4 lies outside the platform ids -1, -2 and -3 used by the other three cases, so it
            // cannot match them.
            case 4:
                this.shareButton.setVisibility(View.VISIBLE);
                this.shareButton.setText(text);
                this.shareButton.setOnClickListener(v -> onShareClick(listener, which, v));
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * Button clicks do not dismiss the dialog: the listener receives this dialog and the button id
     * and must call dismiss itself if the dialog should close. None of these handlers uses the
     * View argument.
     */
    public final void onPositiveClick(OnClickListener listener, int which, View v) {
        listener.onClick(this, which);
    }

    public final void onNegativeClick(OnClickListener listener, int which, View v) {
        listener.onClick(this, which);
    }

    public final void onNeutralClick(OnClickListener listener, int which, View v) {
        listener.onClick(this, which);
    }

    public final void onShareClick(OnClickListener listener, int which, View v) {
        listener.onClick(this, which);
    }

    /**
     * The action runs before dismiss, so it sees the dialog still showing; an exception thrown by
     * it would skip the dismiss.
     */
    public final void onCloseButtonClick(OnCloseListener action, View v){
        action.onClose();
        dismiss();
    }

    public final void onCloseDismiss(View v){
        dismiss();
    }
}
