/*
 * Minimal binding that holds a constraint root layout and one text view, both assigned once in the
 * constructor; it declares no variables and no factory methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public LayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
