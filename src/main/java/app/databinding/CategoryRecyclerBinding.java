/*
 * Holds references to the views of a category list screen: an error text with a retry text, a
 * category button, a PowerfulRecyclerView and an included loading footer binding. The constructor
 * only stores the views it is handed. There is no inflate method, so instances are concrete
 * subclasses obtained elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.CategoryButtonView;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

public abstract class CategoryRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView filterError;
    @NonNull
    public final TextView filterErrorTryAgain;
    @NonNull
    public final CategoryButtonView categoryButton;
    @NonNull
    public final PowerfulRecyclerView rcvNews;
    /**
     * A nested binding rather than a view, so the footer's own views are one field deeper.
     */
    @NonNull
    public final LoadingFooterBinding viewLoading;

    public CategoryRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView filterError, TextView filterErrorTryAgain, CategoryButtonView categoryButton,
            PowerfulRecyclerView rcvNews, LoadingFooterBinding viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterError = filterError;
        this.filterErrorTryAgain = filterErrorTryAgain;
        this.categoryButton = categoryButton;
        this.rcvNews = rcvNews;
        this.viewLoading = viewLoading;
    }
}
