/*
 * Holds the single RecyclerView of the settings_fragment layout. inflate builds that layout
 * without a parent through ViewDataBinding.inflateInternal and casts the result, so the caller
 * must attach the returned root itself.
 */
package app.databinding;

import android.view.View;

public abstract class SettingsFragmentBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public SettingsFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static SettingsFragmentBinding2 inflate(android.view.LayoutInflater inflater) {
        // The default component's result is discarded and null is passed on as the binding
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static SettingsFragmentBinding2 inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return ((SettingsFragmentBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.settings_fragment, null, false, bindingComponent));
    }

}
