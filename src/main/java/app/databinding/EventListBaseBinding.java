/*
 * Binds the download folder list layout's button, PowerfulRecyclerView and title, alongside public
 * handler and viewModel references with an abstract setter each. A static inflate builds the
 * layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.download.DownloadFoldersFragment;
import app.download.DownloadViewModel;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of download_folder_list_fragment: the folders list, the button that shows every
 * folder and the title. EventListBinding fills it.
 */
public abstract class EventListBaseBinding extends ViewDataBinding {
    public final MaterialButton detailsButton;
    public final PowerfulRecyclerView itemsList;
    public final AppCompatTextView title;

    /**
     * Both references are public fields, so a direct write bypasses setHandler and setViewModel.
     */
    public DownloadFoldersFragment handler;
    public DownloadViewModel viewModel;

    public EventListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton detailsButton, PowerfulRecyclerView itemsList, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsButton = detailsButton;
        this.itemsList = itemsList;
        this.title = title;
    }

    public abstract void setHandler(DownloadFoldersFragment handler);

    public abstract void setViewModel(DownloadViewModel viewModel);

    public static EventListBaseBinding inflate(LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, and the root gets no container layout params
        // until the caller adds it. The cast fails at runtime if the layout's binding class is not
        // this type.
        return (EventListBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.download_folder_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
