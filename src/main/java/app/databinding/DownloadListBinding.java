/*
 * Abstract binding for the download list screen. It holds a PowerfulRecyclerView, an empty-state
 * text and an included TextLayoutBinding2, all set once in the constructor. The bound
 * DownloadListViewModel lives in mViewModel and is set through the abstract setViewModel. Static
 * inflate methods create the layout detached through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

public abstract class DownloadListBinding extends ViewDataBinding {
    public final PowerfulRecyclerView listView;

    public final AppCompatTextView emptyText;

    /**
     * A nested binding for an included layout, not a plain view, so its own views are reached
     * through its fields.
     */
    public final TextLayoutBinding2 emptyState;

    /**
     * Holds the last model passed to setViewModel; it is null until one is set.
     */
    public DownloadListViewModel mViewModel;

    public DownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PowerfulRecyclerView listView, AppCompatTextView emptyText,
        TextLayoutBinding2 emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyText = emptyText;
        this.emptyState = emptyState;
    }

    public abstract void setViewModel(DownloadListViewModel viewModel);

    public static DownloadListBinding inflate(LayoutInflater inflater) {
        // The default component is looked up and discarded; null goes on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DownloadListBinding inflate(LayoutInflater inflater,
            Object component) {
        return (DownloadListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.download_list_fragment, null, false, component);
    }
}
