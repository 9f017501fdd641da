/*
 * Gives typed access to the views of the event_time_schedule_info_fragment layout, including a
 * plain RecyclerView, and stores the EventDetailViewModel set through setViewModel. Both inflate
 * methods produce a detached root, and the one-argument form passes a null component to the
 * two-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

public abstract class EventTimeScheduleInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Nothing in this class sets an adapter or a layout manager on this RecyclerView, so the user of
   * the binding must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as EventDetailViewModel, the view model of the event detail page, rather than a view
   * model of its own.
   */
  public EventDetailViewModel mViewModel;

  public EventTimeScheduleInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, LinearLayout detailsContainer,
      AppCompatTextView title, RecyclerView recyclerView, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detailsContainer = detailsContainer;
    this.title = title;
    this.recyclerView = recyclerView;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @NonNull
  public static EventTimeScheduleInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must attach getRoot();
   * component is passed through to inflateInternal unchanged.
   */
  @NonNull
  public static EventTimeScheduleInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_time_schedule_info_fragment, null, false, component);
  }
}
