/*
 * Gives typed access to an icon view and a title view of the search list item layout, plus its
 * item view model. Inflation takes a parent and an attach flag. setItem is abstract, so a subclass
 * decides how mItem reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.search.SearchListItemViewModel;

public abstract class SearchListItemBinding extends ViewDataBinding {

    public SearchListItemViewModel mItem;

    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    /**
     * Views are stored by position, icon first, then title.
     */
    public SearchListItemBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatImageView iconImage, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setItem(SearchListItemViewModel item);

    public static SearchListItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SearchListItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the layout parameters for the inflated view, and attachToRoot true also
        // adds the view to root.
        return ((SearchListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.search_list_item, root, attachToRoot, bindingComponent));
    }
}
