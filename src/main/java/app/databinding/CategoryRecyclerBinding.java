package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.CategoryButtonView;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

/**
 * Binding for a titled category row. It has a category button, the item list and an included
 * loading footer.
 */
public abstract class CategoryRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView crSubtitle;
    @NonNull
    public final TextView crTitle;
    @NonNull
    public final CategoryButtonView mtbCategory;
    @NonNull
    public final PowerfulRecyclerView rvItems;
    /**
     * A nested binding of an included layout, not a View.
     */
    @NonNull
    public final LoadingFooterBinding viewLoading;

    public CategoryRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView crSubtitle, TextView crTitle, CategoryButtonView mtbCategory,
            PowerfulRecyclerView rvItems, LoadingFooterBinding viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crSubtitle = crSubtitle;
        this.crTitle = crTitle;
        this.mtbCategory = mtbCategory;
        this.rvItems = rvItems;
        this.viewLoading = viewLoading;
    }
}
