/*
 * Abstract binding for a selectable text item, with the same members as
 * SelectableImageItemBinding: a root layout, an icon and a label. The string is held in mText and
 * set through the abstract setText; the views are assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableTextItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final AppCompatImageView iconImage;

    public final TextView labelText;

    /**
     * Null until setText is called.
     */
    public String mText;

    public SelectableTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, AppCompatImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setText(String text);
}
