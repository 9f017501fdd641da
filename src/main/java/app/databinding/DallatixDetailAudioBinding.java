/*
 * Gives typed access to the audio player screen built from
 * LayoutIds.dallatix_detail_audio_fragment. The inflate methods create the layout and return it as
 * this type, whose final fields point at the cover card, the title and subtitle, the play, next
 * and previous buttons, the progress and seek bars, the time text and the share button. The view
 * model is supplied after inflation through the abstract setViewModel, which a concrete subclass
 * implements, so callers inflate first and then set the view model before bindings run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class DallatixDetailAudioBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called, because the constructor never assigns it; it is the only
     * non-final field here.
     */
    public DallatixDetailAudioViewModel mViewModel;
    public final LinearLayout controlsLayout;
    public final MaterialCardView coverCard;
    public final ConstraintLayout playerLayout;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatImageView playButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    public final ProgressBar progressBar;
    public final TextView timeView;
    public final AppCompatImageView shareButton;
    public final SeekBar seekBar;

    public DallatixDetailAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout controlsLayout,
                                       MaterialCardView coverCard, ConstraintLayout playerLayout, View divider,
                                       TextView titleView, TextView subtitleView, AppCompatImageView playButton,
                                       AppCompatImageView nextButton, AppCompatImageView previousButton,
                                       ProgressBar progressBar, TextView timeView, AppCompatImageView shareButton,
                                       SeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsLayout = controlsLayout;
        this.coverCard = coverCard;
        this.playerLayout = playerLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.timeView = timeView;
        this.shareButton = shareButton;
        this.seekBar = seekBar;
    }

    public abstract void setViewModel(DallatixDetailAudioViewModel viewModel);

    /**
     * Convenience entry point that delegates to inflateWithComponent with a null component
     * argument.
     */
    public static DallatixDetailAudioBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    /**
     * inflateInternal gets no parent and attachToRoot false, so the root view of the returned
     * binding is detached and the caller must add it to a container.
     */
    public static DallatixDetailAudioBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dallatix_detail_audio_fragment, null, false, component);
    }
}
