/*
 * Wraps a layout whose only bound view is a ViewPager2. Two factory methods inflate
 * LayoutIds.event_ticket_detail_view_pager into this binding, and inflate supplies the registered
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.velrerix.LayoutIds;

public abstract class EventTicketDetailViewPagerBinding extends ViewDataBinding {
    public final ViewPager2 pager;

    public EventTicketDetailViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }

    public static EventTicketDetailViewPagerBinding inflate(LayoutInflater inflater) {
        // Inflates with the default binding component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root in
     * a container; the component argument is passed straight through.
     */
    public static EventTicketDetailViewPagerBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.event_ticket_detail_view_pager, null, false, component);
    }
}
