/*
 * Declares the icon, message, button and container views of an error panel, plus a listener slot.
 * The concrete binding receives the views through the constructor and implements setRetry.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.bindingadapters.RetryListener;

/**
 * Base binding of view_error_binding: icon, retry text and button, all forwarding to one
 * RetryListener. RetryButtonBinding2 fills it.
 */
public abstract class IncludedToolbarBinding extends ViewDataBinding {
    public final MaterialButton dismissButton;
    public final ImageView iconText;
    public final TextView retryText;
    public final LinearLayout rootLayout;

    public RetryListener mRetry;

    public IncludedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton dismissButton, ImageView iconText, TextView retryText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.iconText = iconText;
        this.retryText = retryText;
        this.rootLayout = rootLayout;
    }

    public abstract void setRetry(@Nullable RetryListener retry);
}
