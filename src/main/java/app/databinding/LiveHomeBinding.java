/*
 * Binds the live home screen inflated from LayoutIds.live_home_fragment. Besides its own views (a
 * constraint barrier, two recycler views, a title and a nested scroll view), it holds four child
 * bindings for included layouts. Code reaches the views inside those includes through the child
 * binding fields rather than by looking them up. inflate supplies the default component, and
 * inflateWithComponent forwards it to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;

public abstract class LiveHomeBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier positions other views against the outermost edge of a group of
     * views and draws nothing itself.
     */
    public final Barrier barrier;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final TextView titleView;
    public final NestedScrollView scrollView;
    /**
     * Child bindings for the included layouts; each is a separate binding instance whose own
     * fields give access to the views inside that include.
     */
    public final ImageTextLinearBinding includedLayoutFirst;
    public final ButtonImageTextLayoutBinding includedLayoutSecond;
    public final LoadingFooterBinding includedLayoutThird;
    public final LiveHomeChannelItemBinding includedLayoutFourth;

    public LiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
                              RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
                              TextView titleView, NestedScrollView scrollView,
                              ImageTextLinearBinding includedLayoutFirst, ButtonImageTextLayoutBinding includedLayoutSecond,
                              LoadingFooterBinding includedLayoutThird, LiveHomeChannelItemBinding includedLayoutFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.includedLayoutFirst = includedLayoutFirst;
        this.includedLayoutSecond = includedLayoutSecond;
        this.includedLayoutThird = includedLayoutThird;
        this.includedLayoutFourth = includedLayoutFourth;
    }

    public static LiveHomeBinding inflate(LayoutInflater inflater) {
        // Passes the registered default component on; inflateWithComponent then inflates with no
        // parent and without attaching.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LiveHomeBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.live_home_fragment, null, false, component);
    }
}
