/*
 * Holds references to a rounded image view and a label. The class is abstract and declares no
 * inflate method, so only a subclass constructor creates instances.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public abstract class RoundImageItemBinding extends ViewDataBinding {

    public final RoundCornerImageView image;
    public final TextView label;

    public RoundImageItemBinding(Object bindingComponent, View root, int localFieldCount,
                                    RoundCornerImageView image, TextView label) {
        super(bindingComponent, root, localFieldCount);

        this.image = image;
        this.label = label;
    }
}
