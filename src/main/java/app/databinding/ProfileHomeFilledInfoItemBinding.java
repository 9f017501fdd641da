/*
 * Abstract binding base for a filled-info item in the profile flow. It holds the item's five views
 * and a ProfileFlowStepUI view model, leaves setViewModel to subclasses, and builds its layout
 * through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

import app.profile.ui2.ProfileFlowStepUI;

public abstract class ProfileHomeFilledInfoItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    public final TextView titleText;
    public final TextView valueText;
    public final View divider;
    public final TextView actionText;
    /**
     * setViewModel is abstract here, so updating this field is left to the subclass.
     */
    public ProfileFlowStepUI mViewModel;
    public ProfileHomeFilledInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat rootLayout, TextView titleText, TextView valueText, View divider
        , TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
        this.actionText = actionText;
    }
    public abstract void setViewModel(ProfileFlowStepUI viewModel);
    public static ProfileHomeFilledInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The fetched default component is discarded; null is passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ProfileHomeFilledInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ((ProfileHomeFilledInfoItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_home_flow_filled_info_item, root, attachToRoot, bindingComponent));
    }
}
