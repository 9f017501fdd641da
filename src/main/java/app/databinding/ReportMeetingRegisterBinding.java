/*
 * Abstract binding for the add-member form of a cell meeting report. It exposes sixteen fields,
 * from an avatar and a toolbar include to name, phone, email and document inputs with their
 * layouts, a country code picker, a checkbox and a submit button. It carries one bindable view
 * model, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReportMeetingRegisterBinding extends ViewDataBinding {

    /**
     * Marked bindable, so it has a property id for change notifications.
     */
    @Bindable
    public ReportCellMeetingRegisterAddMemberViewModel mViewModel;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final CountryCodePicker countryPicker;
    @NonNull
    public final TextInputEditText documentInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout birthLayout;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final LinearLayout roleLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ToolbarBinding toolbarInclude;

    /**
     * Parameter order starts with checkBox, ends with toolbarInclude and differs from the field
     * order. A subclass must pass the arguments positionally in exactly this sequence, because
     * several share a type (four TextInputEditText, four TextInputLayout, two LinearLayout) and a
     * swap would compile without error.
     */
    public ReportMeetingRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCheckBox checkBox, LinearLayout formLayout, TextInputEditText nameInput,
         TextInputLayout nameLayout, TextInputLayout phoneLayout, LinearLayout roleLayout,
         TextInputLayout emailLayout, TextInputLayout birthLayout, CircleImageView avatar,
         LinearLayoutCompat actionsLayout, TextInputEditText phoneInput, TextInputEditText emailInput,
         TextInputEditText documentInput, CountryCodePicker countryPicker, MaterialButton submitButton, ToolbarBinding toolbarInclude
    ) {
        // The superclass receives the binding component, root and observed-field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.roleLayout = roleLayout;
        this.emailLayout = emailLayout;
        this.birthLayout = birthLayout;
        this.avatar = avatar;
        this.actionsLayout = actionsLayout;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.documentInput = documentInput;
        this.countryPicker = countryPicker;
        this.submitButton = submitButton;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Null is permitted, so an implementation must cope with the model being cleared.
     */
    public abstract void setViewModel(@Nullable ReportCellMeetingRegisterAddMemberViewModel ViewModel);
}
