/*
 * Shows one EventFilterModel as two alternative rows. A Boolean LiveData from
 * getSelectedValueLiveData decides whether the first or the second row is visible, and
 * getDisplayName supplies the same text to both text views. Setting variable 10 stores the model
 * under bit 0x2, a LiveData change sets 0x1 and invalidateAll sets 0x4. executeBindings reads the
 * LiveData for any of these bits but reloads the text only for 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.event.model.EventFilterModel;

public class EventSubscriptionBinding extends EventSummaryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone; all five slots, the root included, come from tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mRoot;

    public EventSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeInscriptionModel(LiveData InscriptionModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public EventSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
                return onChangeInscriptionModel((LiveData) object, fieldId);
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
        EventFilterModel model = this.model;
        String modelDescription = null;
        boolean showFirstRow = false;
        long inscriptionFlags = 0x7L & dirtyFlags;
        boolean showSecondRow;

        if (inscriptionFlags != 0) {
                LiveData inscriptionModelStatus = null;
                if (model != null) {
                    inscriptionModelStatus = model.getSelectedValueLiveData();
                }
                updateLiveDataRegistration(0, inscriptionModelStatus);
                // safeUnbox maps a missing model, a missing LiveData or a null value to false,
                // which shows the second row; a TRUE value selects the first row. The two flags
                // are always opposite.
                showFirstRow = ViewDataBinding.safeUnbox(inscriptionModelStatus != null ? (Boolean) inscriptionModelStatus.getValue() : null);
                showSecondRow = ViewDataBinding.safeUnbox(!showFirstRow);
                // The display text needs a Context, taken from the root view, and is not
                // recomputed for a LiveData-only change (bit 0x1).
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    modelDescription = model.getDisplayName(getRoot().getContext());
                }
        } else {
                showSecondRow = false;
        }
        if (inscriptionFlags != 0) {
            ViewBindings.setVisible(this.firstRow, showFirstRow);
            ViewBindings.setVisible(this.secondRow, showSecondRow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both text views receive the same string, which stays null when there is no model.
            TextViewBindingAdapter.setText(this.titleText, modelDescription);
            TextViewBindingAdapter.setText(this.valueText, modelDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            // Storing the model and setting 0x2 makes the next pass redo the LiveData registration
            // and reload the text.
            this.model = (EventFilterModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }
}
