/*
 * Abstract data-binding base for the custom_progress_bar layout that holds its container and
 * overlay views as final fields. Instances come from the inflate overloads, which pass the layout
 * id to ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class CustomProgressBarBinding extends ViewDataBinding {

    public final View progressContainer;
    public final View progressOverlay;

    public CustomProgressBarBinding(Object bindingComponent, View view, int localFieldCount, View progressContainer, View progressOverlay) {
        super(bindingComponent, view, localFieldCount);
        this.progressContainer = progressContainer;
        this.progressOverlay = progressOverlay;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static CustomProgressBarBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    public static CustomProgressBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // When attachToParent is true, the inflated root is added to viewGroup as part of
        // inflation, following the usual LayoutInflater rules.
        return (CustomProgressBarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.custom_progress_bar, viewGroup, attachToParent, dataBindingComponent);
    }
}
