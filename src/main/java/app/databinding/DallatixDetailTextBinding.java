/*
 * Connects a DallatixDetailTextViewModel to a text screen. It finds the views, turns four view
 * clicks into decrease, increase, copy and save-as-note calls, and dims the size controls once a
 * limit is reached. Changes arrive through setDallatix and the observed text size flow, and each
 * one sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates the views. The methods that change dirtyFlags after construction do so inside
 * synchronized(this), so a change made during a bind is kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import br.com.velrerix.ViewIds;
import app.listeners.IndexClickListener;
import obranor.DallatixDetailTextViewModel;

/**
 * Binding for the dallatix text screen. Its four click targets route through one IndexClickCallback,
 * and the views' alpha follows the text size state.
 */
public class DallatixDetailTextBinding extends DallatixDetailTextFragmentBinding implements IndexClickListener.IndexClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null here and collects only the
     * tagged views and the ids listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 5 to 8 are found by id and slots 0 to 4
     * are the tagged views, which is why mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dallatix_detail_text_options_content, 5);
        sViewsWithIds.put(ViewIds.dallatix_detail_text_options_separator_3, 6);
        sViewsWithIds.put(ViewIds.dallatix_detail_text_content, 7);
        sViewsWithIds.put(ViewIds.web_view_compose, 8);
    }
    // listeners
    public final View.OnClickListener mOptionsJavaLangObjectNull;
    /**
     * Each listener stores the index it was built with and hands it back to onIndexClick; that
     * index alone chooses the action, whatever the field is called.
     */
    public final View.OnClickListener mSeparatorViewJavaLangObjectNull;
    public final View.OnClickListener mContentViewJavaLangObjectNull;
    public final View.OnClickListener mWebViewJavaLangObjectNull;

    public DallatixDetailTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array from the inflated root before the main constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DallatixDetailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, local id 0, which executeBindings registers as the text
        // size flow.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[7]
            , (HorizontalScrollView) bindings[5]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ComposeView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these five views.
        this.layout.setTag(null);
        this.title.setTag(null);
        this.text.setTag(null);
        this.footer.setTag(null);
        this.container.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mOptionsJavaLangObjectNull = new IndexClickListener(this, 3);
        mSeparatorViewJavaLangObjectNull = new IndexClickListener(this, 1);
        mContentViewJavaLangObjectNull = new IndexClickListener(this, 4);
        mWebViewJavaLangObjectNull = new IndexClickListener(this, 2);
        // Sets bit 0x4 and schedules the first bind, which attaches these listeners, so they must
        // already exist when this runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; the read uses the same lock as the writers.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone already makes executeBindings redo the
            // listeners and the alpha, which covers the work of bits 0x1 and 0x2.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the text size flow, is observed; any other id reports no change and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onTextStateChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onTextStateChanged(kotlinx.coroutines.flow.MutableStateFlow textSizeState, int fieldId) {
        // Returning true tells the caller to schedule a rebind; other field ids return false and
        // leave the flags untouched.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives while the
            // views are updated sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the model once, and the rest of the pass uses this copy even if setDallatix runs
        // meanwhile.
        DallatixDetailTextViewModel dallatix = this.dallatix;
        // Bits 0x1 (size state), 0x2 (dallatix) and 0x4 (first bind) all force the size and alpha to
        // be recomputed.
        long dallatixChangedFlags = dirtyFlags & 0x7L;
        float increaseAlpha;
        float decreaseAlpha;

        if (dallatixChangedFlags != 0) {
            Float textSizeValue = null;
            boolean belowMaxTextSize = false;
            kotlinx.coroutines.flow.MutableStateFlow textSizeState;
            int dallatixMaxTextSize;
            int dallatixMinTextSize;
            // With no dallatix, min and max are both 0 and the size falls back to 0. Both checks
            // then fail, so both controls get alpha 0.5.
            if (dallatix != null) {
                textSizeState = dallatix.getTextSize();
                dallatixMaxTextSize = dallatix.getMaxTextSize();
                dallatixMinTextSize = dallatix.getMinTextSize();
            } else {
                textSizeState = null;
                dallatixMinTextSize = 0;
                dallatixMaxTextSize = 0;
            }
            // This runs even when the flow is null, so the listener moves off the old flow when
            // dallatix changes or is cleared.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, textSizeState);
            if (textSizeState != null) {
                // The flow's value is cast to Float; a null value falls through to a size of 0
                // below.
                textSizeValue = (Float) textSizeState.getValue();
            }
            int textSize;
            if (textSizeValue != null) {
                // Truncates toward zero. With min 12 and max 24, a size of 12.9 becomes 12, is not
                // above the minimum, and dims the decrease control to 0.5, while 13.0 gives it
                // 1.0.
                textSize = textSizeValue.intValue();
            } else {
                textSize = 0;
            }
            boolean aboveMinTextSize = textSize > dallatixMinTextSize;
            // The bound is strict: a size equal to the maximum, such as 24 with max 24, leaves
            // belowMaxTextSize false and the increase control at 0.5.
            if (textSize < dallatixMaxTextSize) {
                belowMaxTextSize = true;
            }
            if (dallatixChangedFlags != 0) {
                dirtyFlags |= aboveMinTextSize ? 64L : 32L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= belowMaxTextSize ? 16L : 8L;
            }
            // controls that cannot change the size any further are dimmed
            increaseAlpha = 0.5f;
            decreaseAlpha = aboveMinTextSize ? 1.0f : 0.5f;
            if (belowMaxTextSize) {
                increaseAlpha = 1.0f;
            }
        } else {
            // These zeros never reach the views. This branch runs only when bits 0x1, 0x2 and 0x4
            // are all clear, and the alpha step below needs at least one of them.
            decreaseAlpha = 0f;
            increaseAlpha = 0f;
        }
        // Listeners are set only on a full invalidation, not on every size or model change,
        // because the listener fields are final and never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(mOptionsJavaLangObjectNull);
            this.title.setOnClickListener(mSeparatorViewJavaLangObjectNull);
            this.text.setOnClickListener(mWebViewJavaLangObjectNull);
            this.footer.setOnClickListener(mContentViewJavaLangObjectNull);
        }
        // View.setAlpha exists from API level 11, hence the check. Title gets the decrease alpha
        // and text the increase alpha, matching the actions their click listeners trigger.
        if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.title.setAlpha(decreaseAlpha);
            this.text.setAlpha(increaseAlpha);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int callbackArg, View callbackArg_0) {
        // localize variables for thread safety
        DallatixDetailTextViewModel dallatix = this.dallatix;
        boolean dallatixJavaLangObjectNull = false;

        // An unknown index does nothing. A null dallatix makes every action do nothing.
        switch(callbackArg) {
            // Index 1 comes from the title listener, 2 from text, 3 from layout and 4 from footer.
            case 1: {
                dallatixJavaLangObjectNull = (dallatix) != (null);
                if (dallatixJavaLangObjectNull) {
                    dallatix.decreaseTextSize();
                }
                break;
            }
            case 2: {
                dallatixJavaLangObjectNull = (dallatix) != (null);
                if (dallatixJavaLangObjectNull) {
                    dallatix.increaseTextSize();
                }
                break;
            }
            case 3: {
                dallatixJavaLangObjectNull = (dallatix) != (null);
                if (dallatixJavaLangObjectNull) {
                    dallatix.copyText();
                }
                break;
            }
            case 4: {
                dallatixJavaLangObjectNull = (dallatix) != (null);
                if (dallatixJavaLangObjectNull) {
                    dallatix.saveAsNote();
                }
                break;
            }
        }
    }
    @Override
    public void setDallatix(@Nullable DallatixDetailTextViewModel Dallatix) {
        // Stores the model before marking bit 0x2, so the pass that the bit triggers reads the new
        // value. A null model leaves both controls dimmed.
        this.dallatix = Dallatix;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers that bindable property 26 changed, then schedules a rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
