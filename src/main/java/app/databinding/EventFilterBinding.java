package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import adapters.TextBindingAdapters;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.pages.filter.EventFilter;

/**
 * Selectable event filter chip showing the filter's display name; bit 1 is the filter, bit 2 the
 * full rebind.
 */
public class EventFilterBinding extends EventListFilterItemBinding {

    public static final androidx.databinding.p_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close icon only needs an id so the superclass can expose it; it has no bound
        // expression.
        sViewsWithIds.put(ViewIds.event_list_filter_selectable_close_image_view, 2);
    }

    public EventFilterBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.p_2.L(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EventFilterBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass fields: close image from slot 2, container from
        // slot 0, text from slot 1.
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[2], (LinearLayoutCompat) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.filterContainer.setTag(null);
        this.filterText.setTag(null);
        Z(root);
        G();
    }

    @Override
    public boolean E() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void G() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilter(EventFilter filter) {
        this.filter = filter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Shares property id 10 with the contact binding's model, so listeners for that id fire
        // for either name.
        notifyPropertyChanged(10);
        super.R();
    }

    @Override
    public void q() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventFilter filter = this.filter;
        String filterDisplayName = null;
        if ((dirtyFlags & 3) != 0) {
            if (!(filter == null)) {
                // The display name needs a Context, taken from the root view at bind time so it
                // follows the current locale and resources.
                filterDisplayName = filter.getDisplayName(getRoot().getContext());
            }
        }
        // A null filter still reaches the adapter with a null name, clearing text left by a
        // recycled item.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapters.setText(this.filterText, filterDisplayName);
        }
    }
}
