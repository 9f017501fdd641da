/*
 * Binds a small group tag component made of a title text and a RecyclerView. Unlike the dialog
 * bindings, its inflate overloads take a parent and an attach flag. This lets the inflater apply
 * the parent's layout parameters and optionally add the root at once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmallGroupTagBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    public SmallGroupTagBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }


    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static SmallGroupTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return SmallGroupTagBinding.inflate(inflater, root, attachToRoot, null);
    }


    public static SmallGroupTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root immediately; with false, root
        // only supplies its layout parameters.
        return ViewDataBinding.<SmallGroupTagBinding>inflateInternal(inflater, br.com.velrerix.R.layout.small_group_tag_component, root, attachToRoot, bindingComponent);
    }
}
