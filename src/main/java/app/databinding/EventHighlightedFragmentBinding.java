/*
 * Exposes the highlighted-events screen's list, content layout, title and three included-layout
 * bindings, plus an EventHighlightedViewModel field. Construction only stores references. inflate
 * and inflateWithOwner create it from event_highlighted_fragment without a parent, and the
 * concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.events.EventHighlightedViewModel;

import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;

public abstract class EventHighlightedFragmentBinding extends ViewDataBinding {

	public final TitledItemBinding includedEmpty;

	public final SelectableImageItemBinding includedHeader;

	public final ObvoTroListBinding2 includedProgress;

	public final LinearLayout contentLayout;

	public final NestedRecyclerView highlightList;

	public final AppCompatTextView titleText;

	/**
	 * The constructor never assigns this, so it stays null until a view model is bound.
	 */
	public EventHighlightedViewModel mViewModel;

	/**
	 * The names of the included bindings do not follow their layouts: includedHeader is the empty
	 * view and includedEmpty the error view. Pass the arguments by type,
	 * not by name.
	 */
	public EventHighlightedFragmentBinding(Object obj, View view, int localFieldCount, NestedRecyclerView nestedRecyclerView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, SelectableImageItemBinding emptyStateBinding, TitledItemBinding loadingStateBinding, ObvoTroListBinding2 listProgressBinding) {
		super(obj, view, localFieldCount);
		this.highlightList = nestedRecyclerView;
		this.contentLayout = linearLayout;
		this.titleText = appCompatTextView;
		this.includedHeader = emptyStateBinding;
		this.includedEmpty = loadingStateBinding;
		this.includedProgress = listProgressBinding;
	}

	/**
	 * Convenience entry that passes a null owner; it gives the same result as
	 * inflateWithOwner(inflater, null).
	 */
	public static EventHighlightedFragmentBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, null);
	}

	/**
	 * Uses no parent and no attachment, so the caller decides where the root view goes; the cast
	 * holds because inflateInternal returns the binding created for this layout.
	 */
	public static EventHighlightedFragmentBinding inflateWithOwner(LayoutInflater inflater, Object owner) {
		return (EventHighlightedFragmentBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.event_highlighted_fragment, null, false, owner);
	}

	public abstract void setViewModel(EventHighlightedViewModel viewModel);
}
