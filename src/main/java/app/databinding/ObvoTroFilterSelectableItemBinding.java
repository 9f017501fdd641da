/*
 * Declares the data-binding class for one filter list item: it holds the item's image, two linear
 * containers, title and description views, plus the bound FilterItemViewModel, and leaves the
 * binding logic to a concrete subclass. Instances come from the static inflate methods, which pass
 * the layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.pages.filter.FilterItemViewModel;

/**
 * Binding for the dallatix_series_filter_selectable_item layout; subclasses fill in how the filter
 * is applied to the views.
 */
public abstract class ObvoTroFilterSelectableItemBinding extends ViewDataBinding {
    public final RoundCornerImageView image;

    public final LinearLayoutCompat content;

    public final LinearLayoutCompat selector;

    public final TextView title;

    public final TextView description;

    /**
     * getFilter returns this field as it is; nothing in this class assigns it, so it stays null
     * until something else does.
     */
    public FilterItemViewModel mFilter;

    public ObvoTroFilterSelectableItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundCornerImageView image, LinearLayoutCompat content,
        LinearLayoutCompat selector, TextView title, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.content = content;
        this.selector = selector;
        this.title = title;
        this.description = description;
    }

    public FilterItemViewModel getFilter() {
        return mFilter;
    }

    public abstract void setFilter(FilterItemViewModel filter);

    /**
     * Same as the four-argument inflate, with a null binding component.
     */
    public static ObvoTroFilterSelectableItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * When attachToRoot is false, the inflated layout is not added to root, and root serves only
     * for its layout parameters.
     */
    public static ObvoTroFilterSelectableItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ObvoTroFilterSelectableItemBinding>inflateInternal(inflater, R.layout.dallatix_series_filter_selectable_item, root, attachToRoot, component);
    }
}
