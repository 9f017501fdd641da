/*
 * Gives a search screen typed access to its list, its empty-state text, a fragment container, two
 * included action items, an included toolbar and a view model field. inflate builds the whole tree
 * from donations_search_fragment without a parent. setViewModel is abstract here, so a concrete
 * subclass decides how the view model reaches the views.
 */
package app.databinding;

import android.view.View;

public abstract class DonationsSearchFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final app.databinding.ActionItemBinding includedLeft;
    public final app.databinding.ActionItemBinding includedRight;
    public final androidx.appcompat.widget.AppCompatTextView textEmpty;
    public final app.databinding.AppBarToolbarBinding3 includedToolbar;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public br.com.velrerix.presentation.donation.search.DonationsSearchViewModel mViewModel;

    /**
     * Parameter order differs from field order: fragmentContainer comes before includedToolbar, so
     * callers must pass them in this sequence even though the fields are declared the other way
     * round.
     */
    public DonationsSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , app.databinding.ActionItemBinding includedLeft
        , app.databinding.ActionItemBinding includedRight
        , androidx.appcompat.widget.AppCompatTextView textEmpty
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , app.databinding.AppBarToolbarBinding3 includedToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.includedLeft = includedLeft;
        this.includedRight = includedRight;
        this.textEmpty = textEmpty;
        this.includedToolbar = includedToolbar;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(br.com.velrerix.presentation.donation.search.DonationsSearchViewModel viewModel);

    public static DonationsSearchFragmentBinding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // getDefaultComponent's result is discarded and null goes on as the binding component.
        return inflate(inflater, null);
    }
    public static DonationsSearchFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The root is inflated with no parent and attachToRoot false, so the caller must attach
        // getRoot() itself, for example by returning it from a fragment.
        return ((DonationsSearchFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.donations_search_fragment, null, false, bindingComponent));
    }

}
