/*
 * Abstract binding for one item of the event list filter, with a rounded icon image, a container
 * and a label. The shown EventFilter is kept in mFilter and set through the abstract setFilter.
 * Unlike the dialog bindings, the inflate methods take a parent and an attach flag and pass both
 * to ViewDataBinding.inflateInternal, which suits list adapters.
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
import br.com.velrerix.presentation.event.pages.filter.EventFilter;

public abstract class EventListFilterItemBinding extends ViewDataBinding {
    public final RoundCornerImageView iconImage;

    public final LinearLayoutCompat filterContainer;

    public final TextView filterText;

    /**
     * The filter last given to setFilter; null before the first call.
     */
    public EventFilter mFilter;

    public EventListFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundCornerImageView iconImage, LinearLayoutCompat filterContainer, TextView filterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.filterContainer = filterContainer;
        this.filterText = filterText;
    }

    public abstract void setFilter(EventFilter filter);

    public static EventListFilterItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and dropped, so inflation always proceeds with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static EventListFilterItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The parent supplies layout params; with attachToRoot false, as list adapters usually
        // need, the item is not added to it.
        return (EventListFilterItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.event_list_filter_item, root, attachToRoot, bindingComponent);
    }
}
