/*
 * Binds a toolbar layout whose LinearLayout root holds a Toolbar and an included
 * fragment_contact_us layout, which is exposed as the nested binding contactUs. Invalidation,
 * pending-binding checks and execution all pass from this binding down to contactUs, so the nested
 * layout refreshes whenever this one does. This binding holds no variables of its own. Its dirty
 * flags record only a full invalidation (0x2) or a change reported for local field 0 (0x1).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactUsBindingImpl extends ToolbarLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes the fragment_contact_us layout into slot 1, and the toolbar
        // id maps to slot 2, which gives the three slots requested from mapBindings.
        includes.setIncludes(0, new String[]{"fragment_contact_us"}, new int[]{1}, new int[]{br.com.velrerix.R.layout.fragment_contact_us});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.toolbar, 2);
    }

    public long mDirtyFlags = -1;

    public ContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ContactUsFragmentBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // Attaching the include as a contained binding sends the nested binding's rebind requests
        // through this one.
        setContainedBinding(this.contactUs);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        contactUs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // clear.
        if (contactUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactUsViewModel((ContactUsFragmentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContactUsViewModel(ContactUsFragmentBinding ContactUsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested binding applies its pending bindings only after this binding has cleared its
        // own flags.
        executeBindingsOn(contactUs);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
