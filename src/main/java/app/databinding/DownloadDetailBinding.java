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

/**
 * Base binding for the download detail screen: a collapsing app bar, content, three included item
 * bindings, a status view, an action button and a Compose view.
 */
public abstract class DownloadDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ScaleImageView imageView;

    public final LinearLayout container;

    public final AppCompatTextView titleView;

    public final View divider;

    public final DownloadDetailInfoBinding infoItem;

    public final SmallGroupTagComponent tagComponent;

    public final ConstraintLayout contentContainer;

    public final AppCompatTextView subtitleView;

    public final DownloadDetailDescriptionBinding descriptionItem;

    public final DownloadDetailActionBinding actionItem;

    public final AppCompatTextView statusView;

    public final FragmentContainerView fragmentContainer;

    public final MaterialButton actionButton;

    public final Toolbar toolbar;

    public final ComposeView composeView;

    @Bindable
    public DownloadDetailViewModel viewModel;

    /**
     * There are seventeen arguments in a fixed order. The AppCompatTextView parameters (title,
     * subtitle, status) can be swapped without a compile error, so keep the order in step with the
     * subclass.
     */
    public DownloadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ScaleImageView imageView,
        LinearLayout container, AppCompatTextView titleView, View divider, DownloadDetailInfoBinding infoItem,
        SmallGroupTagComponent tagComponent, ConstraintLayout contentContainer,
        AppCompatTextView subtitleView, DownloadDetailDescriptionBinding descriptionItem,
        DownloadDetailActionBinding actionItem,
        AppCompatTextView statusView, FragmentContainerView fragmentContainer, MaterialButton actionButton,
        Toolbar toolbar, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.divider = divider;
        this.infoItem = infoItem;
        this.tagComponent = tagComponent;
        this.contentContainer = contentContainer;
        this.subtitleView = subtitleView;
        this.descriptionItem = descriptionItem;
        this.actionItem = actionItem;
        this.statusView = statusView;
        this.fragmentContainer = fragmentContainer;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.composeView = composeView;
    }

    /**
     * Subclasses must store the view model and schedule a rebind.
     */
    public abstract void setViewModel(
        @Nullable DownloadDetailViewModel viewModel);
}
