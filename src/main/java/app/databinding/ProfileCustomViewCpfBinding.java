/*
 * Abstract binding for the profile step that collects a CPF and related personal data: name,
 * email, phone, birth date, gender, country and state fields plus a country code picker. It also
 * exposes three nested bindings for included layouts. All view references are final and are set
 * once by the constructor. The step's ProfileStepCpfViewModel is kept in mViewModel and supplied
 * through the abstract setViewModel. The static inflate methods take a parent and an attach flag
 * and hand them to ViewDataBinding.inflateInternal, which builds the layout and returns the
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ProfileCustomViewCpfBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public final CountryCodePicker countryCodePicker;

    public final LinearLayoutCompat flagContainer;

    public final TextInputEditText cpfInput;

    public final LinearLayoutCompat buttonContainer;

    /**
     * A nested ReactionItemBinding for an included layout; its views are reached through its own
     * fields.
     */
    public final ReactionItemBinding phoneSection;

    public final TextInputLayout cpfLayout;

    /**
     * Also a nested binding for an included layout, of type TextItemBinding.
     */
    public final TextItemBinding includedBlock;

    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputEditText phoneInput;

    public final TextInputEditText birthInput;

    public final LinearLayoutCompat genderContainer;

    public final TextInputLayout genderLayout;

    /**
     * The gender field is an AutoCompleteTextView inside genderLayout, used as a dropdown rather
     * than a free text input.
     */
    public final AutoCompleteTextView genderDropdown;

    public final TextInputLayout countryLayout;

    public final TextInputLayout stateLayout;

    /**
     * The third nested binding, for an included ProfileItemBinding layout.
     */
    public final ProfileItemBinding includedStatus;

    /**
     * Null until setViewModel is called.
     */
    public ProfileStepCpfViewModel mViewModel;

    /**
     * The twenty references are stored in declaration order, so a subclass must pass them in
     * exactly this order.
     */
    public ProfileCustomViewCpfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, CountryCodePicker countryCodePicker,
        LinearLayoutCompat flagContainer, TextInputEditText cpfInput,
        LinearLayoutCompat buttonContainer, ReactionItemBinding phoneSection,
        TextInputLayout cpfLayout, TextItemBinding includedBlock, TextInputEditText nameInput,
        TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
        TextInputEditText phoneInput, TextInputEditText birthInput,
        LinearLayoutCompat genderContainer, TextInputLayout genderLayout,
        AutoCompleteTextView genderDropdown, TextInputLayout countryLayout,
        TextInputLayout stateLayout, ProfileItemBinding includedStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.countryCodePicker = countryCodePicker;
        this.flagContainer = flagContainer;
        this.cpfInput = cpfInput;
        this.buttonContainer = buttonContainer;
        this.phoneSection = phoneSection;
        this.cpfLayout = cpfLayout;
        this.includedBlock = includedBlock;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.birthInput = birthInput;
        this.genderContainer = genderContainer;
        this.genderLayout = genderLayout;
        this.genderDropdown = genderDropdown;
        this.countryLayout = countryLayout;
        this.stateLayout = stateLayout;
        this.includedStatus = includedStatus;
    }

    /**
     * Abstract here, so the concrete binding for this layout implements how the model reaches the
     * views.
     */
    public abstract void setViewModel(ProfileStepCpfViewModel viewModel);

    public static ProfileCustomViewCpfBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but not passed on; null is used instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProfileCustomViewCpfBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The parent provides layout params; it receives the view only when attachToRoot is true.
        return (ProfileCustomViewCpfBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_custom_view_cpf, root, attachToRoot, bindingComponent);
    }
}
