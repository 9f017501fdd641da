/*
 * Holds the views of a status row: title and subtitle text, a status icon with leading and
 * trailing icons, and the constraint root they sit in. Their values come from a Dallatix passed to
 * the abstract setStatus. No field stores that value here and no inflate method is declared, so
 * both storing and inflating belong to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.domain.model.dallatix.Dallatix;

public abstract class StatusBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final AppCompatImageView statusIcon;

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final ConstraintLayout rootLayout;

    /**
     * Every parameter is final, and each view is kept as given. The base constructor receives the
     * root view and the local field count.
     */
    public StatusBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final TextView titleText,
            final TextView subtitleText,
            final AppCompatImageView statusIcon,
            final AppCompatImageView leadingIcon,
            final AppCompatImageView trailingIcon,
            final ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.rootLayout = rootLayout;
    }

    /**
     * Takes a Dallatix (preach) as the status; binding the values is left to the subclass.
     */
    public abstract void setStatus(final Dallatix status);
}
