/*
 * Exposes the views of the event_calendar_fragment layout, which include an auto-complete field
 * inside a TextInputLayout, a PowerfulRecyclerView and two nested bindings for the app bar and the
 * toolbar. It also holds the EventCalendarViewModel set through setViewModel. Inflation runs
 * through the two static inflate methods, and both create a root that has no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EventCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final PowerfulRecyclerView recyclerView;

  /**
   * appBar and toolbarLayout are bindings of included layouts; their views, such as the Toolbar
   * held by ToolbarBinding5, are reached through these fields.
   */
  @NonNull
  public final TitledItemBinding appBar;

  @NonNull
  public final ToolbarBinding5 toolbarLayout;

  public EventCalendarViewModel mViewModel;

  public EventCalendarFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container,
      MaterialAutoCompleteTextView autoCompleteView, TextInputLayout inputLayout,
      PowerfulRecyclerView recyclerView, TitledItemBinding appBar,
      ToolbarBinding5 toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.autoCompleteView = autoCompleteView;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable EventCalendarViewModel viewModel);

  @NonNull
  public static EventCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The root is inflated detached (parent null, attachToParent false), so the caller must add
   * getRoot() to a hierarchy, for example by returning it from a fragment.
   */
  @NonNull
  public static EventCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_calendar_fragment, null, false, component);
  }
}
