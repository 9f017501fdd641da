/*
 * Binds a vertical layout of three text views to a ticket price model, copying the model's title,
 * quantity text and price text into them. setModel stores the model, sets a dirty bit and requests
 * a rebind. executeBindings then reads all three strings together and writes them to the views.
 * Nothing is observed, so changes inside the same model object reach the views only after setModel
 * or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EventSpeakerInfoBinding extends PurchaseTicketPaymentItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views are located through their binding tags, in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout root;
    public final androidx.appcompat.widget.AppCompatTextView speakerBio;
    public final androidx.appcompat.widget.AppCompatTextView speakerName;
    public final androidx.appcompat.widget.AppCompatTextView speakerTitle;
    @SuppressWarnings("UnusedDeclaration")
    public long mDirtyFlags = -1;

    public EventSpeakerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventSpeakerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots and no views, since this class holds its own view fields.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.speakerBio = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.speakerBio.setTag(null);
        this.speakerName = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.speakerName.setTag(null);
        this.speakerTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.speakerTitle.setTag(null);
        // Receives the constructor's View parameter, not the root field assigned above.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is full invalidation and bit 0x1 a new model; executeBindings masks with
                // 0x3 to catch either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(br.com.velrerix.presentation.event.model.EventTicketPriceModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        br.com.velrerix.presentation.event.model.EventTicketPriceModel model = this.mModel;
        java.lang.String modelQuantityText = null;
        java.lang.String modelPriceText = null;

        // The strings stay null when the model is null, so clearing the model empties all three
        // text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.quantityText
                    modelQuantityText = model.getQuantityText();
                    // read model.priceText
                    modelPriceText = model.getPriceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // As mapped here, the bio view shows the price text and the title view shows the
            // quantity text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakerBio, modelPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakerName, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakerTitle, modelQuantityText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the model; any other id returns false.
        if (10 == variableId) {
            setModel((br.com.velrerix.presentation.event.model.EventTicketPriceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
