/*
 * Abstract binding base for the place-of-birth input in the profile flow. It holds an autocomplete
 * field, its input layout and two included bindings, and it exposes an abstract setter for a
 * ProfileStepPlaceOfBirthViewModel. inflate builds the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfilePlaceOfBirthBinding extends ViewDataBinding {

    public final AutoCompleteTextView autoCompleteTextView;
    public final TextInputLayout inputLayout;
    public final TextItemBinding titleBinding;
    public final ProfileItemBinding warningBinding;
    /**
     * Named viewModel, not mViewModel as in the other bindings; the abstract setter below is
     * responsible for it.
     */
    public ProfileStepPlaceOfBirthViewModel viewModel;
    public ProfilePlaceOfBirthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView placeOfBirthInput, TextInputLayout inputLayout, TextItemBinding includedLayout
        , ProfileItemBinding includedDropdown) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter names differ from the fields: placeOfBirthInput becomes
        // autoCompleteTextView, includedLayout becomes titleBinding and includedDropdown becomes
        // warningBinding.
        this.autoCompleteTextView = placeOfBirthInput;
        this.inputLayout = inputLayout;
        this.titleBinding = includedLayout;
        this.warningBinding = includedDropdown;
    }
    public abstract void setViewModel(ProfileStepPlaceOfBirthViewModel viewModel);
    public static ProfilePlaceOfBirthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default binding component is fetched and passed on, so the library call runs before
        // any view is created.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfilePlaceOfBirthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the layout produces a subclass of this type.
        return ((ProfilePlaceOfBirthBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_custom_view_place_of_birth, root, attachToRoot, bindingComponent));
    }
}
