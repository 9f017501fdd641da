/*
 * An abstract binding base for the church-step profile layout. It keeps final references to the
 * layout's views and three nested bindings, which a subclass constructor passes in, plus a mutable
 * view-model field alongside the abstract setViewModel. Static inflate methods build the concrete
 * binding from the profile_custom_view_church layout, with or without an explicit binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileCustomChurchBinding extends ViewDataBinding {

    public ProfileCustomChurchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameLabel, TextView emailLabel, RecyclerView churchList, AppCompatTextView titleText
        , IncludedToolbarBinding firstSection, LoadingFooterBinding secondSection
        , TextInputLayout passwordLayout, TextInputEditText passwordInput, TextItemBinding passwordSection, NestedScrollView scrollContainer) {
        // The local field count is forwarded unchanged, so the subclass decides how many
        // observables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.churchList = churchList;
        this.titleText = titleText;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.passwordSection = passwordSection;
        this.scrollContainer = scrollContainer;
    }


    public static ProfileCustomChurchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component. root and attachToRoot are passed through as
        // given.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ProfileCustomChurchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast fails if that
        // layout's binding is not this type.
        return (ProfileCustomChurchBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_custom_view_church, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(ProfileStepChurchViewModel viewModel);

    /**
     * Stays null until a view model is set.
     */
    public ProfileStepChurchViewModel mViewModel;



    public final TextView emailLabel;
    public final TextInputEditText passwordInput;
    public final LoadingFooterBinding secondSection;
    public final IncludedToolbarBinding firstSection;
    public final TextInputLayout passwordLayout;
    public final TextItemBinding passwordSection;
    public final NestedScrollView scrollContainer;
    public final TextView nameLabel;
    public final RecyclerView churchList;
    public final AppCompatTextView titleText;
}
