/*
 * Binds a home-menu card. The section supplies the icon and label, and while the section is
 * enabled, the item's boolean LiveData drives the divider's live animation and visibility. Bit 0x1
 * comes from that LiveData, 0x2 from setHomeMenuSection, 0x4 from setHomeMenuItem and 0x8 from
 * invalidateAll. executeBindings adds 0x10 or 0x20 to its local copy to record which branch the
 * enabled check took. A click on the root card invokes the section's action with its entity as the
 * argument.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public class EventTicketViewBinding extends HomeMenuGridLargeItemBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    public final android.view.View.OnClickListener clickCallback;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x8. Bits 0x10 and 0x20 are set only on
     * the local copy in executeBindings, never here.
     */
    public long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Only the constraint layout is found by id, at index 4. Indexes 1 to 3 are tagged views
        // and index 0 is the root card, five slots in all.
        viewsWithIds.put(br.com.velrerix.ViewIds.relativeLayout2, 4);
    }

    public EventTicketViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public EventTicketViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new app.listeners.IndexClickListener(this, 1);
        // clickCallback is assigned just above, so the first full pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch: masks 0xf and 0xa both include it, and it is the
                // only bit that attaches the click listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item's LiveData registered in executeBindings. fieldId 0 from it means a
        // new value and sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        int sectionIconRes = 0;
        boolean sectionIsEnabled = false;
        // read androidx.databinding.ViewDataBinding.safeUnbox(item.liveData.value)
        boolean liveDataValueBoolean = false;
        // true only while the section is enabled and the item's live value is true
        boolean liveIndicatorVisible = false;
        // Both variables are read into locals once, so the pass uses one section and one item
        // throughout.
        app.homemenu.FeatureViewModel section = this.mHomeMenuSection;
        // LiveData.value
        java.lang.Boolean liveDataValue = null;
        selrotec.HomeMenuItem item = this.mHomeMenuItem;
        androidx.lifecycle.LiveData itemLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xa = 0x2 (new section) | 0x8 (full rebind). Title and icon are read only then,
            // and default to null and 0 when the section is null.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (section != null) {
                        // read section.title
                        sectionTitle = section.getTitle();
                        // read section.iconRes
                        sectionIconRes = section.getPosition();
                    }
            }

                // read section.isEnabled()
                if (section != null) {
                    // Read for any bit in 0xf, because a new item or a LiveData change also
                    // depends on whether the section is enabled. A null section counts as
                    // disabled.
                    sectionIsEnabled = section.isEnabled();
                }

                if ((dirtyFlags & 0xfL) != 0) {

                    // The chosen branch is recorded in the local copy: 0x20 lets the LiveData
                    // block run and 0x10 skips it. For example, a LiveData change gives 0x1, which
                    // becomes 0x21 when the section is enabled.
                    if(sectionIsEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                    if (item != null) {
                        // read item.liveData
                        itemLiveData = item.getLiveActive();
                    }
                    // Registration happens only in the enabled branch. A disabled section leaves
                    // slot 0's registration unchanged.
                    updateLiveDataRegistration(0, itemLiveData);


                    if (itemLiveData != null) {
                        // read item.liveData.value
                        liveDataValue = (java.lang.Boolean) itemLiveData.getValue();
                    }


                // safeUnbox turns a null value, or the null left by a missing item or LiveData,
                // into false.
                liveDataValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(liveDataValue);
        }

        // With the section disabled, the indicator stays false whatever the LiveData holds.
        if ((dirtyFlags & 0xfL) != 0 && sectionIsEnabled) {

                liveIndicatorVisible = liveDataValueBoolean;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.bindingadapters.ViewBindings.setImageRes(this.icon, sectionIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, sectionTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Animation and visibility get the same flag for any bit in 0xf. For example, an
            // enabled section with value true gives true to both.
            app.bindingadapters.ViewBindings.playLiveAnimation(this.divider, liveIndicatorVisible);
            app.bindingadapters.ViewBindings.setVisible(this.divider, liveIndicatorVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full invalidation.
            this.rootCard.setOnClickListener(this.clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int index, View callbackArg_0) {
        // localize variables for thread safety
        // section
        app.homemenu.FeatureViewModel section = this.mHomeMenuSection;
        // section != null
        boolean sectionJavaLangObjectNull = false;
        // section.getAction()()
        kotlin.Unit SectionGetActionInvokeSectionGetActionArg = null;
        // section.getActionArg()
        java.lang.Object sectionActionArg = null;
        // section.getAction()
        Function1 sectionAction = null;
        // section.getAction() != null
        boolean sectionActionJavaLangObjectNull = false;


        // Reads the section once. A null section or a null action makes the click do nothing, and
        // the index is not used.
        sectionJavaLangObjectNull = (section) != (null);
        if (sectionJavaLangObjectNull) {


            {
                // read section.getAction()
                sectionAction = section.getAction();
                // read section.getAction() != null
                sectionActionJavaLangObjectNull = (sectionAction) != (null);
            }
            // The action is called with the section's entity as its one argument.
            if (sectionActionJavaLangObjectNull) {

                // read section.getActionArg()
                sectionActionArg = section.getEntity();

                // read section.getAction()()
                SectionGetActionInvokeSectionGetActionArg = (kotlin.Unit) sectionAction.invoke(sectionActionArg);
            }
        }
    }
    @Override
    public void setHomeMenuSection(@Nullable app.homemenu.FeatureViewModel Section) {
        // Bit 0x2 matches masks 0xa and 0xf, so the next pass rereads title, icon and enabled
        // state. 10 is the id that setVariable maps to this setter.
        this.mHomeMenuSection = Section;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHomeMenuItem(@Nullable selrotec.HomeMenuItem Item) {
        // Bit 0x4 matches only mask 0xf. The enabled check runs again, and if the section is
        // enabled, the new item's LiveData is registered and read.
        this.mHomeMenuItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 takes the section and id 9 the item. Each cast throws for a wrong type, and other
        // ids return false without storing anything.
        if (10 == variableId) {
            setHomeMenuSection((app.homemenu.FeatureViewModel) variable);
        }
        else if (9 == variableId) {
            setHomeMenuItem((selrotec.HomeMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
