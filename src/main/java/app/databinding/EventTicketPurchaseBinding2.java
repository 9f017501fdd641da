/*
 * Binds an EventTicketPurchaseViewModel to the ticket info step of a purchase flow. Two LiveData
 * labels fill the summary quantity and value texts, and two buttons send NEXT or BACK to the view
 * model. setViewModel marks 0x4 and invalidateAll marks 0x8, while changes of the first and second
 * label LiveData mark 0x1 and 0x2 through onFieldChange. executeBindings registers and reads each
 * label only when its own bit is set, the view model was replaced or everything was invalidated.
 * Clicks arrive at onIndexClick as source ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;

import com.google.android.material.button.MaterialButton;

public class EventTicketPurchaseBinding2 extends EventTicketPurchaseTicketInfoFragmentBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; slots 5 to 7 of the eight-entry bindings array hold views
        // that have ids but no binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_purchase_ticket_info_tickets_container, 5);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_purchase_ticket_info_button_container, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_purchase_ticket_info_total_view, 7);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener backClickListener;

    public EventTicketPurchaseBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public EventTicketPurchaseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the first label and 1 for the second.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (MaterialButton) bindings[1]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[7]
            );
        this.actionButton.setTag(null);
        this.nextBtn.setTag(null);
        this.summaryQtd.setTag(null);
        this.summaryValue.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 maps to NEXT and id 2 to BACK in onIndexClick.
        this.nextClickListener = new IndexClickListener(this, 1);
        this.backClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask in executeBindings (0xf, 0xd, 0xe and 0x8), so it rebinds
                // everything and installs the listeners.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 is the first label and 1 the
        // second.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSecondLabel((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstLabel(androidx.lifecycle.LiveData ViewModelFirstLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLabel(androidx.lifecycle.LiveData ViewModelSecondLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EventTicketPurchaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Variable id 26 is the one setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and cleared under the lock, so a label change during the pass
            // sets a new bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFirstLabel = null;
        String viewModelSecondLabel = null;
        androidx.lifecycle.LiveData viewModelFirstLabel1 = null;
        androidx.lifecycle.LiveData viewModelSecondLabel1 = null;
        EventTicketPurchaseViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. The first label is re-read when it changed, the view model
            // was replaced or everything was invalidated, but not when only the second label
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstLabel
                    viewModelFirstLabel1 = viewModel.getFirstLabel();
                }
                // Registering before reading keeps the observer on the current view model's
                // LiveData. A null view model leaves the label null.
                updateLiveDataRegistration(0, viewModelFirstLabel1);


                if (viewModelFirstLabel1 != null) {
                    // read viewModel.firstLabel.getValue()
                    viewModelFirstLabel = (String) viewModelFirstLabel1.getValue();
                }
            }
            // Example: only the second label changed, so the flags are 0x2. Since 0x2 & 0xd is 0
            // and 0x2 & 0xe is 2, only summaryValue is rebound.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondLabel
                    viewModelSecondLabel1 = viewModel.getSecondLabel();
                }
                updateLiveDataRegistration(1, viewModelSecondLabel1);


                if (viewModelSecondLabel1 != null) {
                    // read viewModel.secondLabel.getValue()
                    viewModelSecondLabel = (String) viewModelSecondLabel1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The back listener goes on actionButton and the next listener on nextBtn. Both are
            // final, so they are set only on a full invalidation.
            this.actionButton.setOnClickListener(backClickListener);
            this.nextBtn.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.summaryQtd, viewModelFirstLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.summaryValue, viewModelSecondLabel);
        }
    }
    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        EventTicketPurchaseViewModel viewModel = this.viewModel;



        // A null view model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {



                    viewModel.navigate(EventTicketPurchaseNavigationOptions.NEXT);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {



                    viewModel.navigate(EventTicketPurchaseNavigationOptions.BACK);
                }
                break;
            }
        }
    }
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id leaves the view model unchanged and returns false.
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((EventTicketPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
