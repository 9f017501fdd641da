/*
 * Abstract binding that exposes an image, a text view, a LinearLayout and a reload MaterialButton
 * from its layout. It has no bound variables and no inflate helpers, so instances come from a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageTextLinearBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView text;
    public final LinearLayout layout;
    public final MaterialButton reloadButton;

    /**
     * The linearLayout argument is stored as the layout field.
     */
    public ImageTextLinearBinding(Object bindingComponent, View view, int localFieldCount, ImageView image, TextView text, LinearLayout linearLayout, MaterialButton reloadButton) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.text = text;
        this.layout = linearLayout;
        this.reloadButton = reloadButton;
    }
}
