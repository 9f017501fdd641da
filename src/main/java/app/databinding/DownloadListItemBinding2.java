/*
 * Exposes the views of a download row and the DownloadListModel it shows. The views are an icon, a
 * title, a size text, status and action images and the row's LinearLayout. Rows are created
 * through inflate from download_list_item_resumed, either attached to a given parent or returned
 * detached when attachToRoot is false. A concrete subclass implements setModel to receive the
 * model.
 */
package app.databinding;

import android.view.View;

public abstract class DownloadListItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    public final android.widget.LinearLayout layoutRoot;
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    public final androidx.appcompat.widget.AppCompatImageView imageStatus;
    public final androidx.appcompat.widget.AppCompatImageView imageAction;
    public final androidx.appcompat.widget.AppCompatTextView textSize;
    public br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel mModel;

    public DownloadListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageIcon
        , android.widget.LinearLayout layoutRoot
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatImageView imageStatus
        , androidx.appcompat.widget.AppCompatImageView imageAction
        , androidx.appcompat.widget.AppCompatTextView textSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.imageStatus = imageStatus;
        this.imageAction = imageAction;
        this.textSize = textSize;
    }

    /**
     * Abstract; a concrete subclass implements it and decides how the model is applied to the
     * row's views.
     */
    public abstract void setModel(br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel model);

    public static DownloadListItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The default component is fetched and dropped; null is passed on as the binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DownloadListItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row comes back
        // unattached; with true it is added to root.
        return ((DownloadListItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.download_list_item_resumed, root, attachToRoot, bindingComponent));
    }

}
