/*
 * Binds a Pix purchase item to an EventSessionModel. The subtitle's visibility follows the model's
 * digitsCopied LiveData, the price text shows the billet digits, and three views send clicks to
 * the model's closeDialog or copyCode functions. The LiveData is observed as local field 0, so its
 * changes reach onFieldChange, set dirty bit 0x1 and lead to a rebind without the model being set
 * again. Bit 0x2 marks a new model and 0x4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import br.com.velrerix.ViewIds;
import app.listeners.IndexClickListener;

public class PixPurchaseItemBinding extends EventTransactionItemBinding implements IndexClickListener.IndexClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_pix_item_content, 5);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_pix_item_title, 6);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_pix_item_subtitle, 7);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_pix_item_code_content, 8);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_pix_item_confirmation_info, 9);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_pix_item_info_icon, 10);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_pix_item_info_text, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public PixPurchaseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PixPurchaseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, used for the digitsCopied LiveData
        // registration in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.leftIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexClickListener(this, 3);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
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
                return onChangeDigitsCopied((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitsCopied(androidx.lifecycle.MutableLiveData DigitsCopied, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other field id returns false, so no rebind follows.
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
        br.com.velrerix.presentation.event.model.EventSessionModel ui = mModel;
        boolean digitsCopiedValue = false;
        java.lang.String billetDigitsString = null;

        // 0x7 covers any input change. The LiveData is fetched and registered again on each pass,
        // so a new model moves the observation to its own LiveData. A null model or null LiveData
        // leaves slot 0 unregistered, and safeUnbox then yields false.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData digitsCopied = null;
            if (ui != null) {
                // read ui.digitsCopied
                digitsCopied = ui.getDigitsCopied();
            }
            updateLiveDataRegistration(0, digitsCopied);
            // read ui.digitsCopied.value
            digitsCopiedValue = androidx.databinding.ViewDataBinding.safeUnbox(digitsCopied != null ? (java.lang.Boolean) digitsCopied.getValue() : null);
            // The billet digits depend only on the model. For a change in digitsCopied alone
            // (flags 0x1), 0x1 & 0x6 is 0, so this read is skipped and the price text below is
            // left as it was.
            if ((dirtyFlags & 0x6L) != 0 && ui != null) {
                // read ui.billetDigits
                billetDigitsString = ui.getBilletDigits();
            }
        }

        // Listeners are attached only on a full refresh. They read mModel at click time, so later
        // model changes need no re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftIcon.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.bindingadapters.ViewBindings.setVisible(this.subtitleText, digitsCopiedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, billetDigitsString);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Root and left icon both call closeDialog, and the action button calls copyCode. A null
        // model or a null function leaves the click without effect.
        switch(sourceId) {
            case 1: {
                br.com.velrerix.presentation.event.model.EventSessionModel uiGetCloseDialog1 = mModel;
                if (uiGetCloseDialog1 != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> uiGetCloseDialog1CloseDialog = uiGetCloseDialog1.getCloseDialog();
                    if (uiGetCloseDialog1CloseDialog != null) {
                        uiGetCloseDialog1CloseDialog.invoke();
                    }
                }
                break;
            }
            case 3: {
                br.com.velrerix.presentation.event.model.EventSessionModel uiGetCopyCode3 = mModel;
                if (uiGetCopyCode3 != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> uiGetCopyCode3CopyCode = uiGetCopyCode3.getCopyCode();
                    if (uiGetCopyCode3CopyCode != null) {
                        uiGetCopyCode3CopyCode.invoke();
                    }
                }
                break;
            }
            case 2: {
                br.com.velrerix.presentation.event.model.EventSessionModel uiGetCloseDialog2 = mModel;
                if (uiGetCloseDialog2 != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> uiGetCloseDialog2CloseDialog = uiGetCloseDialog2.getCloseDialog();
                    if (uiGetCloseDialog2CloseDialog != null) {
                        uiGetCloseDialog2CloseDialog.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Property id 10 matches setVariable. Bit 0x2 makes the next pass read both digitsCopied and
     * billetDigits again.
     */
    public void setModel(br.com.velrerix.presentation.event.model.EventSessionModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setModel((br.com.velrerix.presentation.event.model.EventSessionModel) variable);
            return true;
        }
        return false;
    }
}
