/*
 * Abstract binding for a text field row. It holds a Material text input layout and its edit text,
 * plus a model that subclasses fill in through setModel, and offers static helpers to inflate the
 * row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.model.EventTicketTextFieldModel;

public abstract class EventTicketPurchaseInfoFieldsEditTextBinding extends ViewDataBinding {

    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;

    /**
     * This is a plain field here; setModel is abstract, so storing the model and rebinding are
     * left to the concrete subclass.
     */
    public EventTicketTextFieldModel model;

    public abstract void setModel(EventTicketTextFieldModel model);

    public EventTicketPurchaseInfoFieldsEditTextBinding(Object obj, View view, int i, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
    }
    
    public static EventTicketPurchaseInfoFieldsEditTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        // z is the attach-to-parent flag, passed through unchanged; the binding component is
        // always null.
        return inflateInternal(layoutInflater, viewGroup, z, null);
    }
    
    public static EventTicketPurchaseInfoFieldsEditTextBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ((EventTicketPurchaseInfoFieldsEditTextBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.event_ticket_purchase_info_fields_edit_text, viewGroup, z, obj));
    }

}
