/*
 * Abstract binding that exposes one LinearLayout from its layout, with no bound variables or
 * inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding2 extends ViewDataBinding {

    public final LinearLayout layout;

    public LinearLayoutBinding2(Object bindingComponent, View view, int localFieldCount, LinearLayout layout) {
        super(bindingComponent, view, localFieldCount);
        this.layout = layout;
    }
}
