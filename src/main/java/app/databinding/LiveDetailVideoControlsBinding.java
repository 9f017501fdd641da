/*
 * Abstract binding for a live video's control overlay. It exposes play, pause, fullscreen, back,
 * mute and settings buttons, progress and time rows, a thumbnail, a quality scroller and six
 * nested LiveDetailBinding instances for included controls. It carries two bindable variables, a
 * LiveDetailViewModel and a LiveVideoControls, each set through an abstract setter that subclasses
 * implement. inflate resolves to one layout resource and can attach the result to a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.live.detail.LiveVideoControls;

import com.google.android.material.button.MaterialButton;

public abstract class LiveDetailVideoControlsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final MaterialButton pauseButton;

  @NonNull
  public final MaterialButton fullscreenButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ConstraintLayout controlsRoot;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final HorizontalScrollView qualityScroll;

  /**
   * Each of the six LiveDetailBinding fields from here down is a separate nested binding for its
   * own included layout, so its views are reached through that binding's root or fields.
   */
  @NonNull
  public final LiveDetailBinding speedButton;

  @NonNull
  public final LiveDetailBinding rewindButton;

  @NonNull
  public final LiveDetailBinding forwardButton;

  @NonNull
  public final LiveDetailBinding replayButton;

  @NonNull
  public final LiveDetailBinding volumeButton;

  @NonNull
  public final LiveDetailBinding captionButton;

  @NonNull
  public final TextView durationText;

  /**
   * Null until a subclass's setViewModel stores a value; it is independent of mVideoControls, so
   * either variable may be set without the other.
   */
  @Bindable
  public LiveDetailViewModel mViewModel;

  @Bindable
  public LiveVideoControls mVideoControls;

  /**
   * Receives twenty-one views or nested bindings in a fixed order. A subclass must pass them in
   * exactly this order, because several neighbours share a type and a swap would still compile.
   */
  public LiveDetailVideoControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton playButton, MaterialButton pauseButton,
      MaterialButton fullscreenButton, ImageButton backButton, LinearLayout progressLayout,
      LinearLayout timeLayout, ConstraintLayout controlsRoot, AppCompatImageView thumbnailImage,
      ImageButton muteButton, LinearLayout bottomLayout, TextView timeText, ProgressBar progressBar,
      ImageButton settingsButton, HorizontalScrollView qualityScroll, LiveDetailBinding speedButton,
      LiveDetailBinding rewindButton, LiveDetailBinding forwardButton,
      LiveDetailBinding replayButton, LiveDetailBinding volumeButton,
      LiveDetailBinding captionButton, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.fullscreenButton = fullscreenButton;
    this.backButton = backButton;
    this.progressLayout = progressLayout;
    this.timeLayout = timeLayout;
    this.controlsRoot = controlsRoot;
    this.thumbnailImage = thumbnailImage;
    this.muteButton = muteButton;
    this.bottomLayout = bottomLayout;
    this.timeText = timeText;
    this.progressBar = progressBar;
    this.settingsButton = settingsButton;
    this.qualityScroll = qualityScroll;
    this.speedButton = speedButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.replayButton = replayButton;
    this.volumeButton = volumeButton;
    this.captionButton = captionButton;
    this.durationText = durationText;
  }

  public abstract void setViewModel(@Nullable LiveDetailViewModel viewModel);

  public abstract void setVideoControls(@Nullable LiveVideoControls videoControls);

  /**
   * Convenience overload for callers that hold no DataBindingComponent of their own.
   */
  @NonNull
  public static LiveDetailVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched and passed on to the overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent. When it is false, a non-null
   * parent only supplies layout params and the caller adds the root later.
   */
  @NonNull
  public static LiveDetailVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LiveDetailVideoControlsBinding>inflateInternal(inflater, LayoutIds.live_detail_video_controls, parent, attachToParent, component);
  }
}
