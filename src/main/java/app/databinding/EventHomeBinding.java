/*
 * Holds the fragment container of an event home layout and a bindable EventHomeViewModel2 named
 * state, which a subclass sets through setState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel2;

public abstract class EventHomeBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    @Bindable
    public EventHomeViewModel2 state;

    public EventHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setState(
        @Nullable EventHomeViewModel2 state);
}
