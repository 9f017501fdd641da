/*
 * Abstract binding with no view fields that carries only a text string, which a subclass receives
 * through setText.
 */
package app.databinding;

import android.view.View;

public abstract class ReactionItemBinding extends androidx.databinding.ViewDataBinding {

    public java.lang.String mText;
    public ReactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(java.lang.String text);
}
