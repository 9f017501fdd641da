/*
 * Binds the donation screen layout. The static tables place three included layouts and eleven
 * id-only views into a 16-slot array, and the constructor casts those slots into the superclass's
 * typed views and child bindings. One dirty-bit word tracks pending work: bit 0x8 means rebind
 * everything, while onFieldChange sets bits 0x1, 0x2 and 0x4 when an included binding reports a
 * change. executeBindings drains that word under the lock, sets the retry button's visibility only
 * on full invalidation, and then rebinds the three child bindings in the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DonationBinding3 extends HomeContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs. Every read and write below holds synchronized(this).
     */
    public long dirtyFlags = -1;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0 (the root) includes view_error, view_empty and view_load at array indexes 2, 3
        // and 4. The 16 matches the size passed to mapBindings.
        includes.setIncludes(0, new String[] {"view_error","view_empty","view_load"}, new int[] {2,3,4}, new int[] {br.com.velrerix.LayoutIds.view_error,br.com.velrerix.LayoutIds.view_empty,br.com.velrerix.LayoutIds.view_load});
        // Views found by id take indexes 5 to 15. Index 0 is the root and index 1 holds a view
        // found by its binding tag.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_view_container_main, 5);
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_grp_highlight, 6);
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_txt_highlight_label, 7);
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_rcv_highlight, 8);
        viewsWithIds.put(br.com.velrerix.ViewIds.barrier, 9);
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_grp_account, 10);
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_bank_account_label, 11);
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_bank_account_button, 12);
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_grp_projects, 13);
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_txt_projects_label, 14);
        viewsWithIds.put(br.com.velrerix.ViewIds.donation_page_projects_rcv, 15);
    }

    public DonationBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array from tags and the id
        // table. The second constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    public DonationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (ImageTextLinearBinding) bindings[3]
                , (ButtonImageTextLayoutBinding) bindings[2]
                , (LoadingFooterBinding) bindings[4]
                );
        this.retryButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the three included bindings as children ties them to this binding, so they
        // are rebound along with it.
        setContainedBinding(this.bodySection);
        setContainedBinding(this.headerSection);
        setContainedBinding(this.footerSection);
        setRootTag(root);
        // Marks everything dirty (0x8) and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x8 alone triggers all of this binding's own work.
        // The children are invalidated too, so a full rebind reaches them.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        headerSection.invalidateAll();
        bodySection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, under the lock. The children are asked only if no own bit
        // is set, and the check stops at the first child with pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (bodySection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed child was registered at: 0 is the view_error
        // binding, 1 view_load and 2 view_empty. Any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewError((ButtonImageTextLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewLoad((LoadingFooterBinding) object, fieldId);
            case 2 :
                return onChangeViewEmpty((ImageTextLinearBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewError(ButtonImageTextLayoutBinding ViewError, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Other field ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoad(LoadingFooterBinding ViewLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewEmpty(ImageTextLinearBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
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
        // Only full invalidation rereads the boolean resource. For example, a view_load change
        // leaves the flags at 0x2, and 0x2 & 0x8 = 0, so the pass goes straight to the children.
        if ((dirtyFlags & 0x8L) != 0) {

            android.view.View view = this.retryButton;
            app.bindingadapters.ViewBindings.setVisible(view, view.getResources().getBoolean(br.com.velrerix.BoolRes.is_online_donation_enabled));
        }
        // Children are rebound after this binding's own views on every pass, whatever the flags
        // were.
        executeBindingsOn(headerSection);
        executeBindingsOn(bodySection);
        executeBindingsOn(footerSection);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }
}
