/*
 * Holds the container, icon and label of a text field row and a bindable String named text. It
 * declares no setter or inflate method, so the public text field is its only input here, and a
 * subclass passes the three views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringFieldBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView labelView;

    @Bindable
    public String text;

    public StringFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
        AppCompatImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
