/*
 * Holds the views of a dialog layout: an icon, a title, a RecyclerView list, two progress bars, a
 * retry button and a message view. There is no bindable variable, and both inflate methods create
 * the layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;

public abstract class FeelingMainDialogBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final RecyclerView list;

    public final ProgressBar progressBar;

    public final ProgressBar loadingBar;

    public final Button retryButton;

    public final AppCompatTextView messageView;

    public FeelingMainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, AppCompatTextView titleView, RecyclerView list, ProgressBar progressBar,
        ProgressBar loadingBar, Button retryButton, AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.list = list;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.retryButton = retryButton;
        this.messageView = messageView;
    }

    public static FeelingMainDialogBinding inflate(LayoutInflater inflater) {
        // Passes a null component to the two-argument overload below.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static FeelingMainDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attach false, so the XML layout parameters of the root are
        // not applied until it is placed in a container.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.feeling_main_dialog, null, false, component);
    }
}
