/*
 * Holds a list screen's progress bar, title text, list container and an included
 * DallatixListItemBinding, along with an ObvoTroItem view model field. The constructor fixes every
 * view reference once. The class is abstract, so only a subclass can be instantiated, and it
 * offers no inflate method or setter.
 */
package app.databinding;

import android.view.View;

public abstract class ObvoTroListBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout listContainer;
    public final app.databinding.DallatixListItemBinding includedLayout;
    public br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroItem mViewModel;

    public ObvoTroListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleText
        , android.widget.LinearLayout listContainer
        , app.databinding.DallatixListItemBinding includedLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.includedLayout = includedLayout;
    }
}
