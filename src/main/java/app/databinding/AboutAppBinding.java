/*
 * Binds the about-the-app layout. A static table maps each view id to a slot in a 24-entry array,
 * mapBindings fills that array from the inflated tree, and the constructor passes the slots to the
 * superclass, each cast to its widget type. Slot 0 is the root, slot 1 holds the included toolbar
 * binding, and slots 2 to 23 hold the views that carry ids. No variables are bound here. The cycle
 * of invalidateAll, hasPendingBindings and executeBindings exists to drive the nested toolbar
 * binding through requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

public class AboutAppBinding extends AboutTheAppBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // The count 24 must equal the array size passed to mapBindings, so that every slot index
        // used below fits.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(24);
        // The layout at slot 0, the root, includes toolbar_default, and its binding lands in slot
        // 1. This is why the id table starts at slot 2.
        includedLayouts.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {LayoutIds.toolbar_default});
        // Keys are view ids and values are array slots. Adding a view needs a new unique slot
        // below 24 and a matching cast in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.printScreen, 2);
        viewsWithIds.put(ViewIds.text_about_the_app, 3);
        viewsWithIds.put(ViewIds.card_about_the_app, 4);
        viewsWithIds.put(ViewIds.text_name_about_the_app, 5);
        viewsWithIds.put(ViewIds.text_info_name_about_the_app, 6);
        viewsWithIds.put(ViewIds.text_version_about_the_app, 7);
        viewsWithIds.put(ViewIds.text_info_version_about_the_app, 8);
        viewsWithIds.put(ViewIds.text_email_about_the_app, 9);
        viewsWithIds.put(ViewIds.text_info_email_about_the_app, 10);
        viewsWithIds.put(ViewIds.text_about_the_device, 11);
        viewsWithIds.put(ViewIds.card_about_the_device, 12);
        viewsWithIds.put(ViewIds.text_model_about_the_device, 13);
        viewsWithIds.put(ViewIds.text_info_model_about_the_device, 14);
        viewsWithIds.put(ViewIds.text_operational_system_about_the_device, 15);
        viewsWithIds.put(ViewIds.text_info_operational_system_about_the_device, 16);
        viewsWithIds.put(ViewIds.text_battery_about_the_device, 17);
        viewsWithIds.put(ViewIds.text_info_battery_about_the_device, 18);
        viewsWithIds.put(ViewIds.text_storage_about_the_device, 19);
        viewsWithIds.put(ViewIds.text_info_storage_about_the_device, 20);
        viewsWithIds.put(ViewIds.text_ram_about_the_device, 21);
        viewsWithIds.put(ViewIds.text_info_ram_about_the_device, 22);
        viewsWithIds.put(ViewIds.share_button, 23);
    }

    public final ConstraintLayout rootLayout;

    public AboutAppBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an Object[24], which the three-argument
        // constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
    }
    public AboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observed include, which is local
        // field id 0 in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order. Each cast must match the widget in its slot, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (CardView) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (Button) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one, so that its bindings are executed within this
        // binding's pass.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1. This call overwrites it with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from 0x1, which records toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its next pass redraws everything.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings drives it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the toolbar marks this binding dirty, setting bit 0x1. Any other id
     * returns false and triggers nothing.
     */
    public final boolean onChangeToolbarInclude(ToolbarBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the flags, so they are cleared before the toolbar's bindings
            // run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
