/*
 * Binds a FeelingPageItem onto a feeling tile. Its feeling supplies the emoji and name texts, and
 * its selected LiveData drives the content view's selected state. mDirtyFlags uses 0x1 for a
 * LiveData change, 0x2 for setFeeling and 0x4 for invalidateAll. executeBindings re-registers the
 * LiveData on any bit but rewrites the texts only for 0x2 or 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import app.feeling.model2.Feeling;

public class FeelingPageBinding extends FeelingItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is mapped by id alone; all four slots of the bindings array are filled
     * from the layout's bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.LinearLayoutCompat content;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.TextView subtitleText;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FeelingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FeelingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the selected LiveData.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.content = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.content.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        // invalidateAll then replaces the initial -1L with 0x4, so the first pass writes every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setFeeling((br.com.velrerix.presentation.feeling.pages.main.FeelingPageItem) variable);
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the only observed field; other slots are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * After 0x2 is set, the next pass switches the observer to the new item's LiveData.
     */
    @Override
    public void setFeeling(br.com.velrerix.presentation.feeling.pages.main.FeelingPageItem feeling) {
        this.feeling = feeling;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks 0x1; returning true lets the base binding schedule a rebind.
     */
    public final boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving mid-pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.feeling.pages.main.FeelingPageItem feelingViewModel = this.feeling;
        boolean contentLoading = false;
        java.lang.String feelingViewModelFeelingEmoji = null;
        java.lang.String feelingViewModelFeelingName;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null item yields null, and registering null in slot 0 stops observing the previous
            // LiveData.
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = ((feelingViewModel != null) ? (feelingViewModel.getSelected()) : (null));

            updateLiveDataRegistration(0, ViewModelLoading);

            // safeUnbox maps a null item, LiveData or value to false, so content is left
            // unselected.
            contentLoading = androidx.databinding.ViewDataBinding.safeUnbox((ViewModelLoading != null) ? ((java.lang.Boolean) ViewModelLoading.getValue()) : (null));
            // Texts are recomputed only when the item changed or all was invalidated; a selection
            // change alone leaves them untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                Feeling feelingViewModelFeeling = ((feelingViewModel != null) ? (feelingViewModel.getFeeling()) : (null));
                if (feelingViewModelFeeling != null) {
                    feelingViewModelFeelingEmoji = feelingViewModelFeeling.getEmoji();
                    feelingViewModelFeelingName = feelingViewModelFeeling.getName();
                } else {
                    feelingViewModelFeelingName = null;
                }
            } else {
                feelingViewModelFeelingName = null;
            }
        } else {
            feelingViewModelFeelingName = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setSelected(this.content, contentLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item or null feeling leaves both texts null; the emoji goes straight to
            // setText while the name uses the adapter.
            this.titleText.setText(feelingViewModelFeelingEmoji);
            TextViewBindingAdapter.setText(this.subtitleText, feelingViewModelFeelingName);
        }
    }
}
