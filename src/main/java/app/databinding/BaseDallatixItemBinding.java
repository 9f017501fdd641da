/*
 * Keeps the item's two texts and three images as final fields, and declares one abstract setter
 * through which a subclass receives the Dallatix shown.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.domain.model.dallatix.Dallatix;

/**
 * Base binding of dallatix_highlighted_home_item: a preach on the home screen. DallatixItemBinding
 * fills it.
 */
public abstract class BaseDallatixItemBinding extends ViewDataBinding {
    public final TextView author;
    public final TextView title;
    public final AppCompatImageView image;
    public final AppCompatImageView imageBg;
    public final AppCompatImageView dallatixWatchIcon;
    public final ConstraintLayout rootLayout;

    /**
     * image, imageBg and dallatixWatchIcon share a type, so swapped arguments compile but show
     * each picture in the wrong place.
     */
    public BaseDallatixItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView author, TextView title, AppCompatImageView image, AppCompatImageView imageBg,
        AppCompatImageView dallatixWatchIcon, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.title = title;
        this.image = image;
        this.imageBg = imageBg;
        this.dallatixWatchIcon = dallatixWatchIcon;
        this.rootLayout = rootLayout;
    }

    /**
     * No field holds the value here. The name says status, but the whole Dallatix is passed, and
     * storing and drawing it is the subclass's job.
     */
    public abstract void setStatus(Dallatix status);
}
