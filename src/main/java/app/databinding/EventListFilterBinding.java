/*
 * Holds the filter screen's views and its EventListFilterViewModel. The views are a
 * PowerfulRecyclerView of events, a filter list, a list of selected chips, a ready button, an
 * error text, and included bindings for a bottom-sheet bar, a filter-options status button and a
 * toolbar. There is no inflate method, so instances are concrete subclasses made elsewhere. The
 * views are fixed at construction, while the view model is set afterwards through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventListFilterBinding extends ViewDataBinding {

    @Bindable
    public EventListFilterViewModel mViewModel;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final PowerfulRecyclerView evListRecycler;
    @NonNull
    public final AppCompatTextView evNoFilterError;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final MaterialButton mBtReadyButton;
    @NonNull
    public final RecyclerView mListSelectedChips;
    /**
     * mtbBar, mtbFilterOptions and toolbar are bindings of included layouts, so their views are
     * reached through their own fields.
     */
    @NonNull
    public final TextBottomSheetBinding mtbBar;
    @NonNull
    public final ButtonStatusBinding mtbFilterOptions;
    @NonNull
    public final AppToolbarBinding toolbar;

    /**
     * Each argument is stored in the same-named field. filterList and mListSelectedChips are both
     * RecyclerView, so their order matters even though a swap would compile.
     */
    public EventListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout4, PowerfulRecyclerView evListRecycler,
            AppCompatTextView evNoFilterError, RecyclerView filterList,
            MaterialButton mBtReadyButton, RecyclerView mListSelectedChips,
            TextBottomSheetBinding mtbBar, ButtonStatusBinding mtbFilterOptions,
            AppToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout4 = constraintLayout4;
        this.evListRecycler = evListRecycler;
        this.evNoFilterError = evNoFilterError;
        this.filterList = filterList;
        this.mBtReadyButton = mBtReadyButton;
        this.mListSelectedChips = mListSelectedChips;
        this.mtbBar = mtbBar;
        this.mtbFilterOptions = mtbFilterOptions;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the concrete subclass supplies the body. Writing mViewModel directly is the
     * other way shown to set the model.
     */
    public abstract void setViewModel(@Nullable EventListFilterViewModel viewModel);
}
