/*
 * Abstract binding for an event transaction row, holding two icons, a title, subtitle, price,
 * status, date and time texts, an image container, a detail container and an action button. Each
 * reference is final and assigned once in the constructor. The shown EventSessionModel sits in
 * mModel; this class has no setter or inflate helpers for it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.presentation.event.model.EventSessionModel;

public abstract class EventTransactionItemBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final TextView titleText;

    public final FrameLayout imageContainer;

    public final TextView subtitleText;

    public final MaterialButton actionButton;

    public final TextView priceText;

    public final TextView statusText;

    public final LinearLayout detailContainer;

    public final TextView dateText;

    public final TextView timeText;

    /**
     * Mutable and null at construction; nothing in this class assigns it.
     */
    public EventSessionModel mModel;

    /**
     * The arguments are stored in the order given, so a subclass must pass views matching each
     * parameter's position.
     */
    public EventTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView titleText,
        FrameLayout imageContainer, TextView subtitleText, MaterialButton actionButton,
        TextView priceText, TextView statusText, LinearLayout detailContainer, TextView dateText,
        TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.imageContainer = imageContainer;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.statusText = statusText;
        this.detailContainer = detailContainer;
        this.dateText = dateText;
        this.timeText = timeText;
    }
}
