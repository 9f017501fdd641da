/*
 * Holds the views of a status layout (an action button, a title and the layout around them) plus
 * two values, text and status, that concrete subclasses receive through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bindingadapters.RetryListener;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonStatusBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView titleView;
    public final LinearLayout actionLayout;

    public String text;
    public RetryListener status;

    /**
     * The three views are fixed at construction and never reassigned; the superclass gets only the
     * binding component, the root view and the count of observed local fields.
     */
    public ButtonStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextView titleView, LinearLayout actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.actionLayout = actionLayout;
    }

    public abstract void setText(String text);
    public abstract void setStatus(RetryListener status);
}
