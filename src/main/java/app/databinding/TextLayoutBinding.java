/*
 * Holds a title view and its container for an abstract binding whose only variable is the String
 * mText. setText is abstract, so a subclass decides how that string is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {

    public String mText;

    public final TextView titleText;
    public final LinearLayout container;

    public TextLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView titleText, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setText(String text);
}
