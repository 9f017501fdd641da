/*
 * Concrete binding for an empty-state block that shows an image and one title label. The
 * constructor maps three views, clears the tags on the container and label, and calls
 * invalidateAll. setTitle and setVariable mark the title dirty and request a rebind.
 * executeBindings copies the title into the label when a title change or a full rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventEmptyImageBinding extends TitledImageBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view needs an id lookup; mapBindings places it at index 2, matching the
        // cast in the array constructor.
        sViewsWithIds.put(ViewIds.event_view_empty_image_view, 2);
    }
    /**
     * -1 marks everything pending until invalidateAll in the constructor narrows it to the
     * full-rebind bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public EventEmptyImageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root
                        , 3
                        , sIncludes
                        , sViewsWithIds));
    }

    public EventEmptyImageBinding(
            final DataBindingComponent bindingComponent
            , final View root
            , final Object[] bindings
    ) {
        // Zero observable fields are registered, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]);

        container.setTag(null);
        label.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        // The title is stored first, so the rebind triggered by the dirty bit reads the new value.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 25 is the property id this binding uses for title, the same id setVariable checks.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setTitle during the bind
            // sets a new bit rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        String title = this.mTitle;

        // 0x3 covers both a title change and a full rebind; a null title is passed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(label, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 25 is refused with false, so the caller can try it on another binding.
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
