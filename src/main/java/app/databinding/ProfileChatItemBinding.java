/*
 * Concrete binding for a profile chat row. It maps the inflated view tree to a root
 * ConstraintLayout and three text views for date, author and message, and passes the text views to
 * the ProfileChatChurchItemBinding superclass. It binds no variables, so its dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

public class ProfileChatItemBinding extends ProfileChatChurchItemBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view ID to its slot in the array that mapBindings fills; slot 0 holds the root, so
	 * the three IDs take slots 1 to 3.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.profile_chat_date, 1);
		sViewsWithIds.put(ViewIds.profile_chat_author, 2);
		sViewsWithIds.put(ViewIds.profile_chat_message, 3);
	}

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ProfileChatItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of size 4: the root plus the three IDs listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ProfileChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
