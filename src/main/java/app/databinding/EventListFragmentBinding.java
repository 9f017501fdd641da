/*
 * Exposes the event list screen's views: a content layout, an empty-state text, two recycler views
 * of different types and two included-layout bindings. It also carries an
 * EventListFragmentViewModel field, which the concrete subclass's setViewModel handles. inflate
 * and inflateWithOwner build it from event_list_fragment with no parent and without attaching it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel;

public abstract class EventListFragmentBinding extends ViewDataBinding {

	public final SelectableImageItemBinding includedEmpty;

	public final TitledItemBinding includedProgress;

	public final LinearLayout contentLayout;

	public final AppCompatTextView emptyText;

	public final RecyclerView eventList;

	public final PowerfulRecyclerView eventRecyclerView;

	/**
	 * Not set by the constructor, so it is null until a view model is bound.
	 */
	public EventListFragmentViewModel mViewModel;

	/**
	 * eventList receives the plain RecyclerView and eventRecyclerView receives the
	 * PowerfulRecyclerView. Here includedEmpty is the event_view_empty binding and includedProgress is
	 * the event_view_error binding.
	 */
	public EventListFragmentBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, PowerfulRecyclerView powerfulRecyclerView, AppCompatTextView appCompatTextView, SelectableImageItemBinding emptyStateBinding, TitledItemBinding loadingStateBinding) {
		super(obj, view, localFieldCount);
		this.contentLayout = linearLayout;
		this.eventList = recyclerView;
		this.eventRecyclerView = powerfulRecyclerView;
		this.emptyText = appCompatTextView;
		this.includedEmpty = emptyStateBinding;
		this.includedProgress = loadingStateBinding;
	}

	public static EventListFragmentBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, null);
	}

	/**
	 * The root is created detached (null parent, attachToParent false), so a fragment can return
	 * it itself; the result is cast to this binding type.
	 */
	public static EventListFragmentBinding inflateWithOwner(LayoutInflater inflater, Object owner) {
		return (EventListFragmentBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.event_list_fragment, null, false, owner);
	}

	/**
	 * Declared abstract here; binding the model happens in the concrete subclass.
	 */
	public abstract void setViewModel(EventListFragmentViewModel viewModel);
}
