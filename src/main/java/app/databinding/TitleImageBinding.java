/*
 * Holds a rounded-corner image and a text label, plus a title string. The setter for that title is
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public abstract class TitleImageBinding extends ViewDataBinding {

    // variables
    public String mTitle;
    // views
    public final RoundCornerImageView image;
    public final TextView label;

    public TitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView image, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
    }

    public abstract void setTitle(String title);
}
