/*
 * Declares the binding for the profile_custom_view_choices layout: a recycler view, two included
 * bindings and a ProfileStepChoices variable, which a concrete subclass handles through the
 * abstract setter. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import profile.step.ProfileStepChoices;

public abstract class ProfileCustomViewChoicesBinding extends ViewDataBinding {

    public ProfileCustomViewChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextItemBinding emptyBinding, ReactionItemBinding errorBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.recyclerView = recyclerView;
        this.emptyBinding = emptyBinding;
        this.errorBinding = errorBinding;
    }

    /**
     * Nothing in this class assigns the field; that is left to the setViewModel implementation.
     */
    public ProfileStepChoices viewModel;

    public final RecyclerView recyclerView;
    public final TextItemBinding emptyBinding;
    public final ReactionItemBinding errorBinding;

    public abstract void setViewModel(ProfileStepChoices ViewModel);
    /**
     * Delegates with a null binding component. attachToRoot decides whether the inflated view is
     * added to root.
     */
    public static ProfileCustomViewChoicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ProfileCustomViewChoicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for this layout id extends this class.
        return (ProfileCustomViewChoicesBinding)ViewDataBinding
            .inflateInternal(inflater, LayoutIds.profile_custom_view_choices, root, attachToRoot, bindingComponent);
    }
}
