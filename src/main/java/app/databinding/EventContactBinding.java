/*
 * Abstract binding for the event contact form. It exposes a name input, a country code picker and
 * seven text labels as final fields set once in the constructor. The EventModel it shows is kept
 * in mModel and set through the abstract setModel. The static inflate methods build the layout
 * without a parent via ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.model.EventModel;

public abstract class EventContactBinding extends ViewDataBinding {
    public final EditText nameInput;

    public final CountryCodePicker countryCodePicker;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView labelSix;

    public final AppCompatTextView labelSeven;

    /**
     * Null until setModel is called; the concrete binding decides how its values reach the fields
     * above.
     */
    public EventModel mModel;

    public EventContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText nameInput, CountryCodePicker countryCodePicker, AppCompatTextView labelOne,
        AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
        AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.countryCodePicker = countryCodePicker;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    /**
     * Declared abstract, so the subclass produced for this layout implements the copy into views.
     */
    public abstract void setModel(EventModel model);

    public static EventContactBinding inflate(LayoutInflater inflater) {
        // The result of getDefaultComponent is ignored, so the one-argument form always binds with
        // a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static EventContactBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // The layout is inflated detached, so the caller is responsible for adding the root view
        // to a parent.
        return (EventContactBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.event_contact_fragment, null, false, bindingComponent);
    }
}
