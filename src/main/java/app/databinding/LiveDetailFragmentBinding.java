/*
 * Abstract binding for a live detail screen. It holds a player view, three buttons, two horizontal
 * scroll views, a content layout, a fragment container, a divider and six bindings of included
 * detail layouts. The view model arrives through the abstract setViewModel, and the concrete
 * subclass decides how it is stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.youtube.VelreRixPlayerView;

public abstract class LiveDetailFragmentBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final HorizontalScrollView firstScroll;
    public final MaterialButton secondButton;
    public final HorizontalScrollView secondScroll;
    public final MaterialButton thirdButton;
    public final LiveDetailBinding liveDetail1;
    public final LiveDetailBinding liveDetail2;
    public final LiveDetailBinding liveDetail3;
    public final LiveDetailBinding liveDetail4;
    public final LiveDetailBinding liveDetail5;
    public final LiveDetailBinding liveDetail6;
    public LiveDetailViewModel viewModel;
    public final VelreRixPlayerView playerView;
    public final LinearLayout contentLayout;
    public final FragmentContainerView fragmentContainer;
    public final View dividerView;
    @Bindable
    protected LiveDetailViewModel mViewModel;

    public abstract void setViewModel(LiveDetailViewModel liveDetailViewModel);

    /**
     * Parameters do not follow field order: the player view comes after the three buttons, and the
     * two scroll views are split by the content layout. Each argument is stored once into its
     * final field.
     */
    public LiveDetailFragmentBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, VelreRixPlayerView velreRixPlayerView, HorizontalScrollView horizontalScrollView, LinearLayout linearLayout, HorizontalScrollView horizontalScrollView2, LiveDetailBinding liveDetailBinding, LiveDetailBinding liveDetailBinding2, LiveDetailBinding liveDetailBinding3, LiveDetailBinding liveDetailBinding4, LiveDetailBinding liveDetailBinding5, LiveDetailBinding liveDetailBinding6, FragmentContainerView fragmentContainerView, View view2) {
        super(obj, view, i);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.playerView = velreRixPlayerView;
        this.firstScroll = horizontalScrollView;
        this.contentLayout = linearLayout;
        this.secondScroll = horizontalScrollView2;
        this.liveDetail1 = liveDetailBinding;
        this.liveDetail2 = liveDetailBinding2;
        this.liveDetail3 = liveDetailBinding3;
        this.liveDetail4 = liveDetailBinding4;
        this.liveDetail5 = liveDetailBinding5;
        this.liveDetail6 = liveDetailBinding6;
        this.fragmentContainer = fragmentContainerView;
        this.dividerView = view2;
    }
}
