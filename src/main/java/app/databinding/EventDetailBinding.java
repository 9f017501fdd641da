/*
 * Holds the views of an event detail screen inside a CoordinatorLayout: four fragment containers
 * for header, tabs, content and bottom areas, two extended floating action buttons, and the
 * bindings of an included toolbar and footer. The constructor only stores what it is given.
 * Binding an EventDetailViewModel is left to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class EventDetailBinding extends ViewDataBinding {

    public final FragmentContainerView contentFragment;

    /**
     * The constructor's toolbar argument, a TitledItemBinding, lands here; the ToolbarBinding
     * argument named footer goes to includedFooter.
     */
    public final TitledItemBinding includedToolbar;

    public final FragmentContainerView tabsFragment;

    public final ExtendedFloatingActionButton primaryFab;

    public final ExtendedFloatingActionButton secondaryFab;

    public final ToolbarBinding includedFooter;

    public final CoordinatorLayout rootCoordinator;

    public final FragmentContainerView headerFragment;

    public final FragmentContainerView bottomFragment;

    /**
     * The parameter order differs from the field order, so a caller must follow this list,
     * starting with headerFragment and rootCoordinator.
     */
    public EventDetailBinding(Object component, View root, int localFieldCount,
                              @NonNull FragmentContainerView headerFragment,
                              @NonNull CoordinatorLayout rootCoordinator,
                              @NonNull FragmentContainerView contentFragment,
                              @NonNull TitledItemBinding toolbar,
                              @NonNull FragmentContainerView tabsFragment,
                              @NonNull FragmentContainerView bottomFragment,
                              @NonNull ExtendedFloatingActionButton primaryFab,
                              @NonNull ExtendedFloatingActionButton secondaryFab,
                              @NonNull ToolbarBinding footer) {
        super(component, root, localFieldCount);
        this.headerFragment = headerFragment;
        this.rootCoordinator = rootCoordinator;
        this.contentFragment = contentFragment;
        this.includedToolbar = toolbar;
        this.tabsFragment = tabsFragment;
        this.bottomFragment = bottomFragment;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.includedFooter = footer;
    }

    public abstract void setViewModel(@Nullable EventDetailViewModel res);

    /**
     * Public and mutable, unlike the view fields; nothing in this class writes it.
     */
    public EventDetailViewModel viewModel;
}
