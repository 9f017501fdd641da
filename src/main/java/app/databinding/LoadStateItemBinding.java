/*
 * Abstract binding for the load_state_item layout. It holds a LinearLayout, a ProgressBar and a
 * message TextView and has no bound variables, so whatever state is shown must be set directly on
 * these views by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class LoadStateItemBinding extends ViewDataBinding {

    public final LinearLayout layout;
    public final ProgressBar progressBar;
    public final TextView message;

    public LoadStateItemBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout layout, ProgressBar progressBar, TextView message) {
        super(bindingComponent, view, localFieldCount);
        this.layout = layout;
        this.progressBar = progressBar;
        this.message = message;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static LoadStateItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    public static LoadStateItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // With a non-null viewGroup, the root gets that container's layout params even when
        // attachToParent is false.
        return (LoadStateItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.load_state_item, viewGroup, attachToParent, dataBindingComponent);
    }
}
