/*
 * Abstract binding for the home_menu_grid_small_item layout. It holds an icon, a title, a divider
 * and a container, together with two bound values: a HomeMenuItem and the FeatureViewModel stored
 * as homeMenuGroup. Both values are public, mutable and unassigned here, and the abstract setters
 * are where the concrete binding receives them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import app.homemenu.FeatureViewModel;
import selrotec.HomeMenuItem;

public abstract class HomeMenuGridSmallItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final TextView title;
    public final View divider;

    public final ConstraintLayout container;

    public HomeMenuItem homeMenuItem;

    /**
     * Named homeMenuGroup but typed FeatureViewModel. setHomeMenuGroup takes the same type.
     */
    public FeatureViewModel homeMenuGroup;

    public HomeMenuGridSmallItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView icon, TextView title, View divider, ConstraintLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.container = container;
    }

    public abstract void setHomeMenuItem(HomeMenuItem homeMenuItem);

    public abstract void setHomeMenuGroup(FeatureViewModel featureViewModel);

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static HomeMenuGridSmallItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    public static HomeMenuGridSmallItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // With attachToParent true, the root is added to viewGroup during inflation. Pass false
        // when another component, such as a RecyclerView, adds the view later.
        return (HomeMenuGridSmallItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.home_menu_grid_small_item, viewGroup, attachToParent, dataBindingComponent);
    }
}
