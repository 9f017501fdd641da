/*
 * Binds a ticket summary row. It reads the purchase model held in mModel and writes its date and
 * price text into two text views, passing the root view's Context to both model calls.
 * invalidateAll sets bit 0x2, and mask 0x3 also admits bit 0x1. When either bit is set,
 * executeBindings first computes both texts and then applies them. No slots are observed, and
 * setVariable stores nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TicketInfoBinding extends EventTicketSummaryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id into slots 3 to 6. Slots 1 and 2 are the two tagged text
        // views and slot 0 is the root.
        viewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_info_fields_item_ticket_view, 3);
        viewsWithIds.put(br.com.velrerix.ViewIds.guideline, 4);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_info_fields_item_self_information_button, 5);
        viewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_info_fields_item_fields_content, 6);
    }

    public TicketInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public TicketInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                );
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so a full invalidation always recomputes and rewrites
                // both texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered here, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // model
        br.com.velrerix.presentation.event.model.EventTicketPurchaseModel model = this.mModel;
        // model.getDate()
        java.lang.String modelGetDate = null;
        // model.getPrice(getRoot().getContext())
        java.lang.String modelGetDateModelPrice = null;
        // getRoot().getContext()
        android.content.Context GetRootGetContext = null;

        // When the model is null, both texts stay null and null is still written to both views.
        // The Context is fetched only for a non-null model.
        if ((dirtyFlags & 0x3L) != 0) {



            // getDateDescription returns an object whose getText supplies the date string. Both
            // model calls get the same Context from the root view.
            if (model != null) {
                // read getRoot().getContext()
                GetRootGetContext = getRoot().getContext();
                // read model.getDateDescription(getRoot().getContext()).getText()
                modelGetDate = model.getDateDescription(GetRootGetContext).getText();
                // read model.getPrice(getRoot().getContext())
                modelGetDateModelPrice = model.getPriceText(GetRootGetContext);
            }
        }
        // The same mask guards the writes, so on a pass where neither bit is set, the views keep
        // their text instead of receiving the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelGetDateModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelGetDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so mModel is not set through this method. True is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }
}
