/*
 * Holds the views of a speaker info layout, among them an icon, name, role, photo, description,
 * subtitle and two linear containers, plus a bindable EventDetailViewModel set through
 * setViewModel. Both inflate methods create the layout with no parent and without attaching it, so
 * the caller decides where the returned root goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

public abstract class EventSpeakerInfoBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatImageView iconView;

    public final LinearLayout speakerLayout;

    public final AppCompatTextView nameView;

    public final AppCompatTextView roleView;

    public final RoundCornerImageView photoView;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView subtitleView;

    public final LinearLayout socialLayout;

    @Bindable
    public EventDetailViewModel viewModel;

    public EventSpeakerInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container,
            AppCompatImageView iconView,
            LinearLayout speakerLayout,
            AppCompatTextView nameView,
            AppCompatTextView roleView,
            RoundCornerImageView photoView,
            AppCompatTextView descriptionView,
            AppCompatTextView subtitleView,
            LinearLayout socialLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.speakerLayout = speakerLayout;
        this.nameView = nameView;
        this.roleView = roleView;
        this.photoView = photoView;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.socialLayout = socialLayout;
    }

    public abstract void setViewModel(
            @Nullable EventDetailViewModel viewModel);

    @NonNull
    public static EventSpeakerInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Fetches the default binding component and passes it on, instead of passing null as some
        // inflate methods in this package do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventSpeakerInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's XML layout attributes are not turned into layout
        // parameters, since there is no container to create them; they apply once the caller adds
        // the view to one.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.event_speaker_info_fragment, null, false, component);
    }
}
