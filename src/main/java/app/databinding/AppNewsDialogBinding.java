/*
 * Holds typed references to the title and content text views of a news dialog layout, and inflates
 * that layout into a binding that a subclass fills through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class AppNewsDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    public AppNewsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
    }

    /**
     * Passes a null binding component to the four-argument overload, so callers need only the
     * inflater, the parent and the attach flag.
     */
    public static AppNewsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AppNewsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.app_news_dialog_content, root, attachToRoot, component);
    }
}
