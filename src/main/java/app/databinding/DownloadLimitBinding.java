/*
 * Abstract binding for a download-limit dialog layout. It exposes a quantity text, a button, a
 * CustomizableProgressBar, a RadioGroup of options, and hint and title views, plus the dialog and
 * view model it is bound to. The item and view-model fields are protected and read through
 * getters. Writing them is left to the abstract setters that the concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitDialog;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class DownloadLimitBinding extends ViewDataBinding {

    public final TextView downloadLimitQuantity;
    public final MaterialButton downloadLimitButton;
    public final CustomizableProgressBar progressBar;
    public final RadioGroup downloadLimitOptions;
    public final AppCompatTextView downloadLimitHint;
    public final AppCompatTextView downloadLimitTitle;

    protected DownloadLimitDialog mItem;

    protected DownloadLimitViewModel mViewModel;

    /**
     * Arguments are mapped by position, not by name. The parameter title fills
     * downloadLimitQuantity, description fills downloadLimitHint and footer fills
     * downloadLimitTitle, so callers must follow the positional order rather than the parameter
     * names.
     */
    public DownloadLimitBinding(Object bindingComponent, View view, int localFieldCount, TextView title, MaterialButton button, CustomizableProgressBar progressBar, RadioGroup radioGroup, AppCompatTextView description, AppCompatTextView footer) {
        super(bindingComponent, view, localFieldCount);
        this.downloadLimitQuantity = title;
        this.downloadLimitButton = button;
        this.progressBar = progressBar;
        this.downloadLimitOptions = radioGroup;
        this.downloadLimitHint = description;
        this.downloadLimitTitle = footer;
    }

    public DownloadLimitDialog getItem() {
        return mItem;
    }

    public DownloadLimitViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(DownloadLimitDialog downloadLimitDialog);

    public abstract void setViewModel(DownloadLimitViewModel downloadLimitViewModel);
}
