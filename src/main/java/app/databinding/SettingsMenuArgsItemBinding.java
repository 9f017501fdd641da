/*
 * Binding for a settings menu row with a card, an icon, and title and label texts. It is inflated
 * from settings_menu_args_item by two overloads that both end in inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class SettingsMenuArgsItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView titleView;

    /**
     * Arguments arrive as titleView, iconView, labelView, cardView; two are TextViews, so swapping
     * title and label would compile without error.
     */
    public SettingsMenuArgsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ImageView iconView, TextView labelView, CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.cardView = cardView;
    }

    /**
     * Fills in a null binding component and otherwise passes its arguments through.
     */
    @NonNull
    public static SettingsMenuArgsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SettingsMenuArgsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the row to root immediately; false uses root only for layout
        // params, leaving the caller to add the row.
        return inflateInternal(inflater, LayoutIds.settings_menu_args_item, root, attachToRoot, bindingComponent);
    }
}
