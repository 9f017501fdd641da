/*
 * Declares the view references of a download detail layout, including an app bar with a collapsing
 * toolbar, an image, text views, a tag component, a fragment container, a download button and a
 * ComposeView, plus a bindable DownloadDetailViewModel. A subclass passes every view to the
 * constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class DownloadDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ScaleImageView imageView;

    public final LinearLayout container;

    public final AppCompatTextView descriptionLabel;

    public final View divider;

    /**
     * ratingItem, viewEmpty and viewError hold bindings of included layouts rather than views, so
     * their inner views are reached through those bindings.
     */
    public final ConstraintItemBinding ratingItem;

    public final SmallGroupTagComponent tagComponent;

    public final ConstraintLayout content;

    public final AppCompatTextView titleView;

    public final TextLayoutBinding2 viewEmpty;

    public final TitleSubtitleButtonBinding viewError;

    public final AppCompatTextView categories;

    public final FragmentContainerView fragmentContainer;

    public final MaterialButton downloadButton;

    public final Toolbar toolbar;

    public final ComposeView composeView;

    @Bindable
    protected DownloadDetailViewModel mViewModel;

    public DownloadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ScaleImageView imageView,
        LinearLayout container, AppCompatTextView titleView, View divider, ConstraintItemBinding infoItem,
        SmallGroupTagComponent tagComponent, ConstraintLayout contentContainer,
        AppCompatTextView subtitleView, TextLayoutBinding2 descriptionItem,
        TitleSubtitleButtonBinding actionItem,
        AppCompatTextView statusView, FragmentContainerView fragmentContainer, MaterialButton actionButton,
        Toolbar toolbar, ComposeView composeView) {
        // Fields take the arguments by position, not by name. descriptionLabel gets titleView,
        // titleView gets subtitleView, ratingItem gets infoItem, content gets contentContainer,
        // viewEmpty gets descriptionItem, viewError gets actionItem, categories gets statusView
        // and downloadButton gets actionButton, so a subclass must pass the views in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.container = container;
        this.descriptionLabel = titleView;
        this.divider = divider;
        this.ratingItem = infoItem;
        this.tagComponent = tagComponent;
        this.content = contentContainer;
        this.titleView = subtitleView;
        this.viewEmpty = descriptionItem;
        this.viewError = actionItem;
        this.categories = statusView;
        this.fragmentContainer = fragmentContainer;
        this.downloadButton = actionButton;
        this.toolbar = toolbar;
        this.composeView = composeView;
    }

    public abstract void setViewModel(
        @Nullable DownloadDetailViewModel viewModel);
}
