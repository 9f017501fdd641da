package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.date.ProfileDateViewModel;
import br.com.velrerix.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This class supports Android data Binding and represents a UI element for custom date layout.
 *
 * @see ProfileDateViewModel
 */
public abstract class ProfileCustomDateBinding extends ViewDataBinding {

    /**
     * The text input field for user input.
     */
    public final TextInputEditText editText;

    /**
     * Wraps editText; the two fields are separate views passed in one after the other.
     */
    public final TextInputLayout containerDateField;

    public final TextItemBinding dateField;

    public final ProfileItemBinding dateSelector;

    /**
     * The argument order must match the generated subclass call, with headerInclude first though
     * its field is declared further down.
     */
    public ProfileCustomDateBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    ReactionItemBinding headerInclude,
                                    TextInputEditText editText,
                                    TextInputLayout containerDateField,
                                    TextItemBinding dateField,
                                    ProfileItemBinding dateSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.editText = editText;
        this.containerDateField = containerDateField;
        this.dateField = dateField;
        this.dateSelector = dateSelector;
    }

    /**
     * Implementations store the model in viewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileDateViewModel viewModel);

    public final ReactionItemBinding headerInclude;


    public ProfileDateViewModel viewModel;

    @NonNull
    public static ProfileCustomDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded and null is passed on, so inflateInternal uses the
        // default component itself.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the view and returns a new instance of {@link ProfileCustomDateBinding}.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param root An instance of {@link ViewGroup}.
     * @param attachToRoot A boolean value indicating whether to attach the inflated view to root.
     * @param bindingComponent A component used for data binding.
     * @return an instance of {@link ProfileCustomDateBinding}.
     */
    @NonNull
    public static ProfileCustomDateBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // The cast holds only if profile_custom_view_date is a data-binding layout whose binding
        // class extends this type.
        return (ProfileCustomDateBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.profile_custom_view_date, root, attachToRoot,
                        bindingComponent);
    }
}
