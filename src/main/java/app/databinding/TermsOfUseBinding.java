/*
 * Binds a terms-of-use screen to a TermsOfUseFragment. Three click listeners, all routed through
 * IndexClickListener into onIndexClick, call back into the fragment held in mTerms. An included
 * toolbar layout, progressLayout, is a child binding that follows this one for pending checks,
 * invalidation, lifecycle owner and execution. Bit 0x1 is the toolbar, 0x2 the fragment and 0x4 a
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.termsofuse.TermsOfUseFragment;
import app.listeners.IndexClickListener;

public class TermsOfUseBinding extends TermsOfUseFragmentBinding implements IndexClickListener.IndexClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits in the ConstraintLayout at slot 1 and is bound into slot 5. The
        // recycler view and the checkbox are found by id in slots 6 and 7.
        includes.setIncludes(1, new String[]{"toolbar_default"}, new int[]{5}, new int[]{LayoutIds.toolbar_default});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.terms_of_use_rv, 6);
        viewsWithIds.put(ViewIds.terms_of_use_checkbox, 7);
    }

    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * constraintLayout and backButton are held in this class rather than the parent; they come
     * from tagged slots 1 and 3.
     */
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView backButton;
    public final View.OnClickListener acceptClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener backClickListener;
    public long mDirtyFlags = -1L;

    public TermsOfUseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public TermsOfUseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CheckBox) bindings[7]
                , (MaterialButton) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[6]
                , (ToolbarBinding) bindings[5]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.backButton = (AppCompatImageView) bindings[3];
        this.backButton.setTag(null);
        this.acceptButton.setTag(null);
        this.termsText.setTag(null);
        setContainedBinding(progressLayout);
        setRootTag(root);
        // listeners
        acceptClickListener = new IndexClickListener(this, 3);
        cancelClickListener = new IndexClickListener(this, 1);
        backClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is tested in executeBindings, so this bit is what attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void onIndexClick(int color, @NonNull View view) {
        // Index 1 (termsText) and index 2 (backButton) both call openSubscriptionsWebsite, and
        // index 3 (acceptButton) calls acceptTerms. The fragment is read at click time, so with a
        // null mTerms any click does nothing.
        switch (color) {
            case 1: {
                // localize variables for thread safety
                // terms
                TermsOfUseFragment terms = this.mTerms;
                // (terms) != (null)
                boolean termsJavaLangObjectNull = false;

                termsJavaLangObjectNull = (terms) != (null);
                if (termsJavaLangObjectNull) {


                    terms.openSubscriptionsWebsite();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // terms
                TermsOfUseFragment terms = this.mTerms;
                // (terms) != (null)
                boolean termsJavaLangObjectNull = false;

                termsJavaLangObjectNull = (terms) != (null);
                if (termsJavaLangObjectNull) {


                    terms.openSubscriptionsWebsite();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // terms
                TermsOfUseFragment terms = this.mTerms;
                // (terms) != (null)
                boolean termsJavaLangObjectNull = false;

                termsJavaLangObjectNull = (terms) != (null);
                if (termsJavaLangObjectNull) {


                    terms.acceptTerms();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 8 matches the id setTerms reports; any other id returns false.
        if (8 == variableId) {
            setTerms((TermsOfUseFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTerms(@Nullable TermsOfUseFragment terms) {
        this.mTerms = terms;
        synchronized (this) {
            // executeBindings clears bit 0x2 without using it, because the handlers read mTerms
            // when clicked rather than from bound state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. A toolbar change (0x1) only leads to the
        // child's bindings running below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.acceptButton.setOnClickListener(acceptClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.termsText.setOnClickListener(cancelClickListener);
        }
        // Runs progressLayout's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
}
