/*
 * Holds the views of one download-list row so a concrete subclass can fill them from a
 * DownloadListModel. The constructor receives every view and the included header binding by
 * position and stores them in final fields. setModel has no body here, and mModel is there for the
 * subclass to hold that model. The static inflate methods build the row from its layout and return
 * it typed as this base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

/**
 * This class supports Android data Binding and represents an item view for download list.
 *
 * @see DownloadListModel
 */
public abstract class DownloadListItemBinding extends ViewDataBinding {

    public final AppCompatImageView thumbnailImage;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView statusIcon;

    public final AppCompatImageView actionIcon;

    public final CardView cardView;


    public final SmallGroupIxvoVel ixvoVel;

    public final AppCompatTextView dateText;

    /**
     * Typed as a plain View, so any view class in the layout can fill this slot.
     */
    public final View divider;

    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order. The
     * header argument lands in includedHeader; every other argument goes to the field of the same
     * name.
     */
    public DownloadListItemBinding(final Object component, final View root, int localFieldCount,
                                   final CardView cardView,
                                   final AppCompatImageView thumbnailImage,
                                   final AppCompatImageView iconImage,
                                   final AppCompatTextView titleText,
                                   final AppCompatTextView subtitleText,
                                   final AppCompatImageView statusIcon,
                                   final AppCompatImageView actionIcon,
                                   final ConstraintItemBinding header,
                                   final SmallGroupIxvoVel ixvoVel,
                                   final AppCompatTextView dateText,
                                   final View divider) {
        // localFieldCount sizes the base class's table of observed fields for the subclass.
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.includedHeader = header;
        this.ixvoVel = ixvoVel;
        this.dateText = dateText;
        this.divider = divider;
    }

    /**
     * Include header binding.
     */
    public final ConstraintItemBinding includedHeader;

    /**
     * The concrete subclass decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable DownloadListModel res);

    /**
     * Protected, so subclasses and the package can reach the current model; nothing in this class
     * writes it.
     */
    protected DownloadListModel mModel;

    @NonNull
    public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the view and returns a new instance of {@link DownloadListItemBinding}.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param root An instance of {@link ViewGroup}.
     * @param attachToRoot A boolean value indicating whether to attach the inflated view to root.
     * @param bindingComponent A component used for data binding.
     * @return an instance of {@link DownloadListItemBinding}.
     */
    @NonNull
    public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.download_list_item and returns the binding registered
        // for that layout. The cast throws ClassCastException unless that binding extends this
        // class. With a null root, layout params from the parent are not applied to the row.
        return (DownloadListItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.download_list_item, root, attachToRoot,
                        bindingComponent);
    }
}
