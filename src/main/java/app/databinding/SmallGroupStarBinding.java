/*
 * Holds a card's view references: the CardView itself, a SmallGroupIxvoVel, a subtitle image and
 * two subtitle texts. No bindable variable or inflate method is declared, so the instance is a
 * concrete subclass created elsewhere, and content is set through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

/**
 * Binding for a card that shows a SmallGroupIxvoVel and two subtitle labels with an icon.
 */
public abstract class SmallGroupStarBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final SmallGroupIxvoVel sgIxvoVel;
    @NonNull
    public final ImageView sgSubtitleImage;
    @NonNull
    public final TextView sgSubtitleLabelOne;
    @NonNull
    public final TextView sgSubtitleLabelTwo;

    /**
     * sgSubtitleLabelOne and sgSubtitleLabelTwo are both TextView, so their positions decide which
     * field gets which view.
     */
    public SmallGroupStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, SmallGroupIxvoVel sgIxvoVel, ImageView sgSubtitleImage,
            TextView sgSubtitleLabelOne, TextView sgSubtitleLabelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.sgIxvoVel = sgIxvoVel;
        this.sgSubtitleImage = sgSubtitleImage;
        this.sgSubtitleLabelOne = sgSubtitleLabelOne;
        this.sgSubtitleLabelTwo = sgSubtitleLabelTwo;
    }
}
