/*
 * Holds the views of a highlighted-list screen: a nested recycler, a title text and three included
 * bindings, together with the view model that subclasses bind through setViewModel. Callers create
 * it with inflate, which builds the layout without a parent, so the caller must attach the
 * returned root or set it as content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroHighlightedListViewModel;

/**
 * Highlighted dallatix-series screen; the first, second and third components are included bindings,
 * and the list view is kept separately.
 */
public abstract class ObvoTroHighlightedListFragmentBinding extends ViewDataBinding {
  @NonNull public final NestedRecyclerView components;

  @NonNull public final TitledImageBinding firstComponent;

  @NonNull public final ItemBinding secondComponent;

  @NonNull public final ObvoTroListBinding2 thirdComponent;

  @NonNull public final AppCompatTextView title;

  public ObvoTroHighlightedListViewModel viewModel;

  /**
   * The arguments arrive in a different order from the field declarations: components, then title,
   * then the three includes.
   */
  public ObvoTroHighlightedListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedRecyclerView components, AppCompatTextView title,
      TitledImageBinding firstComponent, ItemBinding secondComponent, ObvoTroListBinding2 thirdComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.components = components;
    this.title = title;
    this.firstComponent = firstComponent;
    this.secondComponent = secondComponent;
    this.thirdComponent = thirdComponent;
  }

  public abstract void setViewModel(@Nullable ObvoTroHighlightedListViewModel viewModel);

  @NonNull
  public static ObvoTroHighlightedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been configured.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObvoTroHighlightedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so no parent layout parameters are applied at
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.LayoutIds.dallatix_series_highlighted_list_fragment, null, false, component);
  }
}
