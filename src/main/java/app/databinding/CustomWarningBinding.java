/*
 * Binds a warning item to a card layout. Setting the item marks it dirty and schedules a rebind,
 * and executeBindings later copies the item's message and title into the image and text views
 * through resource-name adapters. The dirty-flag word is guarded by the object's lock and is read
 * and cleared in one step before any view is touched, so a change that arrives during a bind is
 * kept for the next pass. Bit 0x1 means the item changed and 0x2 means everything must be
 * refreshed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomWarningBinding extends ProfileItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The view found by this id goes into slot 3 of the array that mapBindings fills. Slots 0
        // to 2 hold the card, image and title, which are found by their binding tags.
        viewsWithIds.put(br.com.velrerix.ViewIds.profile_custom_view_warning_1, 3);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final android.widget.TextView title;
    // dirty flag
    public long mDirtyFlags = -1L;

    public CustomWarningBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: three tagged views plus the one id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , includes, viewsWithIds));
    }
    public CustomWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                );
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared once each view is captured, so the layout's binding tags do not stay on
        // the views.
        this.card.setTag(null);
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.image.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit already covers every view
                // this class binds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable profile3.ProfileStepWarningItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemMessage = null;
        profile3.ProfileStepWarningItem item = this.mItem;

        // Mask 0x3 covers both an item change and a full refresh. With a null item both strings
        // stay null and are still passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image resource is chosen by the item's title, and the title view's text by the
            // item's message.
            app.bindingadapters.ResourceBindings.setImageResourceByName(this.image, itemTitle);
            app.bindingadapters.ResourceBindings.setTextByName(this.title, itemMessage);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 10 gets false, so the caller can tell that the variable is not part of
        // this layout.
        if (10 == variableId) {
            setItem((profile3.ProfileStepWarningItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
