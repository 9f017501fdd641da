/*
 * Holds final references to a material card, its image and its text for one item layout. The
 * constructor sets them once after the base binding is initialised; there are no inflate helpers
 * or bound variables here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public final ImageView cardImage;

    public final TextView cardText;

    public CardImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardView, ImageView cardImage, TextView cardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardImage = cardImage;
        this.cardText = cardText;
    }
}
