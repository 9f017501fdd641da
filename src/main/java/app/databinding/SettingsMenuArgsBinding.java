/*
 * Binds a fixed settings menu item: a card root with an icon and a title found by id, and no data
 * variables. The constructor maps the views, tags the root with this binding and requests a
 * rebind; no observable or variable ever sets a flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;

public class SettingsMenuArgsBinding extends SettingsMenuSimpleItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the card root; the icon and title ids map to slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_menu_args_icon, 1);
        sViewsWithIds.put(R.id.settings_menu_args_title, 2);
    }

    public SettingsMenuArgsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SettingsMenuArgsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the binding tag left for mapBindings; setRootTag then lets this binding be looked
        // up from the root view.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding uses; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, yet no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
