/*
 * Binds an EventTransactionListModel to a ticket detail item. The item shows ticket texts, either
 * a logo image or a details block, and a buyer info list driven by a loading status.
 * setTransactionList marks 0x4 and invalidateAll marks 0x8, while two observed LiveData mark 0x1
 * (the buyer info response) and 0x2 (the selected ticket model). executeBindings follows the chain
 * from transactionList through selectedTicketModel and buyerInfoListResponse to a Response2 and
 * its Status, registering both LiveData again on the way, and shows at most one of the list, the
 * loading footer or the error footer. Two included child bindings share its invalidation, pending
 * check, lifecycle owner and execution, and clicks reach onIndexClick by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import kotlin.jvm.functions.Function0;
import app.listeners.IndexClickListener;
import app.model.Response2;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;
import br.com.velrerix.presentation.model.Status;

public class EventTicketDetailBinding2 extends EventTicketDetailTransactionItemBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 13, the QR code container, includes the loading layout at slot 14 and the buyer
        // info error layout at slot 15. The 18 matches the length of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(13, new String[]{"view_load", "event_ticket_buyer_info_view_error"},
            new int[]{14, 15},
            new int[]{br.com.velrerix.LayoutIds.view_load, br.com.velrerix.LayoutIds.event_ticket_buyer_info_view_error});
        // Slots 16 and 17 hold views that have ids but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_detail_item_qr_code_container, 16);
        sViewsWithIds.put(br.com.velrerix.ViewIds.button, 17);
    }
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat qrCodeContainer;
    public final LoadingFooterBinding viewLoadBinding;
    public final ButtonFooterBinding buyerInfoErrorBinding;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener ticketActionClickListener;

    public EventTicketDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public EventTicketDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the buyer info response LiveData and 1 for the
        // selected ticket model LiveData.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[17]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[4]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (TicketView) bindings[1]
            );
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.itemsList.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.logoImage.setTag(null);
        this.detailsLayout.setTag(null);
        this.codeText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.ticketView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrCodeContainer = (LinearLayoutCompat) bindings[13];
        this.qrCodeContainer.setTag(null);
        this.viewLoadBinding = (LoadingFooterBinding) bindings[14];
        // Registers each included binding as a child of this one.
        setContainedBinding(viewLoadBinding);
        this.buyerInfoErrorBinding = (ButtonFooterBinding) bindings[15];
        setContainedBinding(buyerInfoErrorBinding);
        setRootTag(root);
        // Source id 2 is the close action on statusIcon and id 1 belongs to ticketView.
        // onIndexClick receives these ids.
        this.closeClickListener = new IndexClickListener(this, 2);
        this.ticketActionClickListener = new IndexClickListener(this, 1);
        // Runs last because it calls invalidateAll on both child bindings, which must already be
        // assigned; earlier it would dereference null fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask in executeBindings (0xf, 0xc and 0x8), so it rebinds all
                // views and installs the click listeners.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, since they display data this binding passes down.
        viewLoadBinding.invalidateAll();
        buyerInfoErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings ends by
        // executing both.
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        if (buyerInfoErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the buyer info response and 1 is the selected ticket model, the ids
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionListResponseList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTransactionListSelectedTicketModel((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 so the next pass reads the response and its status again.
     */
    public final boolean onChangeTransactionListResponseList(androidx.lifecycle.MutableLiveData TransactionListResponseList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2. The buyer info LiveData hangs off the selected ticket, so the next pass refreshes
     * both registrations.
     */
    public final boolean onChangeTransactionListSelectedTicketModel(androidx.lifecycle.MutableLiveData TransactionListSelectedTicketModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewLoadBinding.setLifecycleOwner(lifecycleOwner);
        this.buyerInfoErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTransactionList(EventTransactionListModel TransactionList) {
        this.transactionList = TransactionList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Variable id 10 is the id setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the pass set new
        // bits and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String transactionListGetTicketType = null;
        String transactionListGetTicketPositionLabelRootGetContext = null;
        boolean transactionListShowQrCode = false;
        boolean transactionListShowTicketOwnerName = false;
        String transactionListGetFormattedDateToShowOnTicketRootGetContext = null;
        String transactionListGetStartSpecificDate = null;
        String transactionListTicketOwnerName = null;
        androidx.lifecycle.LiveData transactionListSelectedTicketModel = null;
        EventTicketModel transactionListSelectedTicketModelValue = null;
        androidx.lifecycle.LiveData buyerInfoListResponse = null;
        Response2 buyerInfoResponse = null;
        Status buyerInfoStatus = null;
        boolean buyerInfoLoading = false;
        boolean buyerInfoError = false;
        boolean buyerInfoSuccess = false;
        String transactionListGetEventTitle = null;
        String transactionListGetLocal = null;
        boolean transactionListShowQrCodeNot = false;
        EventTransactionListModel transactionList = this.transactionList;

        // Mask 0xf walks the LiveData chain again on any change. The ticket fields are read only
        // under 0xc, that is, when the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a buyer info update alone sets 0x1. Since 0x1 & 0xc is 0, the ticket texts
            // keep their values and only the list and footers update.
            if ((dirtyFlags & 0xcL) != 0) {

                if (transactionList != null) {
                    // read transactionList.ticketType
                    transactionListGetTicketType = transactionList.getTicketType();
                    // read transactionList.showQrCode
                    transactionListShowQrCode = transactionList.showQrCode();
                    // read transactionList.local
                    transactionListGetLocal = transactionList.getLocal();
                    // read transactionList.eventTitle
                    transactionListGetEventTitle = transactionList.getEventTitle();
                    // read transactionList.getFormattedDateToShowOnTicket(root.getContext())
                    transactionListGetFormattedDateToShowOnTicketRootGetContext = transactionList.getFormattedDateToShowOnTicket(getRoot().getContext());
                    // read transactionList.getTicketPositionLabel(root.getContext())
                    transactionListGetTicketPositionLabelRootGetContext = transactionList.getTicketPositionLabel(getRoot().getContext());
                    // read transactionList.showTicketOwnerName
                    transactionListShowTicketOwnerName = transactionList.showTicketOwnerName();
                    // read transactionList.ticketOwnerName
                    transactionListTicketOwnerName = transactionList.getTicketOwnerName();
                    // read transactionList.getStartSpecificDate()
                    transactionListGetStartSpecificDate = transactionList.getStartSpecificDate();
                }


                // read !(transactionListShowQrCode)
                transactionListShowQrCodeNot = !(transactionListShowQrCode);
            }

                // The selected ticket LiveData is fetched on every pass so its registration
                // follows the current model.
                if (transactionList != null) {
                    // read transactionList.selectedTicketModel
                    transactionListSelectedTicketModel = transactionList.getSelectedTicketModel();
                }
                // Slot 1 is registered before the value is read, so later ticket selections reach
                // onChangeTransactionListSelectedTicketModel. A null model or ticket leaves every
                // later link null.
                updateLiveDataRegistration(1, transactionListSelectedTicketModel);


                if (transactionListSelectedTicketModel != null) {
                    // read transactionList.selectedTicketModel.getValue()
                    transactionListSelectedTicketModelValue = (EventTicketModel) transactionListSelectedTicketModel.getValue();
                }


                if (transactionListSelectedTicketModelValue != null) {
                    // read transactionList.selectedTicketModel.getValue().buyerInfoListResponse
                    buyerInfoListResponse = transactionListSelectedTicketModelValue.getBuyerInfoListResponse();
                }
                // Slot 0 is registered again on the current ticket's response LiveData, so updates
                // from a newly selected ticket are observed.
                updateLiveDataRegistration(0, buyerInfoListResponse);


                if (buyerInfoListResponse != null) {
                    // read transactionList.selectedTicketModel.getValue().buyerInfoListResponse.getValue()
                    buyerInfoResponse = (Response2) buyerInfoListResponse.getValue();
                }


                // A null response leaves the status null.
                if (buyerInfoResponse != null) {
                    buyerInfoStatus = buyerInfoResponse.getStatus();
                }


                // With a null status all three flags are false and the list, loader and error
                // footer are all hidden. Otherwise at most one flag is true, because the status
                // can equal only one constant.
                buyerInfoError = buyerInfoStatus == Status.ERROR;
                buyerInfoSuccess = buyerInfoStatus == Status.SUCCESS;
                buyerInfoLoading = buyerInfoStatus == Status.LOADING;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are final fields, so setting them on a full invalidation is enough.
            this.statusIcon.setOnClickListener(closeClickListener);
            this.ticketView.setOnClickListener(ticketActionClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, transactionListGetTicketPositionLabelRootGetContext);
            TextViewBindingAdapter.setText(this.subtitleText, transactionListGetFormattedDateToShowOnTicketRootGetContext);
            TextViewBindingAdapter.setText(this.dateText, transactionListGetLocal);
            TextViewBindingAdapter.setText(this.priceText, transactionListTicketOwnerName);
            // The owner name text is visible only when showTicketOwnerName is true.
            ViewBindings.setVisible(this.priceText, transactionListShowTicketOwnerName);
            // showQrCode picks between the two views: true shows logoImage and hides
            // detailsLayout, and false does the reverse.
            ViewBindings.setVisible(this.logoImage, transactionListShowQrCode);
            ViewBindings.setVisible(this.detailsLayout, transactionListShowQrCodeNot);
            TextViewBindingAdapter.setText(this.codeText, transactionListGetStartSpecificDate);
            TextViewBindingAdapter.setText(this.quantityText, transactionListGetTicketType);
            TextViewBindingAdapter.setText(this.totalText, transactionListGetEventTitle);
            // The error footer receives the whole transaction list model whenever the model is
            // replaced or everything is invalidated.
            this.buyerInfoErrorBinding.setModel(transactionList);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The whole Response2 goes to the list binder, and the status flags below decide which
            // of the list, loader and error footer is visible.
            RecyclerViewBindings.bindItems(this.itemsList, buyerInfoResponse);
            ViewBindings.setVisible(this.itemsList, buyerInfoSuccess);
            ViewBindings.setVisible(viewLoadBinding.getRoot(), buyerInfoLoading);
            ViewBindings.setVisible(buyerInfoErrorBinding.getRoot(), buyerInfoError);
        }
        // The children execute after this binding has pushed the model into the error footer, so
        // they bind current values.
        executeBindingsOn(viewLoadBinding);
        executeBindingsOn(buyerInfoErrorBinding);
    }
    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        EventTransactionListModel transactionList = this.transactionList;
        // transactionList.closeDialog
        Function0<kotlin.Unit> transactionListCloseDialog = null;



        switch(sourceId) {
            case 2: {
                if (transactionList != null) {


                    transactionListCloseDialog = transactionList.getCloseDialog();


                    if (transactionListCloseDialog != null) {
                        transactionListCloseDialog.invoke();
                    }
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
        // Any id other than 10 returns false without changing the model.
        if (10 == variableId) {
            setTransactionList((br.com.velrerix.presentation.event.model.EventTransactionListModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
