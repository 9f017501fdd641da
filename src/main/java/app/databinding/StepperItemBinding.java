/*
 * Maps a card item layout into its views: the card root is kept here, while a rounded image and a
 * text view found by id go to the parent binding. There are no variables or observed fields, so
 * binding sets no view values. The dirty flag only tells whether the first executeBindings has run
 * after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

import com.google.android.material.card.MaterialCardView;

public class StepperItemBinding extends RoundImageItemBinding  {

    // ---------------------------------------------------------
    // Static Bindables
    // ---------------------------------------------------------

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // Slots 1 and 2 hold the image and the text; slot 0 is the tagged card root.
        sViewsWithIds.put(R.id.stepper_item_image, 1);
        sViewsWithIds.put(R.id.stepper_item_text, 2);
    }

    // ---------------------------------------------------------
    // Views
    // ---------------------------------------------------------

    public final MaterialCardView cardView;

    // ---------------------------------------------------------
    // Dirty
    // ---------------------------------------------------------

    public long mDirtyFlags = -1L;

    // ---------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------

    public StepperItemBinding(final androidx.databinding.DataBindingComponent view, final View bindings) {
        // Three slots in total, matching the indices the other constructor reads.
        this(view, bindings, androidx.databinding.ViewDataBinding.mapBindings(view, bindings, 3, sIncludes, sViewsWithIds));
    }

    public StepperItemBinding(final androidx.databinding.DataBindingComponent view, final View bindings, final Object[] data) {
        // 0 observed local fields, so onFieldChange has nothing to report.
        super(view, bindings, 0
            , (RoundCornerImageView) data[1]
            , (TextView) data[2]
        );

        cardView = (MaterialCardView) data[0];
        cardView.setTag(null);

        setRootTag(bindings);

        // Replaces the all-ones start value with 1 and schedules a rebind, so hasPendingBindings
        // is true until the first bind.
        invalidateAll();
    }

    // ---------------------------------------------------------
    // Generic methods
    // ---------------------------------------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // ---------------------------------------------------------
    // Execution
    // ---------------------------------------------------------

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
