/*
 * Binds a ticket detail screen. mapBindings finds eighteen view slots: a ticket view, a container
 * holding included loading and error layouts, and thirteen id-mapped views, which the constructor
 * passes to the parent class. The only bound behavior is a click listener on the ticket view,
 * installed on the first pass after invalidateAll. The two included child bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding. Clicks reach onIndexClick through an IndexClickListener created with this binding as
 * its callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;

import app.listeners.IndexClickListener;

public class TicketDetailBinding extends EventTicketDetailFragmentBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayoutCompat mboundView2;
    @Nullable
    public final View.OnClickListener mCallback26;

    static {
        // Eighteen slots: 0 is the root, 1 the ticket view, and 2 the container whose includes
        // view_load and view_error fill slots 3 and 4. Slots 5 to 17 come from the ids below.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(
                2,
                new String[]{"view_load", "view_error"},
                new int[]{3, 4},
                new int[]{R.layout.view_load,
                        R.layout.view_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.event_speaker_info_position, 5);
        viewsWithIds.put(R.id.event_speaker_info_fragment_close_button, 6);
        viewsWithIds.put(R.id.event_ticket_detail_item_qr_code_container, 7);
        viewsWithIds.put(R.id.event_ticket_detail_item_qr_code, 8);
        viewsWithIds.put(R.id.event_ticket_detail_item_qr_codea, 9);
        viewsWithIds.put(R.id.event_ticket_detail_item_title_text_view, 10);
        viewsWithIds.put(R.id.event_ticket_detail_item_date_text_view, 11);
        viewsWithIds.put(R.id.event_ticket_detail_item_start_date_text_view, 12);
        viewsWithIds.put(R.id.event_ticket_detail_item_local_text_view, 13);
        viewsWithIds.put(R.id.event_ticket_detail_item_owner_name_text_view, 14);
        viewsWithIds.put(R.id.event_ticket_detail_item_ticket_type_text_view, 15);
        viewsWithIds.put(
                R.id.event_ticket_detail_item_fields_recycler_view,
                16);
        viewsWithIds.put(R.id.button, 17);
    }

    // Bit set of pending binding updates
    public long mDirtyFlags = -1L;

    public TicketDetailBinding(@NonNull final DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts,
                        viewsWithIds));
    }

    public TicketDetailBinding(@NonNull final DataBindingComponent bindingComponent,
                               @NonNull final View root,
                               @NonNull final Object[] bindings) {
        // Two is the number of observable local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[17]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (RecyclerView) bindings[16]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatImageView) bindings[8]
                , (LinearLayoutCompat) bindings[7]
                , (LinearLayout) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[10]
                , (TicketView) bindings[1]
                , (ButtonImageTextLayoutBinding) bindings[4]
                , (LoadingFooterBinding) bindings[3]
        );
        // The ticket view and the two bound containers have no entry in viewsWithIds; clearing
        // their tags removes the markers that mapBindings used to find them.
        this.tvTicketView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Both included children are attached, so their rebind requests go through this binding.
        setContainedBinding(viewLoading);
        setContainedBinding(ticketInfo);
        setRootTag(root);
        // listeners
        mCallback26 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each child's, since executeBindings is
        // what runs the children.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.ticketInfo.hasPendingBindings()) {
            return true;
        }
        if (this.viewLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-reset bit and the one executeBindings tests. Bits 0x1 and 0x2 come
            // from the children through onFieldChange.
            this.mDirtyFlags = 0x4L;
        }
        this.ticketInfo.invalidateAll();
        this.viewLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorViewModel((ButtonImageTextLayoutBinding) object,
                        fieldId);
            case 1:
                return onChangeLoadViewModel((LoadingFooterBinding) object,
                        fieldId);
        }
        return false;
    }

    public final boolean onChangeErrorViewModel(ButtonImageTextLayoutBinding ErrorViewModel, int fieldId) {
        // fieldId 0 marks a whole-object change on the observed child; any other field id leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadViewModel(LoadingFooterBinding LoadViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData inside the children be observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.ticketInfo.setLifecycleOwner(lifecycleOwner);
        this.viewLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only after a full reset, which the constructor triggers; later
        // passes caused by the children leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvTicketView.setOnClickListener(mCallback26);
        }
        // Children are executed on every pass, including passes caused only by their own changes.
        ViewDataBinding.executeBindingsOn(this.ticketInfo);
        ViewDataBinding.executeBindingsOn(this.viewLoading);
    }

    @Override
    public final void onIndexClick(int callbackArg_0, View callbackArg_1) {
        // Clicks on the ticket view trigger no action.
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though this class stores no variable.
        boolean variableSet = true;
        return variableSet;
    }
}
