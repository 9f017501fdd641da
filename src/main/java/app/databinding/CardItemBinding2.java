/*
 * Binds a home-menu grid card. A FeatureViewModel group supplies the title, icon resource and
 * enabled state, and a HomeMenuItem supplies a LiveData that marks the card selected. The setters
 * and the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views the bits touch. A click on
 * the card runs the group's action with its entity, using the group held at click time rather than
 * at binding time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import app.homemenu.FeatureViewModel;
import selrotec.HomeMenuItem;

public class CardItemBinding2 extends HomeMenuGridSmallItemBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the inner layout is looked up by id, into slot 4 of the five-slot array.
        sViewsWithIds.put(br.com.velrerix.R.id.relativeLayout2, 4);
    }
    // views
    public final MaterialCardView cardView;
    // listeners
    public final View.OnClickListener mCallback4;

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which the selected LiveData uses at index 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[4]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.listeners.IndexClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks the first full pass, which also attaches the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a change to the LiveData value itself. Any other id is ignored and does not
     * lead to a rebind.
     */
    private boolean onChangeViewModelSelected(LiveData<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setHomeMenuItem(HomeMenuItem HomeMenuItem) {
        // Stores the item, marks bit 0x4 and schedules a rebind instead of updating views right
        // away.
        this.homeMenuItem = HomeMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setHomeMenuGroup(FeatureViewModel HomeMenuGroup) {
        this.homeMenuGroup = HomeMenuGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homeMenuGroupTitle = null;
        HomeMenuItem homeMenuItem = this.homeMenuItem;
        LiveData<Boolean> viewModelSelected = null;
        boolean viewModelSelectedValue = false;
        int homeMenuGroupImage = 0;
        boolean homeMenuGroupEnabled = false;
        boolean selectedAndEnabled = false;
        FeatureViewModel homeMenuGroup = this.homeMenuGroup;

        // Mask 0xf covers every input bit, so any change rereads enabled. That read picks one of
        // the two branch bits, 0x20 or 0x10, for the selection step below.
        if ((dirtyFlags & 0xfL) != 0) {

            // Title and icon depend only on the group or the first pass (0x2 or 0x8), so a change
            // of selection alone skips them.
            if ((dirtyFlags & 0xaL) != 0) {

                if (homeMenuGroup != null) {
                    // read homeMenuGroup.title
                    homeMenuGroupTitle = homeMenuGroup.getTitle();
                    // read homeMenuGroup.image
                    homeMenuGroupImage = homeMenuGroup.getPosition();
                }
            }

                if (homeMenuGroup != null) {
                    // read homeMenuGroup.enabled
                    homeMenuGroupEnabled = homeMenuGroup.isEnabled();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(homeMenuGroupEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Only the enabled branch reads the item's LiveData, registers it in slot 0 and unboxes
        // its value. A null LiveData or a null value gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (homeMenuItem != null) {
                    // read homeMenuItem.selected
                    viewModelSelected = homeMenuItem.getLiveActive();
                }
            updateLiveDataRegistration(0, viewModelSelected);

            viewModelSelectedValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
        }

        // the selection only shows while the group is enabled
        if ((dirtyFlags & 0xfL) != 0 && homeMenuGroupEnabled) {
            selectedAndEnabled = viewModelSelectedValue;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon resource is the group's getPosition() value. With a null group, the icon
            // gets 0 and the title gets null.
            ViewBindings.setImageRes(this.icon, homeMenuGroupImage);
            TextViewBindingAdapter.setText(this.title, homeMenuGroupTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: enabled true with the LiveData holding true gives a selected, visible
            // divider. Enabled false gives false for both, whatever the LiveData holds.
            ViewBindings.setSelected(this.divider, selectedAndEnabled);
            ViewBindings.setVisible(this.divider, selectedAndEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once, on the first pass. The callback reads the current group when it
            // fires.
            this.cardView.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        Function1 homeMenuGroupClickAction = null;
        FeatureViewModel homeMenuGroup = this.homeMenuGroup;
        boolean homeMenuGroupJavaLangObjectNull = false;

        homeMenuGroupJavaLangObjectNull = (homeMenuGroup) != (null);
        if (homeMenuGroupJavaLangObjectNull) {
            homeMenuGroupClickAction = homeMenuGroup.getAction();
            if (homeMenuGroupClickAction != null) {
                homeMenuGroupClickAction.invoke(homeMenuGroup.getEntity());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeMenuItem.selected
        flag 1 (0x2L): homeMenuGroup
        flag 2 (0x4L): homeMenuItem
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): homeMenuGroup.enabled is false
        flag 5 (0x20L): homeMenuGroup.enabled is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 9 and 10 match what setHomeMenuItem and setHomeMenuGroup notify. Any other id
        // returns false.
        if (9 == variableId) {
            setHomeMenuItem((HomeMenuItem) variable);
        }
        else if (10 == variableId) {
            setHomeMenuGroup((FeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
