/*
 * Shows the title and text of a ProfileFlowStepUI in two text views of a profile item row.
 * setViewModel() stores the step, sets dirty bit 1 and requests a rebind. executeBindings() reads
 * title and text only when bit 1 or the invalidateAll() bit 2 is set, and writes them, or null
 * when no step is set. The button, its text and the divider are only located by id and passed to
 * the base binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ResourceBindings;
import app.profile.ui2.ProfileFlowStepUI;
import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.ViewIds;

public class ProfileHomeFilledInfoItemBinding2 extends ProfileHomeFilledInfoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, held here because it is not passed to the base
     * constructor.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.profile_home_flow_filled_info_item_button, 3);
        sparseIntArray.put(ViewIds.profile_home_flow_filled_info_item_button_text, 4);
        sparseIntArray.put(ViewIds.profile_home_flow_filled_info_item_divider, 5);
    }

    public ProfileHomeFilledInfoItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ProfileHomeFilledInfoItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[5], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.ProfileHomeFilledInfoItemBinding
    public void setViewModel(ProfileFlowStepUI profileFlowStepUI) {
        this.mViewModel = profileFlowStepUI;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Sends property-change id 10, the same id that setVariable() accepts for the step.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String title;
        String text;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileFlowStepUI profileFlowStepUI = this.mViewModel;
        // A null step, or a pass without bits 1 and 2, leaves both strings null; in the second
        // case nothing is written anyway, because the write below uses the same mask.
        if ((flags & 3) == 0 || profileFlowStepUI == null) {
            title = null;
            text = null;
        } else {
            String stepTitle = profileFlowStepUI.getTitle();
            text = profileFlowStepUI.getText();
            title = stepTitle;
        }
        if ((flags & 3) != 0) {
            // Example: a step with title "t" and text "v" set through setViewModel() gives flags
            // 1, so valueText shows "v" and actionText receives "t" through
            // ResourceBindings.setTextByName.
            TextViewBindingAdapter.setText(this.valueText, text);
            ResourceBindings.setTextByName(this.actionText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh marker; the (flags & 3) tests treat it the same as a
            // view-model change.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ProfileFlowStepUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
