/*
 * Binds a stepper: a LinearLayout root that includes the same step item layout three times, with
 * one nested binding per step. There are no variables and no observed fields, so dirtyFlags only
 * tracks invalidateAll (bit 0x1). All real binding work belongs to the three nested bindings,
 * which each method checks, invalidates or executes in first, second, third order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StepperLayoutBinding extends StepperBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    public final RoundImageItemBinding firstStepItem;

    public final RoundImageItemBinding secondStepItem;

    public final RoundImageItemBinding thirdStepItem;

    static {
        // All three includes come from the same layout and sit in slots 1, 2 and 3; the root
        // itself is slot 0.
        includedLayouts.setIncludes(0, new String[]{"stepper_item", "stepper_item", "stepper_item"}, new int[]{1, 2, 3}, new int[]{br.com.velrerix.LayoutIds.stepper_item, br.com.velrerix.LayoutIds.stepper_item, br.com.velrerix.LayoutIds.stepper_item});
        // No view is looked up by id; every mapped view is either the root or an include.
        viewsWithIds = null;
    }

    public StepperLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first step that has pending work.
        if (this.firstStepItem.hasPendingBindings() || this.secondStepItem.hasPendingBindings()) {
            return true;
        }
        return this.thirdStepItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.firstStepItem.invalidateAll();
        this.secondStepItem.invalidateAll();
        this.thirdStepItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The steps run on every pass, since this binding sets nothing itself.
        ViewDataBinding.executeBindingsOn(this.firstStepItem);
        ViewDataBinding.executeBindingsOn(this.secondStepItem);
        ViewDataBinding.executeBindingsOn(this.thirdStepItem);
    }

    public StepperLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observed local fields; the root is also the superclass's
        // stepperContainer.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0]);
        this.stepperContainer.setTag(null);
        this.firstStepItem = (RoundImageItemBinding) bindings[1];
        // Each step is registered as a child, so the lifecycle owner and rebinds pass down to it.
        setContainedBinding(this.firstStepItem);
        this.secondStepItem = (RoundImageItemBinding) bindings[2];
        setContainedBinding(this.secondStepItem);
        this.thirdStepItem = (RoundImageItemBinding) bindings[3];
        setContainedBinding(this.thirdStepItem);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
