/*
 * Holds an image view, a text view and their LinearLayout container for a layout with no bindable
 * variables. A subclass passes the three views to the constructor together with the root and the
 * observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView textView;

    public final LinearLayout container;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                            TextView textView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.container = container;
    }
}
