/*
 * Binds an EventTicketChoice to a ticket purchase field that offers a RadioGridGroup of choices
 * and a text input, and inflates that layout. The choice reaches the views through setChoice,
 * which a subclass implements, and the two inflate overloads differ only in where the binding
 * component comes from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RadioGridGroup;
import br.com.velrerix.presentation.event.model.EventTicketChoice;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EventTicketChoicesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final RadioGridGroup choicesGroup;

    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @Bindable
    public EventTicketChoice choice;

    public EventTicketChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleView, RadioGridGroup choicesGroup, TextInputEditText inputEditText,
        TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.choicesGroup = choicesGroup;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    public abstract void setChoice(@Nullable EventTicketChoice choice);

    public static EventTicketChoicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil rather than null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketChoicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // inflateInternal is generic and returns whatever type the call site expects, so the
        // layout must produce an EventTicketChoicesBinding.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.event_ticket_purchase_info_fields_choices_view, root, attachToRoot, component);
    }
}
