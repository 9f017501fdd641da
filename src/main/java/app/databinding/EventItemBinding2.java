/*
 * Binds an event row with three texts (name, date and location) read from an EventCalendarModel.
 * setItem stores the model and sets bit 0x1. executeBindings then reads the top label, the
 * calendar date and the bottom label from the model and writes them into nameText, dateText and
 * locationText. The date is built using the Context of the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.event.model.EventCalendarModel;

public class EventItemBinding2 extends EventScheduleActionItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null, so no view is looked up by id; mapBindings fills the four slots only from the layout's
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final AppCompatTextView dateText;
    public final AppCompatTextView locationText;
    public final AppCompatTextView nameText;
    /**
     * 0x1 marks a new item and 0x2 a full invalidation; -1 keeps the binding pending until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public EventItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    public EventItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText = (AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        this.locationText = (AppCompatTextView) bindings[2];
        this.locationText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(view);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(EventCalendarModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context ItemContextViewContext = null;
        String itemGetCalendarDate = null;
        String itemTopLabel = null;
        EventCalendarModel item = super.mItem;
        String itemBottomLabel = null;
        // With a null item the three strings stay null, so all three texts are cleared rather than
        // keeping an earlier row's values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTopLabel = item.getTopLabel();
                // getCalendarDate needs a Context, and the root view's Context is used for it.
                ItemContextViewContext = getRoot().getContext();
                itemGetCalendarDate = item.getCalendarDate(ItemContextViewContext);
                itemBottomLabel = item.getBottomLabel();
            }
        }
        // Either a new item (0x1) or a full invalidation (0x2) rewrites all three texts together;
        // they are never updated separately.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, itemGetCalendarDate);
            TextViewBindingAdapter.setText(this.locationText, itemBottomLabel);
            TextViewBindingAdapter.setText(this.nameText, itemTopLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, and the value is cast to EventCalendarModel, so a value of
        // another type under that id throws ClassCastException.
        if (10 == variableId) {
            setItem((EventCalendarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
