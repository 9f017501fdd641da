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

/**
 * Binding base for the download-limit dialog, with two variables: the dialog itself and its view
 * model.
 */
public abstract class DownloadLimitBinding extends ViewDataBinding {

    public final TextView title;
    public final MaterialButton button;
    public final CustomizableProgressBar progressBar;
    public final RadioGroup radioGroup;
    public final AppCompatTextView description;
    public final AppCompatTextView footer;

    public DownloadLimitDialog item;

    public DownloadLimitViewModel viewModel;

    public DownloadLimitBinding(Object bindingComponent, View view, int localFieldCount, TextView title, MaterialButton button, CustomizableProgressBar progressBar, RadioGroup radioGroup, AppCompatTextView description, AppCompatTextView footer) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.button = button;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.description = description;
        this.footer = footer;
    }

    /**
     * The dialog is bound as a variable so layout expressions can call back into it.
     */
    public abstract void setItem(DownloadLimitDialog downloadLimitDialog);

    /**
     * Subclasses store the view model and request a rebind; the bound views should not be read
     * before this is set.
     */
    public abstract void setViewModel(DownloadLimitViewModel downloadLimitViewModel);
}
