/*
 * Declares the two views of a date input field in the ticket purchase form, plus a slot for its
 * model. A concrete subclass built from the layout passes the views into the constructor and must
 * implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.com.velrerix.presentation.event.model.EventDetailModel2;

/**
 * Binding base of event_ticket_purchase_info_fields_edit_text_with_date_dialog: the date field of
 * the ticket purchase form, its wrapping layout and the bound model.
 */
public abstract class EventTicketPurchaseInfoFieldEditTextWithDatePickerBinding extends ViewDataBinding {

    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;

    public EventDetailModel2 model;

    public EventTicketPurchaseInfoFieldEditTextWithDatePickerBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText editText, TextInputLayout inputLayout) {
        // ViewDataBinding uses localFieldCount to size its tracking of observable fields for the
        // bound variables.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public abstract void setModel(EventDetailModel2 model);
}
