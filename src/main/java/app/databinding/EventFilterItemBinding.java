/*
 * Binds one event category filter item: the category's name and event count, and which image views
 * are shown depending on whether the category is selected. setCategory stores the category and
 * sets bit 0x2. The category's selected-value LiveData is registered as field 0, so its changes
 * set bit 0x1 through onFieldChange. executeBindings clears the flags and, when only the selection
 * changed, updates just the image views. It also updates the name and counter when the category
 * itself changed or on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventCategory;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventFilterItemBinding extends EventCategoryFilterItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the image view located by id; it is passed to the parent, but no binding is
        // applied to it here.
        sViewsWithIds.put(R.id.event_list_filter_category_item_image_view, 6);
    }

    /**
     * Bit 0x1 marks the selection LiveData, 0x2 the category and 0x4 a full rebind from
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    @SuppressWarnings("unchecked")
    public EventFilterItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    public EventFilterItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // One local field: the selection LiveData.
        super(component, root, 1
                , (RoundCornerImageView) bindings[1], (RoundCornerImageView) bindings[2]
                , (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[5], (TextView) bindings[4]
        );
        this.avatar.setTag(null);
        this.banner.setTag(null);
        this.iconSelected.setTag(null);
        this.name.setTag(null);
        this.counter.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            case 0:
                return onChangeImageLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeImageLiveData(androidx.lifecycle.LiveData ImageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCategory(EventCategory category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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

        EventCategory category = this.mCategory;
        String categoryText = null;
        boolean selected = false;
        boolean notSelected;
        boolean eventCountEmpty;

        // 0x7 includes every bit, so the selection is re-read on any change. A new category brings
        // a different LiveData, which must be registered again.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData ImageLiveData = null;
            if (category != null) {
                ImageLiveData = category.getSelectedValueLiveData();
            }
            // Registering this as field 0 means later value changes arrive as onFieldChange(0,
            // ...) and set bit 0x1.
            updateLiveDataRegistration(0, ImageLiveData);
            // A null category, a null LiveData or a null value all give selected false, which
            // hides the avatar and the selected icon and shows the banner.
            selected = androidx.databinding.ViewDataBinding.safeUnbox(ImageLiveData != null ? (Boolean) ImageLiveData.getValue() : null);
            notSelected = androidx.databinding.ViewDataBinding.safeUnbox(!selected);

            // The name and count depend only on the category object, so a change to the selection
            // alone (only bit 0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: a count of "3" has length 1, so eventCountEmpty is false and the
                // counter shows; both null and "" give true.
                String eventCount = null;
                if (category != null) {
                    eventCount = category.getEventCount();
                    categoryText = category.getDisplayName(getRoot().getContext());
                }
                // A null count counts as empty. The event-number view is made visible exactly when
                // the count is not empty.
                eventCountEmpty = (eventCount != null ? eventCount.length() : 0) == 0;
            } else {
                eventCountEmpty = false;
            }
        } else {
            eventCountEmpty = false;
            notSelected = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // avatar and iconSelected follow selected, and banner takes the opposite, so exactly
            // one of avatar and banner is visible.
            ViewBindings.setVisible(this.avatar, selected);
            ViewBindings.setVisible(this.banner, notSelected);
            ViewBindings.setVisible(this.iconSelected, selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null category, the name is cleared to null and the counter is hidden, because
            // the null count counts as empty.
            TextViewBindingAdapter.setText(this.name, categoryText);
            ViewBindings.setVisible(this.counter, !eventCountEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 maps to setCategory; any other id returns false.
        if (10 == variableId) {
            setCategory((EventCategory) variable);
            return true;
        }
        return false;
    }
}
