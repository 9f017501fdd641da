/*
 * Shows one message built from the bound text. setText sets bit 0x1 and requests a rebind, and
 * executeBindings formats the text into a string resource and puts the result in messageView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.velrerix.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventCalendarNoEventBinding extends EventListNoEventCalendarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks the text and 0x2 a full rebind from invalidateAll; either one passes the 0x3
     * mask.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public EventCalendarNoEventBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    public EventCalendarNoEventBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // No local fields are declared, so nothing is observed and onFieldChange always returns
        // false.
        super(component, root, 0
                , (TextView) bindings[1], (LinearLayout) bindings[0]
        );
        this.messageView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String text = this.text;
        String stringFormatTextStringformatmessageViewGetResourcesGetString = null;

        // The format resource is looked up on every pass in which either bit is set, and text
        // fills its argument.
        if ((dirtyFlags & 0x3L) != 0) {
                stringFormatTextStringformatmessageViewGetResourcesGetString = String.format(this.messageView.getResources().getString(R.string.event_calendar_no_event_registered), text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, stringFormatTextStringformatmessageViewGetResourcesGetString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted. Any other id returns false and leaves text unchanged.
        if (10 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
