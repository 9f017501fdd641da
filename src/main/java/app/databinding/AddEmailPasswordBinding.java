/*
 * Binds an inflated card layout to its view fields and to one nested binding for the included
 * google_button layout, which sits inside the content container. The constructor maps the tagged
 * views and the views with ids into a seven-slot array, passes most of them to the parent binding
 * and keeps the two root containers here. A rebind only clears this binding's dirty bits and then
 * runs the nested binding, so no view here gets a bound value. Pending state, invalidation and the
 * lifecycle owner are all forwarded to that nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.velrerix.R;

import com.google.android.material.card.MaterialCardView;

public class AddEmailPasswordBinding extends DialogMigrateLoginWithFacebookBinding  {

    // ---------------------------------------------------------
    // Static Bindables
    // ---------------------------------------------------------

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Seven slots: 0 and 1 are the tagged card and content container, 2 holds the included
        // layout's binding, and 3 to 6 hold views found by id. Slot 1 is the view that hosts the
        // include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"google_button"},
                new int[] {2},
                new int[] {br.com.velrerix.R.layout.google_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_alert, 3);
        sViewsWithIds.put(R.id.text_info_title, 4);
        sViewsWithIds.put(R.id.text_info_subtitle, 5);
        sViewsWithIds.put(R.id.text_add_email_password, 6);
    }

    // ---------------------------------------------------------
    // Views
    // ---------------------------------------------------------

    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;

    // ---------------------------------------------------------
    // Dirty
    // ---------------------------------------------------------

    public long mDirtyFlags = -1L;

    // ---------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------

    public AddEmailPasswordBinding(final androidx.databinding.DataBindingComponent view, final View bindings) {
        // mapBindings walks the view tree once and fills the seven-slot array that the other
        // constructor reads by index, so these indices must agree with sIncludes and
        // sViewsWithIds.
        this(view, bindings, androidx.databinding.ViewDataBinding.mapBindings(view, bindings, 7, sIncludes, sViewsWithIds));
    }

    public AddEmailPasswordBinding(final androidx.databinding.DataBindingComponent view, final View bindings, final Object[] data) {
        // The 1 is the count of observed local fields; only local id 0 is handled, in
        // onFieldChange.
        super(view, bindings, 1
            , (ImageView) data[3]
            , (GoogleButtonBinding) data[2]
            , (TextView) data[6]
            , (TextView) data[5]
            , (TextView) data[4]
        );

        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding.
        setContainedBinding(textLayout);

        cardView = (MaterialCardView) data[0];
        // Clearing the tag removes the binding marker that mapping used to find this view.
        cardView.setTag(null);

        contentLayout = (ConstraintLayout) data[1];
        contentLayout.setTag(null);

        // Tags the root view so this binding can later be looked up from it.
        setRootTag(bindings);

        // Replaces the all-ones start value of mDirtyFlags with 2 and schedules the first bind.
        invalidateAll();
    }

    // ---------------------------------------------------------
    // Generic methods
    // ---------------------------------------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked first; only if none are set is the nested binding asked, so
            // pending work there alone still counts.
            if (mDirtyFlags != 0) return true;
        }
        return  textLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 marks a full refresh, while bit 1 is left for changes reported through
            // onFieldChange.
            mDirtyFlags = 2L;
        }
        textLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the only one handled; any other id returns false and requests no
            // rebind.
            case 0: return onChangeGoogleButtonViewModel((LayoutTextBinding) object, fieldId);
        }
        return false;
    }

    // ---------------------------------------------------------
    // onChange
    // ---------------------------------------------------------

    public final boolean onChangeGoogleButtonViewModel(final LayoutTextBinding object, final int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true to ask for a rebind; other field ids are
        // dropped.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------
    // Setters
    // ---------------------------------------------------------

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so anything it observes follows the same
        // lifecycle.
        textLayout.setLifecycleOwner(lifecycleOwner);
    }

    // ---------------------------------------------------------
    // Execution
    // ---------------------------------------------------------

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions depend on these flags, so they are just cleared; the remaining work
            // is the nested binding's own bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(textLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
