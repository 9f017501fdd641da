/*
 * Binds a layout whose only mapped view is a ComposeView, so the screen's content is drawn by
 * Compose inside it. Both inflate overloads share one path through inflateInternal and return a
 * detached root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EventHomeBinding2 extends ViewDataBinding {

    // views
    public final ComposeView composeView;

    public EventHomeBinding2(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }


    public static EventHomeBinding2 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return EventHomeBinding2.inflate(inflater, null);
    }


    /**
     * With a null parent, the inflater ignores the root's layout parameters until the caller adds
     * the view somewhere.
     */
    public static EventHomeBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<EventHomeBinding2>inflateInternal(inflater, br.com.velrerix.R.layout.event_home_fragment_new, null, false, bindingComponent);
    }
}
