/*
 * Abstract binding base for a share bottom view with five icon and text pairs, a title and a
 * button container. It leaves setViewModel for a RemoteDataSource to subclasses, and it inflates
 * the share_bottom_view layout through ViewDataBinding, casting the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

import app.share.RemoteDataSource;

public abstract class ShareBottomViewBinding extends ViewDataBinding {

    public final AppCompatImageView iconFirst;
    public final AppCompatTextView textFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatTextView textSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatTextView textThird;
    public final TextView titleText;
    public final AppCompatImageView iconFourth;
    /**
     * Typed as a plain TextView, unlike the other four AppCompatTextView labels.
     */
    public final TextView textFourth;
    public final AppCompatImageView iconFifth;
    public final AppCompatTextView textFifth;
    public final LinearLayout buttonsLayout;
    public ShareBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconFirst, AppCompatTextView textFirst, AppCompatImageView iconSecond
        , AppCompatTextView textSecond, AppCompatImageView iconThird, AppCompatTextView textThird
        , TextView titleText, AppCompatImageView iconFourth, TextView textFourth
        , AppCompatImageView iconFifth, AppCompatTextView textFifth, LinearLayout buttonsLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.textFirst = textFirst;
        this.iconSecond = iconSecond;
        this.textSecond = textSecond;
        this.iconThird = iconThird;
        this.textThird = textThird;
        this.titleText = titleText;
        this.iconFourth = iconFourth;
        this.textFourth = textFourth;
        this.iconFifth = iconFifth;
        this.textFifth = textFifth;
        this.buttonsLayout = buttonsLayout;
    }
    /**
     * The view model is a RemoteDataSource; binding it is left to the subclass.
     */
    public abstract void setViewModel(RemoteDataSource viewModel);
    public static ShareBottomViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is not used; the call only triggers the default-component lookup before null
        // is passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ShareBottomViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ((ShareBottomViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.share_bottom_view, root, attachToRoot, bindingComponent));
    }
}
