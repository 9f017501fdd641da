/*
 * Binds the ticket purchase screen. A step view, its container and a pager are found by id, and
 * one toolbar layout is included as a child binding. This binding has no expressions of its own,
 * so executeBindings only clears its flags and rebinds the child. Full invalidation, pending
 * checks and the lifecycle owner are all passed on to that child, while setViewModel only stores
 * the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TicketPurchaseBinding extends EventTicketPurchaseBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 0 includes toolbar_default at index 1. Indexes 2 to 4 are views found by id, five
        // slots in all.
        includes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {br.com.velrerix.LayoutIds.toolbar_default});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_purchase_step_view_content, 2);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_purchase_step_view, 3);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_purchase_view_pager, 4);
    }

    public TicketPurchaseBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public TicketPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (br.com.velrerix.presentation.base.components.CachesLastItemNotScrollableViewPager) bindings[4]
                , (ToolbarBinding) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included toolbar as a child, so it is rebound along with this binding.
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a pending pass, and the child is invalidated too. This binding's
                // own pass does not test any bit.
                dirtyFlags = 0x4L;
        }
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included toolbar. fieldId 0 from it sets bit 0x1, which only keeps
        // hasPendingBindings true until the next pass.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding receives the same lifecycle owner, so its own LiveData observations
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The child is rebound on every pass, whatever bits were set.
        executeBindingsOn(includedFooter);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id. The view model is set only through setViewModel.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind request follows.
        this.mViewModel = ViewModel;
    }
}
