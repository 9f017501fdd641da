/*
 * Holds the views of a selectable card: the card, leading and trailing icons, a
 * MaterialRadioButton, and title and subtitle texts. All are received by position and kept in
 * final fields for a subclass or caller to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base binding class for radio card item layouts.
 */
public abstract class RadioCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final MaterialRadioButton selectionRadio;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Every argument is stored in the field of the same name; the radio button's checked state is
     * not touched here.
     */
    public RadioCardBinding(Object component, View root, int localFieldCount,
                            @NonNull MaterialCardView cardView,
                            @NonNull ImageView leadingIcon,
                            @NonNull ImageView trailingIcon,
                            @NonNull MaterialRadioButton selectionRadio,
                            @NonNull TextView titleText,
                            @NonNull TextView subtitleText) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.selectionRadio = selectionRadio;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
