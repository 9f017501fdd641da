/*
 * Binds a delete-account reason row. The radio button's checked state follows the model's loading
 * LiveData, and the label's text is looked up by name from the model's reason label. The LiveData
 * is observed as local field 0, so each emission sets bit 0x1 and schedules a rebind. A new model
 * sets 0x2 and a full refresh sets 0x4, and executeBindings re-reads only what the set bits
 * require.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterRadioBinding extends DeleteAccountItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Every view is found by binding tag, so no id table is needed.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView card;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FilterRadioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , includes, viewsWithIds));
    }
    public FilterRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the loading LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.radioButton.setTag(null);
        this.label.setTag(null);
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
    public void setModel(@Nullable deleteaccount.DeleteAccountViewModel2 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        // Field id 0 signals that the LiveData's value changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingValue = false;
        java.lang.Boolean modelLoadingValue = null;
        java.lang.String modelReasonLabel = null;
        java.lang.String modelReasonLabelReplaceJavaLangStringJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoading = null;
        deleteaccount.DeleteAccountViewModel2 model = this.mModel;

        // Mask 0x7 means any change re-reads loading and renews the registration, so a new model
        // moves the observer to its own LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }

                updateLiveDataRegistration(0, modelLoading);


                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingValue = modelLoading.getValue();
                }

                // safeUnbox turns a null value, including one caused by a null model, into false,
                // which leaves the radio button unchecked.
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingValue);
            // The label depends only on the model, so a loading emission alone (0x1) skips this
            // block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.reasonLabel
                    modelReasonLabel = model.getReasonLabel();
                }

                // Slashes become underscores before the name lookup. For example, "account/other"
                // becomes "account_other".
                if (modelReasonLabel != null) {
                    // read model.reasonLabel.replace('/', '_')
                    modelReasonLabelReplaceJavaLangStringJavaLangString = modelReasonLabel.replace('/', '_');
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, androidxDatabindingViewDataBindingSafeUnboxModelLoadingValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.bindingadapters.ResourceBindings.setTextByName(this.label, modelReasonLabelReplaceJavaLangStringJavaLangString);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setModel((deleteaccount.DeleteAccountViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
