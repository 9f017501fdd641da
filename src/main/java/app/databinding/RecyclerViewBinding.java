/*
 * Pairs a RecyclerView named rvContent with an included toolbar binding. Both are final and set
 * only by the constructor, and there is no inflate method or bindable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final ToolbarBinding toolbar;

    public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvContent, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.toolbar = toolbar;
    }
}
