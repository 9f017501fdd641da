/*
 * Holds the views of a form that reports a cell meeting cancellation, plus its
 * ReportCellMeetingCancelViewModel. The views are a reason dropdown in a TextInputLayout, a
 * free-text input with its layout, a submit button, title, detail and icon-description texts, a
 * coordinator root and an included toolbar binding. The views are fixed at construction, and the
 * view model is supplied afterwards through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReportCellMeetingCancelBinding extends ViewDataBinding {

    @Bindable
    public ReportCellMeetingCancelViewModel mViewModel;
    @NonNull
    public final TextView mtbDetailText;
    @NonNull
    public final MaterialButton mtbSubmitButton;
    @NonNull
    public final TextInputEditText otherTextInput;
    @NonNull
    public final TextInputLayout otherTextInputLayout;
    /**
     * Being an AutoCompleteTextView, it lists options only once an adapter has been set on it.
     */
    @NonNull
    public final AutoCompleteTextView reasonDropDown;
    @NonNull
    public final TextInputLayout reasonDropDownLayout;
    @NonNull
    public final CoordinatorLayout reportCellMeetingLayout;
    @NonNull
    public final TextView tbIconDescription;
    @NonNull
    public final TextView tbTitleText;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Three TextView and two TextInputLayout arguments share types, so keep the positions exact.
     * Each value lands in the same-named field.
     */
    public ReportCellMeetingCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView mtbDetailText, MaterialButton mtbSubmitButton, TextInputEditText otherTextInput,
            TextInputLayout otherTextInputLayout, AutoCompleteTextView reasonDropDown,
            TextInputLayout reasonDropDownLayout, CoordinatorLayout reportCellMeetingLayout,
            TextView tbIconDescription, TextView tbTitleText, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mtbDetailText = mtbDetailText;
        this.mtbSubmitButton = mtbSubmitButton;
        this.otherTextInput = otherTextInput;
        this.otherTextInputLayout = otherTextInputLayout;
        this.reasonDropDown = reasonDropDown;
        this.reasonDropDownLayout = reasonDropDownLayout;
        this.reportCellMeetingLayout = reportCellMeetingLayout;
        this.tbIconDescription = tbIconDescription;
        this.tbTitleText = tbTitleText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the concrete subclass supplies the body. mViewModel stays null until this call
     * or a direct write assigns it.
     */
    public abstract void setViewModel(@Nullable ReportCellMeetingCancelViewModel viewModel);
}
