/*
 * Binds the search screen's views to a SearchViewModel. The views are a PowerfulRecyclerView of
 * results, empty and subtitle texts, a loading container, and included bindings for an error state
 * and an initial empty state. The inflate pair loads search_fragment detached through
 * inflateInternal, and the view model is set afterwards with setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.search.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    @Bindable
    public SearchViewModel mViewModel;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final PowerfulRecyclerView resultsList;
    @NonNull
    public final LinearLayout rootSearchLoading;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * stateError is a SelectableTextItemBinding while stateInitialEmpty is an ItemBinding, so each
     * exposes a different set of inner views.
     */
    @NonNull
    public final SelectableTextItemBinding stateError;
    @NonNull
    public final ItemBinding stateInitialEmpty;

    /**
     * container and rootSearchLoading are both LinearLayout, and emptyText and subtitleText are
     * both AppCompatTextView. Swapped arguments compile but cross the fields.
     */
    public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, AppCompatTextView emptyText, PowerfulRecyclerView resultsList,
            LinearLayout rootSearchLoading, AppCompatTextView subtitleText,
            SelectableTextItemBinding stateError, ItemBinding stateInitialEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyText = emptyText;
        this.resultsList = resultsList;
        this.rootSearchLoading = rootSearchLoading;
        this.subtitleText = subtitleText;
        this.stateError = stateError;
        this.stateInitialEmpty = stateInitialEmpty;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component.
        return inflate(inflater, null);
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree comes back unattached, so a fragment must return getRoot() to show it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, null, false, component);
    }
}
