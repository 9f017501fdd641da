/*
 * Declares the binding for a profile choice row, holding a radio button, a label and the bound
 * choice item, with setChoice left to the concrete binding. The static inflate methods inflate the
 * choice item layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import br.com.velrerix.LayoutIds;
import profile.step.ProfileStepChoiceItem;

public abstract class ProfileChoiceItemBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public ProfileStepChoiceItem mChoice;

    public ProfileChoiceItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton radioButton, androidx.appcompat.widget.AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.label = label;
    }
    public abstract void setChoice(@Nullable ProfileStepChoiceItem choice);
    @NonNull
    public static ProfileChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ProfileChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the choice item layout into root, attaching it only when attachToRoot is true,
        // and casts the resulting binding to this type.
        return (ProfileChoiceItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_custom_view_choice_item, root, attachToRoot, bindingComponent);
    }
}
