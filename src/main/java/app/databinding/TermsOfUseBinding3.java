/*
 * Binds a terms-of-use item, a root ConstraintLayout holding title and description text views, to
 * one nullable TermsOfUse model. setTermsOfUse stores the model, sets dirty bit 0x1, notifies
 * property id 24 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, reads the title and text when either bit is set, and writes
 * them to the two text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TermsOfUseBinding3 extends
        app.databinding.ItemTermsOfUseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all three views are located through their layout tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Dirty flags
    public long mDirtyFlags = -1L;

    public TermsOfUseBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TermsOfUseBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base-class views were also located by tag, so their tags are cleared here too.
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; with setTermsOfUse's 0x1 it forms the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        }
        return false;
    }

    @Override
    public void setTermsOfUse(@Nullable br.com.velrerix.domain.model.termsofuse.TermsOfUse TermsOfUse) {
        this.termsOfUse = TermsOfUse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a model set during the pass raises a new bit
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.domain.model.termsofuse.TermsOfUse termsOfUse = this.termsOfUse;
        java.lang.String termsOfUseText = null;
        java.lang.String termsOfUseTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and both views end up with no text.
                if (termsOfUse != null) {
                    // read termsOfUse.text
                    termsOfUseText = termsOfUse.getText();
                    // read termsOfUse.title
                    termsOfUseTitle = termsOfUse.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // title is written to titleView and text to descriptionView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, termsOfUseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, termsOfUseText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: id 24 goes through setTermsOfUse and returns true; any other id returns false.
        if (24 == variableId) {
            setTermsOfUse((br.com.velrerix.domain.model.termsofuse.TermsOfUse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
