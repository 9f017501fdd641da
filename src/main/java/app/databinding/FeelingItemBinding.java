/*
 * Abstract binding for the feeling_item layout. It exposes no view fields, only the
 * FeelingPageItem being shown, and its inflate overloads create it through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.feeling.pages.main.FeelingPageItem;

public abstract class FeelingItemBinding extends ViewDataBinding {

    /**
     * Public and mutable, and not assigned in this class.
     */
    public FeelingPageItem feeling;

    /**
     * Takes no view arguments, so this class exposes nothing beyond the root view as a field.
     */
    public FeelingItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setFeeling(FeelingPageItem feelingPageItem);

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static FeelingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FeelingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        return (FeelingItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.feeling_item, viewGroup, attachToParent, dataBindingComponent);
    }
}
