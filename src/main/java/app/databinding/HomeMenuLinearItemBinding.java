/*
 * Holds the icon, title, divider and container of a linear home menu row, with two bindable
 * inputs: a HomeMenuItem state and a FeatureViewModel item, each set through its own abstract
 * setter. The static inflate methods create the row from home_menu_linear_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import app.homemenu.FeatureViewModel;
import selrotec.HomeMenuItem;

public abstract class HomeMenuLinearItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final TextView titleView;

    public final View divider;

    public final ConstraintLayout container;

    @Bindable
    public HomeMenuItem menuState;

    @Bindable
    public FeatureViewModel menuItem;

    public HomeMenuLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView, TextView titleView, View divider,
            ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.divider = divider;
        this.container = container;
    }

    public abstract void setMenuState(HomeMenuItem state);

    public abstract void setMenuItem(FeatureViewModel menuItem);

    @NonNull
    public static HomeMenuLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HomeMenuLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only shapes the layout
        // parameters. For a RecyclerView item the flag must be false, because the RecyclerView
        // adds the view itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.home_menu_linear_item, root, attachToRoot, component);
    }
}
