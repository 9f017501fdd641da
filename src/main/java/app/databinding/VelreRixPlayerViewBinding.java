/*
 * Binds a player layout holding a YouTube player view and two frame layouts, startFrame and
 * endFrame, with no bound variables; inflate and inflateWithOwner create it from its player layout
 * resource, optionally inside a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VelreRixPlayerViewBinding extends ViewDataBinding {

	public final FrameLayout endFrame;

	public final YouTubePlayerView playerView;

	public final FrameLayout startFrame;

	/**
	 * The first FrameLayout becomes startFrame and the second endFrame; the YouTubePlayerView
	 * comes last.
	 */
	public VelreRixPlayerViewBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, FrameLayout frameLayout2, YouTubePlayerView youTubePlayerView) {
		super(obj, view, localFieldCount);
		this.startFrame = frameLayout;
		this.endFrame = frameLayout2;
		this.playerView = youTubePlayerView;
	}

	/**
	 * Uses a null owner and keeps the caller's parent and attach choice.
	 */
	public static VelreRixPlayerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, viewGroup, attachToParent, null);
	}

	public static VelreRixPlayerViewBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (VelreRixPlayerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, br.com.velrerix.R.layout.velrerix_player_view, viewGroup, attachToParent, obj);
	}
}
