package app.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Provides a resizable dialog. The width of a dialog will be the [getWidthRatio] percentage
 * of full screen width.
 */
public abstract class ResizableDialog extends AlertDialog {

    /**
     * Views are inflated and bound inside the base constructor, so subclass fields set later in
     * their own constructors are not yet assigned when bindViews runs.
     */
    public ResizableDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View dialogView = layoutInflater.inflate(getLayoutId(), null);

        // Views are bound before the layout is handed over, so subclasses can set listeners on
        // them right away.
        bindViews(dialogView);

        // hands the inflated layout to the base dialog
        setView(dialogView);
    }

    public abstract int getLayoutId();

    public abstract void bindViews(View dialogView);

    /**
     * Returns dialog's width ratio, percentage of full screen width.
     */
    public double getWidthRatio() {
        return 0.9d;
    }

    /**
     * Sizing only takes effect once a window exists, which is why show() calls this after the
     * superclass call.
     */
    public final void applyWindowSize() {
        Window window = getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Point size = new Point();

            window.getWindowManager().getDefaultDisplay().getSize(size);

            WindowManager.LayoutParams params = window.getAttributes();
            // Width is screen width times the ratio, truncated; for example 1080 px times 0.9
            // gives 972 px.
            params.width = (int) (size.x * getWidthRatio());
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(params);
        }
    }

    @Override
    public void show() {
        super.show();
        // Must follow super.show(), since the window attributes are applied to the shown window.
        applyWindowSize();
    }
}
