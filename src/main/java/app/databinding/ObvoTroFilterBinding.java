/*
 * Binds the series filter screen, inflated from LayoutIds.dallatix_series_filter_fragment and
 * driven by an ObvoTroFilterViewModel that the abstract setViewModel receives. It exposes a
 * PowerfulRecyclerView, three plain RecyclerViews, a title, a filter button and a root layout. It
 * also holds child bindings for three included layouts: a text bottom sheet, a button-with-status
 * block and a toolbar app bar. The included ButtonStatusBinding has its own setText and setStatus,
 * so those values are set on includedLayoutSecond, not on this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ObvoTroFilterBinding extends ViewDataBinding {
    public final PowerfulRecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final MaterialButton filterButton;
    public final TextBottomSheetBinding includedLayoutFirst;
    public final ButtonStatusBinding includedLayoutSecond;
    public final RecyclerView seriesRecyclerView;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    /**
     * Child binding of the same toolbar type that ProfileMenuBinding holds in its includedLayout
     * field.
     */
    public final AppBarToolbarBinding3 includedLayoutThird;

    /**
     * Null until setViewModel is called, because the constructor leaves it unset.
     */
    public ObvoTroFilterViewModel mViewModel;

    public ObvoTroFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, PowerfulRecyclerView recyclerView,
                                        ConstraintLayout rootLayout, AppCompatTextView titleView, MaterialButton filterButton,
                                        TextBottomSheetBinding includedLayoutFirst, ButtonStatusBinding includedLayoutSecond,
                                        RecyclerView seriesRecyclerView, RecyclerView firstRecyclerView,
                                        RecyclerView secondRecyclerView, AppBarToolbarBinding3 includedLayoutThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.filterButton = filterButton;
        this.includedLayoutFirst = includedLayoutFirst;
        this.includedLayoutSecond = includedLayoutSecond;
        this.seriesRecyclerView = seriesRecyclerView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.includedLayoutThird = includedLayoutThird;
    }

    public abstract void setViewModel(ObvoTroFilterViewModel viewModel);

    public static ObvoTroFilterBinding inflate(LayoutInflater inflater) {
        // The default component is passed on.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned binding is not attached to a parent, so the caller must add its root view to
     * the screen's container.
     */
    public static ObvoTroFilterBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dallatix_series_filter_fragment, null, false, component);
    }
}
