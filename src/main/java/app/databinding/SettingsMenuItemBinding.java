/*
 * Binds a settings menu card with an icon, a title and a description. The three child views are
 * located by view id into slots 1 to 3, and the CardView root fills slot 0. Nothing is bound to
 * them here: there are no variables or observed fields. The dirty flag therefore goes from the
 * constructor's invalidateAll value of 0x1 to 0 on the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

public class SettingsMenuItemBinding extends SettingsMenuArgsItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.settings_menu_args_icon, 1);
        sViewsWithIds.put(ViewIds.settings_menu_args_title, 2);
        sViewsWithIds.put(ViewIds.settings_menu_args_description, 3);
    }

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public SettingsMenuItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    public SettingsMenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 declares no observed local fields, which is why onFieldChange has no cases and returns
        // false.
        super(bindingComponent, view, 0,
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (CardView) bindings[0]);
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, even though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
