/*
 * Binds the image picker dialog layout and exposes its root, content and footer layouts and an
 * icon view. inflate delegates to inflateWithComponent, which inflates
 * LayoutIds.image_picker_dialog_fragment without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class ImagePickerDialogBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout footerLayout;

    public ImagePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, LinearLayout contentLayout,
                                       AppCompatImageView iconView, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
    }

    /**
     * Delegates to inflateWithComponent with a null component argument.
     */
    public static ImagePickerDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    /**
     * The parent is null and attachToRoot is false, so whoever shows the dialog must install the
     * returned root view itself.
     */
    public static ImagePickerDialogBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.image_picker_dialog_fragment, null, false, component);
    }
}
