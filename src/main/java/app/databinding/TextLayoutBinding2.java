/*
 * Abstract binding that exposes a LinearLayout, an icon and a label TextView, plus a public String
 * text field and an abstract setText for the concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding2 extends ViewDataBinding {

    public final LinearLayout layout;
    public final AppCompatImageView icon;
    public final TextView label;

    /**
     * Not assigned in this class, so it is null until set.
     */
    public String text;

    public TextLayoutBinding2(Object bindingComponent, View view, int localFieldCount, LinearLayout layout, AppCompatImageView icon, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.layout = layout;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setText(String str);
}
