/*
 * Base for a binding with no mapped views of its own, holding only a ProfileStepCheckboxItem
 * variable set through a setter that a concrete subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import profile3.ProfileStepCheckboxItem;

public abstract class ViewModelBinding extends ViewDataBinding {

    // variables
    public ProfileStepCheckboxItem mViewModel;

    public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ProfileStepCheckboxItem viewModel);
}
