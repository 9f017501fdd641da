/*
 * Holds the transaction list screen's PowerfulRecyclerView, its included header, total and toolbar
 * bindings, and an EventTransactionListViewModel supplied through setViewModel. There is no
 * inflate method, so it is obtained as a concrete subclass from outside.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel;

public abstract class EventTransactionListBinding extends ViewDataBinding {

    @Bindable
    public EventTransactionListViewModel mViewModel;
    /**
     * mtbHeader, mtbTotal and toolbar are nested bindings, so their views are one field deeper.
     */
    @NonNull
    public final SelectableImageItemBinding mtbHeader;
    @NonNull
    public final TitledItemBinding mtbTotal;
    @NonNull
    public final PowerfulRecyclerView transactionRecycler;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The argument order is header, total, recycler, toolbar, and each lands in the matching final
     * field.
     */
    public EventTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SelectableImageItemBinding mtbHeader, TitledItemBinding mtbTotal,
            PowerfulRecyclerView transactionRecycler, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mtbHeader = mtbHeader;
        this.mtbTotal = mtbTotal;
        this.transactionRecycler = transactionRecycler;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable EventTransactionListViewModel viewModel);
}
