/*
 * Declares the views of a download list screen: a toolbar, a recycler list, an empty-state text,
 * and included loading and error layouts exposed as their own bindings. The constructor only
 * stores what it is given, and mViewModel has no setter in this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

public abstract class DownloadListBinding5 extends ViewDataBinding {

    // variables
    public DownloadListViewModel mViewModel;
    // views
    public final TextLayoutBinding2 loadingView;
    public final TitleSubtitleButtonBinding errorView;
    public final PowerfulRecyclerView downloadList;
    public final AppCompatTextView emptyText;
    public final ToolbarBinding toolbar;

    /**
     * Each argument is a view or nested binding already located by the caller; the field count
     * goes to the superclass unchanged.
     */
    public DownloadListBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextLayoutBinding2 loadingView, TitleSubtitleButtonBinding errorView, PowerfulRecyclerView downloadList, AppCompatTextView emptyText, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.downloadList = downloadList;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
