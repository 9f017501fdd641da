/*
 * Binds a dialog layout whose MaterialCardView root holds an icon, a title text and a button, all
 * found by id and handed to the superclass. There are no variables, included layouts or observed
 * fields. So executeBindings only clears dirtyFlags, and invalidateAll only sets bit 0x1 and
 * schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class SuccessDialogBinding extends ImageTextButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final MaterialCardView rootCard;

    static {
        // Slots 1 to 3 match the ImageView, TextView and MaterialButton casts in the second
        // constructor; slot 0 is the root card.
        viewsWithIds.put(br.com.velrerix.ViewIds.success_dialog_icon, 1);
        viewsWithIds.put(br.com.velrerix.ViewIds.success_dialog_info_title, 2);
        viewsWithIds.put(br.com.velrerix.ViewIds.success_dialog_success_btn, 3);
    }

    public SuccessDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
    }

    public SuccessDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a change to
        // report.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[3]);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        // Lets the binding be retrieved from the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
