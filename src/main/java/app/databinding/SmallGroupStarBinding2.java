/*
 * Holds a star image, a half-star image and their ConstraintLayout container for a small group
 * star component, and inflates that layout into a binding. It has no bindable variable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class SmallGroupStarBinding2 extends ViewDataBinding {

    public final AppCompatImageView starView;

    public final AppCompatImageView halfStarView;

    public final ConstraintLayout container;

    public SmallGroupStarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView starView, AppCompatImageView halfStarView, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starView = starView;
        this.halfStarView = halfStarView;
        this.container = container;
    }

    @NonNull
    public static SmallGroupStarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    public static SmallGroupStarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // Inflates small_group_star_component. With attachToRoot true the star is added to root;
        // otherwise root only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.small_group_star_component, root, attachToRoot, component);
    }
}
