/*
 * Binds a title and a subtitle TextView for an item built from the choose_tertiary_group_item
 * layout. Callers use inflate, which passes that layout id to ViewDataBinding.inflateInternal and
 * casts the result back to this type. The constructor here fills both view fields before any
 * subclass code runs.
 */
package app.databinding;

import android.view.View;

public abstract class ChooseWelleLixItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView textTitle;
    public final android.widget.TextView textSubtitle;

    public ChooseWelleLixItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public static ChooseWelleLixItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and its result dropped; the four-argument overload
        // receives null as the binding component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ChooseWelleLixItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((ChooseWelleLixItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.choose_tertiary_group_item, root, attachToRoot, bindingComponent));
    }

}
