/*
 * Gives typed access to the six views of a church item layout and the item model it shows, and
 * inflates that layout into a given parent. The model field is public and non-final, while
 * setChurch is abstract, so a subclass decides how the model reaches the views. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout id
 * profile_custom_view_church_tertiary_group_item and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepWelleLixItemModel;

public abstract class ProfileChurchWelleLixItemBinding extends ViewDataBinding {

    public ProfileStepWelleLixItemModel mChurch;

    public final AppCompatTextView nameText;
    public final AppCompatImageView checkImage;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView codeText;
    public final AppCompatImageView selectedImage;
    public final AppCompatTextView extraText;

    /**
     * Views are stored by position, so the subclass must pass them in this order.
     */
    public ProfileChurchWelleLixItemBinding(Object bindingComponent, View root, int localFieldCount,
                                                    AppCompatTextView nameText, AppCompatImageView checkImage,
                                                    AppCompatTextView descriptionText, AppCompatTextView codeText,
                                                    AppCompatImageView selectedImage, AppCompatTextView extraText) {
        super(bindingComponent, root, localFieldCount);

        this.nameText = nameText;
        this.checkImage = checkImage;
        this.descriptionText = descriptionText;
        this.codeText = codeText;
        this.selectedImage = selectedImage;
        this.extraText = extraText;
    }

    /**
     * The abstract setter leaves it to the subclass how mChurch is stored and bound.
     */
    public abstract void setChurch(ProfileStepWelleLixItemModel church);

    /**
     * Inflates with no binding component; DataBindingUtil.getDefaultComponent() is called first, before the main overload.
     */
    public static ProfileChurchWelleLixItemBinding inflate(
                                                                        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProfileChurchWelleLixItemBinding inflate(
                                                                        LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the layout parameters for the inflated view, and attachToRoot true also
        // adds the view to root. With a null root no parent is involved. The cast throws
        // ClassCastException if the layout's binding is not this type.
        return ((ProfileChurchWelleLixItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_custom_view_church_tertiary_group_item, root, attachToRoot, bindingComponent));
    }
}
