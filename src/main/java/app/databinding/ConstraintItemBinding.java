/*
 * Binds a ConstraintLayout item that shows an icon and a title, with one bindable text value whose
 * setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    @Bindable
    public String mText;

    /**
     * Unlike the field order, the views come in as container, iconView, titleView and are only
     * stored; no listeners or values are applied here.
     */
    public ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, AppCompatImageView iconView, AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setText(@Nullable String Text);
}
