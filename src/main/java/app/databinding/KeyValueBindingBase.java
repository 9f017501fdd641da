/*
 * Declares the key and value text views of one row of buyer information. A static inflate creates
 * the concrete binding from the row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

/**
 * Base binding of event_ticket_detail_buyer_info_item: a key and its value. KeyValueBinding fills
 * it.
 */
public abstract class KeyValueBindingBase extends ViewDataBinding {
    public final AppCompatTextView key;
    public final AppCompatTextView value;

    public KeyValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView key, AppCompatTextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.key = key;
        this.value = value;
    }

    public static KeyValueBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with data binding and returns the binding created
        // for it, cast to this type. With attachToRoot false the parent only supplies layout
        // parameters, and the caller must add the returned root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.event_ticket_detail_buyer_info_item, root,
            attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
