/*
 * Gives typed access to a list screen's views and its DallatixListViewModel. The views arrive
 * through the constructor after inflateInternal loads dallatix_list_fragment. The view model
 * arrives later through setViewModel, so it is null until that call or a direct write. Included
 * layouts are held as binding objects, so their inner views are reached one level deeper, for
 * example progress followed by one of its own fields.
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
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel;

/**
 * Binding for the dallatix list. Its states are the list, noDataText, the progress and empty-result
 * included bindings, and a load-more binding.
 */
public abstract class DallatixListFragmentBinding extends ViewDataBinding {

    /**
     * Public and mutable, unlike the final view fields. Writing it directly bypasses setViewModel.
     */
    @Bindable
    public DallatixListViewModel mViewModel;
    @NonNull
    public final NestedRecyclerView listDallatix;
    @NonNull
    public final LinearLayout mainDallatixListLayout;
    @NonNull
    public final AppCompatTextView noDataText;
    @NonNull
    public final TitledImageBinding progress;
    @NonNull
    public final ItemBinding stateEmptyResult;
    /**
     * Typed as ObvoTroListBinding2, a different binding class from this one. It is used for
     * the load-more view.
     */
    @NonNull
    public final ObvoTroListBinding2 viewLoadMore;

    public DallatixListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedRecyclerView listDallatix, LinearLayout mainDallatixListLayout,
            AppCompatTextView noDataText, TitledImageBinding progress,
            ItemBinding stateEmptyResult, ObvoTroListBinding2 viewLoadMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listDallatix = listDallatix;
        this.mainDallatixListLayout = mainDallatixListLayout;
        this.noDataText = noDataText;
        this.progress = progress;
        this.stateEmptyResult = stateEmptyResult;
        this.viewLoadMore = viewLoadMore;
    }

    /**
     * Abstract here, so the concrete subclass returned by inflateInternal supplies the body. The
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable DallatixListViewModel viewModel);

    /**
     * Uses a null component by forwarding to the overload below.
     */
    @NonNull
    public static DallatixListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates dallatix_list_fragment with no parent and not attached.
     */
    @NonNull
    public static DallatixListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because the parent is null, the root comes back detached, and a fragment has to return
        // getRoot() from its view creation for it to appear.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_list_fragment, null, false, component);
    }
}
