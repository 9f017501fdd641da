/*
 * Binds a home-menu card (card view, icon, title and divider) to two variables, a FeatureViewModel
 * item and a HomeMenuItem state, and turns card clicks into the item's action. The setters set
 * dirty bits 0x2 for the item and 0x4 for the state, and the state's LiveData of Boolean, observed
 * in local slot 0, sets 0x1 when it changes; invalidateAll sets 0x8. executeBindings loads the
 * icon name and title when the item or full-refresh bit is set, and drives the divider's animation
 * and visibility from the item's enabled flag combined with the state's live value. Clicks reach
 * onIndexClick through an IndexClickListener created with this binding and source id 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeatureCardBinding extends
        app.databinding.HomeMenuLinearItemBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // relativeLayout2 is the only view found by id and sits at index 4; indices 0 to 3 come
        // from tagged views.
        sViewsWithIds.put(br.com.velrerix.ViewIds.relativeLayout2, 4);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;
    // Dirty flags
    public long mDirtyFlags = -1L;

    public FeatureCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FeatureCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable slots, used for the state's LiveData at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.listeners.IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xf and 0xa masks, so a full refresh rewrites the
                // icon, title, divider and click listener.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFeatureChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFeatureChanged(androidx.lifecycle.LiveData<java.lang.Boolean> FeatureSelectedState, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMenuState(@Nullable selrotec.HomeMenuItem MenuState) {
        this.menuState = MenuState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setMenuItem(@Nullable app.homemenu.FeatureViewModel MenuItem) {
        this.menuItem = MenuItem;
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
        app.homemenu.FeatureViewModel menuItem = this.menuItem;
        java.lang.String menuItemTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> menuStateSelectedState = null;
        selrotec.HomeMenuItem menuState = this.menuState;
        java.lang.Boolean menuStateSelectedStateGetValueJavaLangBoolean = null;
        boolean menuStateSelectedStateGetValue = false;
        boolean menuItemSelected = false;
        java.lang.String menuItemIconName = null;
        boolean menuStateSelectedStateGetValueBoolean1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is item plus full refresh; the icon and title do not depend on the state, so a
            // state change alone skips them.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (menuItem != null) {
                        // read menuItem.iconName
                        menuItemIconName = menuItem.getIconName();
                        // read menuItem.title
                        menuItemTitle = menuItem.getTitle();
                    }
            }


                // Read whenever any input bit is set, the item's isEnabled result picks a local
                // branch bit, 0x20 when true and 0x10 otherwise; these bits live only in the local
                // copy, not in mDirtyFlags.
                if (menuItem != null) {
                    // read menuItem.selected
                    menuItemSelected = menuItem.isEnabled();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(menuItemSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Only the 0x20 branch reads the state's LiveData, so a disabled item never subscribes to
        // it during this pass.
        if ((dirtyFlags & 0x20L) != 0) {
                if (menuState != null) {
                    // read menuState.selectedState
                    menuStateSelectedState = menuState.getLiveActive();
                }
            // Observes the current LiveData in slot 0, so its changes call onFeatureChanged and
            // raise bit 0x1; passing null drops the previous observation.
            updateLiveDataRegistration(0, menuStateSelectedState);


                if (menuStateSelectedState != null) {
                    // read menuState.selectedState.getValue()
                    menuStateSelectedStateGetValueJavaLangBoolean = menuStateSelectedState.getValue();
                }
            // safeUnbox turns a null Boolean into false, so a LiveData without a value hides the
            // divider.
            menuStateSelectedStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(menuStateSelectedStateGetValueJavaLangBoolean);
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // shown only while the item is selected and its state reports selected
                if(menuItemSelected) {
                    // Example: an enabled item whose state value is true gives true; an enabled
                    // item with a null value gives false; a disabled item keeps the default false
                    // whatever the state holds.
                    menuStateSelectedStateGetValueBoolean1 = menuStateSelectedStateGetValue;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The icon is chosen by resource name, so a null name from a null item still goes
            // through the adapter.
            app.bindingadapters.ResourceBindings.setImageResourceByName(this.iconView, menuItemIconName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuItemTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            app.bindingadapters.ViewBindings.playLiveAnimation(this.divider, menuStateSelectedStateGetValueBoolean1);
            app.bindingadapters.ViewBindings.setVisible(this.divider, menuStateSelectedStateGetValueBoolean1);
        }
        // The listener object never changes, so it is only reattached on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(clickCallback);
        }
    }
    /**
     * sourceId is not consulted. Nothing happens when the item or its action is null; otherwise
     * the action is invoked with the item's entity and the returned value is not used.
     */
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // menuItem.getOnClick()
        kotlin.jvm.functions.Function1 menuItemGetOnClick = null;
        // menuItem.getClickArgument()
        java.lang.Object menuItemClickArgument = null;
        // menuItem
        app.homemenu.FeatureViewModel menuItem = this.menuItem;
        kotlin.Unit menuItemGetOnClickMenuItemClickArgumentJavaLangObjectResult = null;
        // menuItem != null
        boolean menuItemJavaLangObjectNull = false;

        menuItemJavaLangObjectNull = (menuItem) != (null);
        if (menuItemJavaLangObjectNull) {
            menuItemGetOnClick = menuItem.getAction();

            boolean menuItemGetOnClickJavaLangObjectNull = false;
            menuItemGetOnClickJavaLangObjectNull = (menuItemGetOnClick) != (null);
            if (menuItemGetOnClickJavaLangObjectNull) {
                menuItemClickArgument = menuItem.getEntity();

                // is menuItem.getOnClick().invoke(menuItem.getClickArgument())
                menuItemGetOnClickMenuItemClickArgumentJavaLangObjectResult = (kotlin.Unit) menuItemGetOnClick.invoke(menuItemClickArgument);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 9 and 10 match the property ids that setMenuState and setMenuItem notify.
        if (9 == variableId) {
            setMenuState((selrotec.HomeMenuItem) variable);
        }
        else if (10 == variableId) {
            setMenuItem((app.homemenu.FeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
