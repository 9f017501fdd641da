/*
 * Abstract binding for the dallatix_series_highlighted_item layout. It holds an image, an icon, a
 * badge, a title, a subtitle, a LinearLayout, a SmallGroupIxvoVel view and two
 * RoundCornerImageViews, with the ObvoTroItemModel it displays stored in the series field. The
 * constructor stores the views by position. setSeries is abstract, and the series field is not
 * written in this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroItemModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

/**
 * Binding base for dallatix_series_highlighted_item: layered cover and background images, badge,
 * star and text.
 */
public abstract class ObvoTroHighlightedItemBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final AppCompatImageView icon;
    public final LinearLayout layout;
    public final AppCompatTextView title;

    public final AppCompatImageView badge;
    public final SmallGroupIxvoVel ixvoVel;
    public final RoundCornerImageView cover;
    public final AppCompatTextView subtitle;
    public final RoundCornerImageView background;

    /**
     * Public and mutable, and not assigned in this class, so it reads null until set.
     */
    public ObvoTroItemModel series;

    /**
     * Nine views follow localFieldCount and are stored by position into the same-named fields. A
     * subclass passing them out of order could swap cover and background without a compile error,
     * because both share one type.
     */
    public ObvoTroHighlightedItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView image, AppCompatImageView icon, LinearLayout layout, AppCompatTextView title, AppCompatImageView badge, SmallGroupIxvoVel ixvoVel, RoundCornerImageView cover, AppCompatTextView subtitle, RoundCornerImageView background) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.icon = icon;
        this.layout = layout;
        this.title = title;
        this.badge = badge;
        this.ixvoVel = ixvoVel;
        this.cover = cover;
        this.subtitle = subtitle;
        this.background = background;
    }

    public abstract void setSeries(ObvoTroItemModel obvoTroItemModel);

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static ObvoTroHighlightedItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    /**
     * The cast relies on dallatix_series_highlighted_item producing a subclass of this type.
     */
    public static ObvoTroHighlightedItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        return (ObvoTroHighlightedItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.dallatix_series_highlighted_item, viewGroup, attachToParent, dataBindingComponent);
    }
}
