/*
 * Abstract binding for the feeling success dialog: an icon, a title and a message text inside a
 * linear root. A presentation object is supplied through the abstract setPresentation, and static
 * helpers inflate the dialog layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation;

public abstract class FeelingSuccessDialogBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView messageText;
    public final LinearLayoutCompat root;
    public final AppCompatTextView titleText;

    public FeelingSuccessPresentation viewModel;

    public abstract void setPresentation(FeelingSuccessPresentation viewModel);

    /**
     * The two text views arrive title first, then message; swapping the arguments would swap what
     * each field points to.
     */
    public FeelingSuccessDialogBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.messageText = appCompatTextView2;
        this.root = linearLayoutCompat;
    }

    public static FeelingSuccessDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // The cast to Object selects the two-argument inflateInternal with a null binding
        // component.
        return inflateInternal(layoutInflater, (Object) null);
    }


    public static FeelingSuccessDialogBinding inflateInternal(LayoutInflater layoutInflater, Object obj) {
        return (FeelingSuccessDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.feeling_success_dialog, null, false, obj);
    }
}
