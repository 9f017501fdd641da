/*
 * The views are set once by the constructor, and three of the fields are bindings of included
 * layouts. An ObvoTroListViewModel is held in mViewModel through the abstract setViewModel.
 * Because the class has no static inflate, an instance is obtained through DataBindingUtil's
 * generic methods, such as inflate or bind, on a view of the matching layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a dallatix series list with a series dropdown and a nested recycler view; it has no
 * inflate helpers.
 */
public abstract class ObvoTroListBinding3 extends ViewDataBinding {
  /**
   * Typed as the project's NestedRecyclerView rather than a plain RecyclerView, so code that
   * configures it works through that type.
   */
  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitledImageBinding sectionOne;

  @NonNull
  public final ItemBinding sectionTwo;

  @NonNull
  public final ObvoTroListBinding2 sectionThree;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * No adapter is attached to this dropdown in this class, so its choices must be supplied by the
   * user of the binding.
   */
  @NonNull
  public final MaterialAutoCompleteTextView seriesDropdown;

  public ObvoTroListViewModel mViewModel;

  public ObvoTroListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      NestedRecyclerView recyclerView, TextView title, TitledImageBinding sectionOne,
      ItemBinding sectionTwo, ObvoTroListBinding2 sectionThree, TextInputLayout inputLayout,
      MaterialAutoCompleteTextView seriesDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.inputLayout = inputLayout;
    this.seriesDropdown = seriesDropdown;
  }

  public abstract void setViewModel(@Nullable ObvoTroListViewModel viewModel);
}
