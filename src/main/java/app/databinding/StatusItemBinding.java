/*
 * Declares the binding for the status_item layout and holds its container, text view, action
 * button and icon view. It has no variables, so it only gives typed access to the views. The
 * inflate overloads create it from the layout id through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.LayoutIds;

public abstract class StatusItemBinding extends ViewDataBinding {

    public StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView textView, MaterialButton actionButton, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.container = container;
        this.textView = textView;
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    public final LinearLayout container;
    public final TextView textView;
    public final MaterialButton actionButton;
    public final ImageView iconView;

    /**
     * Uses a null binding component. Passing root with attachToRoot false gives the view layout
     * params from the parent without adding it.
     */
    public static StatusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast holds only if the binding created for this layout id extends this class.
     */
    public static StatusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (StatusItemBinding)ViewDataBinding
            .inflateInternal(inflater, LayoutIds.status_item, root, attachToRoot, bindingComponent);
    }
}
