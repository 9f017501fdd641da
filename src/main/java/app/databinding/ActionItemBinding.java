/*
 * Declares the binding for a layout with a button, a container, an icon and a title, plus two
 * bindable inputs: a text string and a RetryListener view model. Concrete subclasses implement
 * both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.RetryListener;

import com.google.android.material.button.MaterialButton;

public abstract class ActionItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleView;

    @Bindable
    public String mText;
    @Bindable
    public RetryListener mViewModel;

    /**
     * Arguments arrive as button, iconView, titleView, container, not in field order, so a
     * subclass must pass them in exactly this sequence.
     */
    public ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, AppCompatImageView iconView, TextView titleView,
         LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable RetryListener ViewModel);

    public abstract void setText(@Nullable String Text);
}
