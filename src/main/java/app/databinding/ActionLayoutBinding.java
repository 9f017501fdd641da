/*
 * Abstract binding base that keeps four view references and a RetryListener view model; a concrete
 * subclass passes the views from its inflated layout into the constructor and must implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bindingadapters.RetryListener;

import com.google.android.material.button.MaterialButton;

public abstract class ActionLayoutBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView icon;
    public final TextView messageText;
    public final LinearLayout rootLayout;

    /**
     * Public and mutable, so it holds whatever RetryListener was last assigned, and it starts as
     * null.
     */
    public RetryListener mViewModel;

    public ActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , ImageView icon
        , TextView messageText
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(RetryListener viewModel);
}
