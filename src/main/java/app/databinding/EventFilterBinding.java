/*
 * Binds a filter chip: a container, a text showing the filter's display name and a close image.
 * setFilter stores the EventFilter, sets bit 1 and schedules a pass. executeBindings asks the
 * filter for its display name using the root view's context and writes it into the text view. The
 * close image is only handed to the superclass and never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.pages.filter.EventFilter;

public class EventFilterBinding extends EventListFilterItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.event_list_filter_selectable_close_image_view, 2);
    }

    public EventFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the container at 0 and the text at 1 by tag, and the close image at 2 by
        // id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EventFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is close image, container, text, which is slot order 2, 0, 1.
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[2], (LinearLayoutCompat) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.filterContainer.setTag(null);
        this.filterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full refresh. Mask 3 in executeBindings accepts it or bit 1 from
            // setFilter.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilter(EventFilter filter) {
        this.mFilter = filter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies id 10, the same id that setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventFilter filter = this.mFilter;
        String filterDisplayName = null;
        if ((dirtyFlags & 3) != 0) {
            // A null filter leaves the name null, and the text view receives that null.
            if (!(filter == null)) {
                filterDisplayName = filter.getDisplayName(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.filterText, filterDisplayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setFilter((EventFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
