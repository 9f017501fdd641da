/*
 * Holds a button, an icon and a label text for an image-and-text button layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageTextButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btButton;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvLabel;

    /**
     * The argument order ivIcon, tvLabel, btButton differs from the field order above. Callers
     * must follow this signature, not the field list.
     */
    public ImageTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvLabel, MaterialButton btButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.btButton = btButton;
    }
}
