/*
 * Abstract binding for the item_bank_account layout. It exposes a single ImageView icon and
 * declares no bound variables, and its inflate overloads build it via
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class ItemBankAccountBinding extends ViewDataBinding {

    public final ImageView icon;

    public ItemBankAccountBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
    }


    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static ItemBankAccountBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    public static ItemBankAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // Throws ClassCastException if item_bank_account does not map to a subclass of this type.
        return (ItemBankAccountBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_bank_account, viewGroup, attachToParent, dataBindingComponent);
    }
}
