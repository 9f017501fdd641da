/*
 * Binds one EventCalendarDay to a LinearLayout root that holds a title text, a RecyclerView of
 * events and an included empty-list layout. setItem stores the item and sets bit 0x1, while
 * invalidateAll sets 0x2 and also invalidates the empty-list binding. executeBindings reads the
 * item only when either bit is set. It then fills the list, the title and the empty view's text
 * from the item and sets the visibility of the root and of the empty view. The empty-list binding
 * is executed at the end of every pass, so its own pending changes are applied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.event.model.EventCalendarDay;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;

import java.util.List;

public class EventCalendarBinding extends EventCalendarMonthItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final EventListNoEventCalendarBinding emptyListView;

    public final AppCompatTextView titleText;

    static {
        // The root (slot 0) includes the empty-list layout, whose binding goes to slot 3; the
        // title is slot 1 and the RecyclerView is slot 2.
        includedLayouts.setIncludes(0, new String[]{"event_calendar_view_empty_list"}, new int[]{3}, new int[]{br.com.velrerix.LayoutIds.event_calendar_view_empty_list});
        viewsWithIds = null;
    }

    public EventCalendarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.emptyListView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.emptyListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(EventCalendarDay item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of this binding that variable 10 changed, then schedules the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EventCalendarDay item = this.mItem;
        List events = null;
        boolean hasDay = false;
        // Bit 0x1 (setItem) and bit 0x2 (invalidateAll) both require the item to be re-read.
        long itemDirty = dirtyFlags & 3L;
        String label;
        boolean eventsEmpty;
        if (itemDirty != 0L) {
            int day;
            // With a null item, day becomes 0 rather than -1, so the root stays visible, events
            // stay null and the empty view is shown with a null label.
            if (item != null) {
                day = item.getMonth();
                label = item.getLabel();
                events = item.getEventList();
            } else {
                label = null;
                day = 0;
            }
            // -1 marks a cell without a day
            hasDay = day != -1;
            // A null list and a zero-size list both count as empty. For example, three events give
            // size 3, so eventsEmpty is false and the empty view is hidden.
            eventsEmpty = (events != null ? events.size() : 0) == 0;
        } else {
            label = null;
            eventsEmpty = false;
        }
        // Uses the same test as above, so the defaults from the else branch never reach the views.
        if (itemDirty != 0L) {
            RecyclerViewBindings.bindItems(this.rvDays, events);
            // For an item whose getMonth returns -1, hasDay is false and the whole root is hidden.
            ViewBindings.setVisible(this.rootLayout, hasDay);
            ViewBindings.setVisible(this.emptyListView.getRoot(), eventsEmpty);
            // The same label feeds both the empty view and the title.
            this.emptyListView.setText(label);
            TextViewBindingAdapter.setText(this.titleText, label);
        }
        ViewDataBinding.executeBindingsOn(this.emptyListView);
    }

    public EventCalendarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2]);
        this.rvDays.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyListView = (EventListNoEventCalendarBinding) bindings[3];
        setContainedBinding(this.emptyListView);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 10 returns false and stores nothing.
        if (10 == variableId) {
            setItem((EventCalendarDay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
