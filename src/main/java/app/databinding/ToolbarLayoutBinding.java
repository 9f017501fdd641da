/*
 * Abstract binding holding a toolbar, a linear container and the binding of an included layout,
 * all final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final ContactUsFragmentBinding contactUs;
    public final LinearLayout container;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(Object obj, View view, int i, ContactUsFragmentBinding contactUsFragmentBinding, LinearLayout linearLayout, Toolbar toolbar2) {
        super(obj, view, i);
        this.contactUs = contactUsFragmentBinding;
        this.container = linearLayout;
        this.toolbar = toolbar2;
    }
}
