/*
 * Binds a payment success screen to a PaymentViewModel. The selected option, an ObservableField
 * holding a DonationSuccessUI, drives the title and subtitle resources, the barcode text, and
 * whether the barcode container and billet button are shown. The payment success message LiveData
 * only toggles the message label. The billet confirmation description is read only when the view
 * model is set or on a full rebind. Three button clicks go through IndexClickListener to
 * onIndexClick, which calls a reset or refresh method on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.TextBindingAdapters;

import app.listeners.IndexClickListener;

import app.bindingadapters.ViewBindings;

import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

import donation2.DonationSuccessUI;

public class PaymentSuccessBinding2
  extends PaymentBinding5
  implements IndexClickListener.IndexClickCallback
{
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Dirty-flag bits: 1 message, 2 success UI, 4 view model, 8 full rebind
  public long VM = -1L;
  /**
   * The suffixes do not match the indexes: mCallback2 is index 3 (primary button), mCallback3 is
   * index 1 (billet button) and mCallback4 is index 2 (secondary button).
   */
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback4;
  public final CoordinatorLayout rootLayout;
  
  static
  {
    // Only the success container is found by id, in slot 10; slots 0 to 9 are tagged views.
    sViewsWithIds.put(ViewIds.viewPaymentSuccess, 10);
  }
  
  public PaymentSuccessBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, includedLayouts, sViewsWithIds));
  }
  
  public PaymentSuccessBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 2 observable slots: 0 is the success message LiveData and 1 is the selected option field.
    super(paramDataBindingComponent, paramView, 2, (MaterialButton)paramArrayOfObject[9], (TextView)paramArrayOfObject[4], (FrameLayout)paramArrayOfObject[3], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[7], (MaterialButton)paramArrayOfObject[5], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1], (MaterialButton)paramArrayOfObject[8], (LinearLayout)paramArrayOfObject[10]);
    primaryButton.setTag(null);
    barcodeText.setTag(null);
    barcodeContainer.setTag(null);
    messageLabel.setTag(null);
    descriptionText.setTag(null);
    billetButton.setTag(null);
    subtitleText.setTag(null);
    titleText.setTag(null);
    secondaryButton.setTag(null);
    rootLayout = ((CoordinatorLayout)paramArrayOfObject[0]);
    rootLayout.setTag(null);
    setRootTag(paramView);
    // Indexes 1 to 3 are what onIndexClick switches on.
    mCallback4 = new IndexClickListener(this, 2);
    mCallback2 = new IndexClickListener(this, 3);
    mCallback3 = new IndexClickListener(this, 1);
    invalidateAll();
  }
  
  /**
   * Slot 1, the selected option, sets bit 2, which mask 0xE turns into a refresh of the title,
   * subtitle, barcode and billet views.
   */
  public final boolean onChangeStatusField(ObservableField paramObservableField, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        VM |= 2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 0, the success message, sets bit 1, which mask 0xD turns into a message label update.
   */
  public final boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData paramLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        VM |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit, including the initial -1, means work is pending.
      if (VM == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 8 alone passes every mask in executeBindings.
      VM = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    default: 
      return false;
    case 1: 
      return onChangeStatusField((ObservableField)paramObject, paramInt2);
    case 0: 
      return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData)paramObject, paramInt2);
    }
  }
  
  @Override
  public final void onIndexClick(int paramInt, View paramView)
  {
    // Index 3 resets the submitted value, 2 resets the payment and 1 refreshes the selected card.
    // A null view model makes every click a no-op.
    switch (paramInt)
    {
    default: 
      break;
    case 3: 
    {
      PaymentViewModel localPaymentViewModel = viewModel;
      if (localPaymentViewModel != null) {
        localPaymentViewModel.resetValueSubmitted();
      }
      break;
    }
    case 2: 
    {
      PaymentViewModel localPaymentViewModel = viewModel;
      if (localPaymentViewModel != null) {
        localPaymentViewModel.resetPayment();
      }
      break;
    }
    case 1: 
    {
      PaymentViewModel localPaymentViewModel = viewModel;
      if (localPaymentViewModel != null) {
        localPaymentViewModel.refreshSelectedCard();
      }
      break;
    }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Reads and clears the flags in one locked step, so changes during binding set fresh bits
      // for a later pass.
      l = VM;
      VM = 0L;
    }
    PaymentViewModel localPaymentViewModel = viewModel;
    boolean billet = false;
    DonationSuccessUIComponents localComponents = null;
    String barcode = null;
    String description;
    boolean messageVisible;
    int subtitleResource;
    int titleResource;
    // 0xF is the union of all bits; with none set, every value keeps its empty default.
    if ((0xFL & l) != 0L)
    {
      // 0xC is the view-model and full-rebind bits, so the description is not refreshed by either
      // observable. It needs the root view's context.
      description = (l & 0xCL) != 0L && localPaymentViewModel != null ? localPaymentViewModel.getBilletConfirmationMessage(getRoot().getContext()) : null;
      if ((l & 0xDL) != 0L)
      {
        androidx.lifecycle.LiveData localLiveData;
        if (localPaymentViewModel != null) {
          localLiveData = localPaymentViewModel.getPaymentSuccessMessage();
        } else {
          localLiveData = null;
        }
        // Re-registers slot 0 on the current view model's message LiveData; null drops the
        // observer.
        updateLiveDataRegistration(0, localLiveData);
        // Any non-null message shows the label and null hides it; the message text itself is not
        // bound here.
        if ((localLiveData != null ? (String)localLiveData.getValue() : null) != null) {
          messageVisible = true;
        } else {
          messageVisible = false;
        }
      }
      else
      {
        messageVisible = false;
      }
      // 0xE: the selected option changed, the view model was replaced, or a full rebind was
      // requested.
      if ((l & 0xEL) != 0L)
      {
        ObservableField localField;
        if (localPaymentViewModel != null) {
          localField = localPaymentViewModel.getSelectedOption();
        } else {
          localField = null;
        }
        // The ObservableField counterpart of updateLiveDataRegistration, for slot 1.
        updateRegistration(1, localField);
        DonationSuccessUI localDonationSuccessUI;
        if (localField != null) {
          localDonationSuccessUI = (DonationSuccessUI)localField.get();
        } else {
          localDonationSuccessUI = null;
        }
        // A null option leaves the components null, the barcode null and billet false; null
        // components then give resource ids of 0.
        if (localDonationSuccessUI != null)
        {
          localComponents = localDonationSuccessUI.getDonationSuccessUIComponents();
          barcode = localDonationSuccessUI.getBarcodeFormatted();
          billet = localDonationSuccessUI.isBillet();
        }
        else
        {
          barcode = null;
          billet = false;
        }
        if (localComponents != null)
        {
          titleResource = localComponents.getTitleResource();
          subtitleResource = localComponents.getSubtitleResource();
        }
        else
        {
          titleResource = 0;
          subtitleResource = 0;
        }
      }
      else
      {
        titleResource = 0;
        subtitleResource = 0;
      }
    }
    else
    {
      description = null;
      titleResource = 0;
      messageVisible = false;
      subtitleResource = 0;
    }
    // The callbacks never change, so they are attached only on a full rebind.
    if ((l & 8L) != 0L)
    {
      primaryButton.setOnClickListener(mCallback2);
      billetButton.setOnClickListener(mCallback3);
      secondaryButton.setOnClickListener(mCallback4);
    }
    // Example: a billet option shows the barcode container and billet button and fills the barcode
    // text; a non-billet option hides both views. Title and subtitle follow the option's
    // components either way.
    if ((l & 0xEL) != 0L)
    {
      TextBindingAdapters.setText(barcodeText, barcode);
      ViewBindings.setVisible(barcodeContainer, billet);
      ViewBindings.setVisible(billetButton, billet);
      ViewBindings.setTextRes(subtitleText, subtitleResource);
      ViewBindings.setTextRes(titleText, titleResource);
    }
    if ((l & 0xDL) != 0L) {
      ViewBindings.setVisible(messageLabel, messageVisible);
    }
    // Uses the same 0xC mask as the value computed above, so the description is set only when it
    // was read.
    if ((l & 0xCL) != 0L) {
      TextBindingAdapters.setText(descriptionText, description);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // 26 is the id that setViewModel notifies.
    if (26 == variableId) {
      setViewModel((PaymentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PaymentViewModel paramPaymentViewModel)
  {
    // Assigned before the bit is set, so the scheduled executeBindings reads the new model.
    viewModel = paramPaymentViewModel;
    synchronized (this)
    {
      VM |= 4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
}
