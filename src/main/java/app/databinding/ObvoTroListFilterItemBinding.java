/*
 * Abstract binding for a filter list item with a rounded image, a title text and a container. It
 * carries a filter view model set through the abstract setFilter, and static helpers inflate the
 * item into a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.pages.filter.FilterItemViewModel;

public abstract class ObvoTroListFilterItemBinding extends ViewDataBinding {

    public final RoundCornerImageView image;
    public final LinearLayoutCompat container;
    public final TextView titleText;

    /**
     * Only declared here; setFilter is abstract, so subclasses decide how this field is filled.
     */
    public FilterItemViewModel filter;

    public abstract void setFilter(FilterItemViewModel filterItemViewModel);

    public ObvoTroListFilterItemBinding(Object obj, View view, int i, RoundCornerImageView roundCornerImageView, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(obj, view, i);
        this.image = roundCornerImageView;
        this.container = linearLayoutCompat;
        this.titleText = textView;
    }

    public static ObvoTroListFilterItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // attachToParent is passed through unchanged: when true, inflation adds the root to
        // viewGroup. The binding component is always null.
        return inflateInternal(layoutInflater, viewGroup, attachToParent, null);
    }

    public static ObvoTroListFilterItemBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ObvoTroListFilterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.dallatix_series_list_filter_item, viewGroup, attachToParent, bindingComponent);
    }
}
