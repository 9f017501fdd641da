/*
 * Binds one reaction entry of a live screen. The subtitle is shown as text, the count is used as
 * the top compound drawable resource of the same text view, and the view model receives the click.
 * Each setter stores its value, sets its own dirty bit and asks for a rebind; executeBindings then
 * reads and clears the bits under the lock and updates only the views whose inputs changed. The
 * click listener is created once and attached during the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexClickListener;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;

/**
 * Binding of live_detail_reaction_item: the reaction's icon (count holds its drawable) over its
 * name; a click on the item adds that reaction through the view model.
 */
public class LiveDetailReactionItemBinding extends LiveDetailBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks the subtitle, 0x2 the count, 0x4 the view model and 0x8 a full invalidation.
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDetailReactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views from the inflated tree: index 0 is the root
        // ConstraintLayout, 1 the container and 2 the title text, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveDetailReactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback and id 1. onIndexClick ignores the id, so every
        // click takes the same path.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setViewModel(@Nullable LiveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = mCount;
        int androidxDatabindingViewDataBindingSafeUnboxCount = 0;

        // Mask 0xa covers the count (0x2) and a full invalidation (0x8). Unboxing turns a null
        // count into 0, which leaves no top drawable. Example: after only setCount the flags are
        // 0x2, so this branch runs, while the 0x8 and 0x9 branches are skipped and the listener
        // and text stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleText.setCompoundDrawablesWithIntrinsicBounds(0, androidxDatabindingViewDataBindingSafeUnboxCount, 0, 0);
        }
        // Mask 0x9 is the subtitle (0x1) or a full invalidation (0x8). setViewModel's 0x4 matches
        // no mask, because the view model is only read on click.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mSubtitle);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // Both values are read when the click happens, so a click that comes before both setters
        // have run sends nothing.
        String subtitle = mSubtitle;
        LiveDetailViewModel viewModel = mViewModel;
        if (viewModel != null && subtitle != null) {
            viewModel.addReaction(subtitle);
        }
    }
}
