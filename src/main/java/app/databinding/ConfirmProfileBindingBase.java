/*
 * Pairs the confirm-profile views with a Bindable ConfirmProfileViewModel, which is set through an
 * abstract setter and read back with getViewModel. A static inflate builds the layout with no
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of fragment_confirm_profile: the member's photo, name and one field to confirm or
 * reject. ConfirmProfileBinding fills it.
 */
public abstract class ConfirmProfileBindingBase extends ViewDataBinding {
    public final MaterialButton btnConfirm;
    public final MaterialButton btnReject;
    public final TextView txtDescription;
    public final TextView txtTitle;
    public final TextView txtFieldValue;
    public final TextView txtFieldTitle;
    public final ImageView imgPhoto;
    public final TextView txtName;

    /**
     * Bindable generates a BR.viewModel id, and the field is protected, so only subclasses and
     * this package write it.
     */
    @Bindable
    protected ConfirmProfileViewModel viewModel;

    /**
     * Five TextViews and two MaterialButtons arrive in field order, so swapping btnConfirm and
     * btnReject compiles yet reverses which button is which.
     */
    public ConfirmProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnConfirm, MaterialButton btnReject, TextView txtDescription, TextView txtTitle,
        TextView txtFieldValue, TextView txtFieldTitle, ImageView imgPhoto, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnReject = btnReject;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
        this.txtFieldValue = txtFieldValue;
        this.txtFieldTitle = txtFieldTitle;
        this.imgPhoto = imgPhoto;
        this.txtName = txtName;
    }

    public abstract void setViewModel(@Nullable ConfirmProfileViewModel viewModel);

    /**
     * Returns the field as it stands, which is null before any subclass has set it.
     */
    @Nullable
    public ConfirmProfileViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With a null parent and attach false, the root gets no layout params from a container, and
     * the caller adds it. DataBindingUtil's default component is passed, which is null unless one
     * was set.
     */
    public static ConfirmProfileBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_confirm_profile, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
