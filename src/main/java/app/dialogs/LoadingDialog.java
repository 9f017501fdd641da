/*
 * Shows a wait or status dialog with a title, a message and either a progress bar or a fixed icon.
 * The Builder requires title and message, and build applies them with the cancel flag and optional
 * icon through setters that rely on views already bound by the inherited constructor. Its window
 * takes 80% of the screen width instead of the inherited 90%.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

import util.DrawableTintHelper;

public class LoadingDialog extends ResizableDialog {

    public static class Builder {

        public final Context context;

        public String title;
        public String message;
        /**
         * Unlike CustomDialog, this dialog is not cancelable by default.
         */
        public boolean cancelable = false;
        /**
         * Boxed so that null means no icon was chosen, which makes setIcon show the progress bar.
         */
        public Integer iconRes;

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

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog build() {
            if (title == null || message == null) {
                throw new IllegalStateException("Title or message can't be null.");
            }

            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            dialog.setIcon(iconRes);

            return dialog;
        }
    }

    /**
     * Assigned in bindViews during the superclass constructor; an initializer here would reset
     * them to null.
     */
    public ProgressBar progressBar;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void bindViews(View dialogView) {
        this.progressBar = dialogView.findViewById(ViewIds.dialog_loading_pgb_load);
        this.iconView = dialogView.findViewById(ViewIds.dialog_loading_img_icon);
        this.titleView = dialogView.findViewById(ViewIds.dialog_loading_txt_title);
        this.messageView = dialogView.findViewById(ViewIds.dialog_loading_txt_message);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_velrerix_loading;
    }

    @Override
    public double getWidthRatio() {
        // Read by applyWindowSize when show runs: on a display 1080 px wide the window gets
        // (int)(1080 * 0.80) = 864 px, against 972 px with the default 0.9.
        return 0.80d;
    }

    @Override
    public void setTitle(int titleId) {
        this.titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        this.messageView.setText(message);
    }

    public final void setIcon(Integer iconRes) {
        // Exactly one of icon and progress bar is visible: an icon id replaces the progress bar
        // with the drawable from DrawableTintHelper, and null restores the bar.
        if (iconRes != null) {
            this.iconView.setImageDrawable(DrawableTintHelper.getDrawable(getContext(), iconRes));
            this.iconView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            this.iconView.setVisibility(View.GONE);
        }
    }
}
