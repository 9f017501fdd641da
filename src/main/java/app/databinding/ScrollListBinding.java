/*
 * Holds a scrolling list layout: a NestedScrollView and a RecyclerView, plus included bindings for
 * empty, error and loading states and a toolbar. It declares no bindable variable and no inflate
 * method.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    /**
     * viewEmpty, viewError, viewLoad and toolbar are bindings of included layouts, each giving
     * access to its own views.
     */
    public final ImageTextLinearBinding viewEmpty;

    public final ButtonImageTextLayoutBinding viewError;

    public final LoadingFooterBinding viewLoad;

    public final ToolbarBinding toolbar;

    public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             NestedScrollView scrollView, RecyclerView recyclerView,
                             ImageTextLinearBinding viewEmpty, ButtonImageTextLayoutBinding viewError,
                             LoadingFooterBinding viewLoad, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.viewEmpty = viewEmpty;
        this.viewError = viewError;
        this.viewLoad = viewLoad;
        this.toolbar = toolbar;
    }
}
