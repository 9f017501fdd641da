/*
 * Binds a filter sheet whose view model exposes a result LiveData. The status of the Response in
 * that LiveData decides whether an empty-state include or an error-state include is shown. Slot 2
 * is the only observable registered in executeBindings, and its change sets bit 4, which reruns
 * the status check. A full rebind also fills both status includes with text from string resources.
 * A new view model or a full rebind hands the view model to the error include through setStatus.
 * The three included bindings share this binding's lifecycle owner, invalidation and pending-work
 * checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Response;

import app.bindingadapters.ViewBindings;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Filter sheet for dallatix series; shows empty or error included views based on the filter data
 * status.
 */
public class ObvoTroFilterBinding2
  extends ObvoTroFilterBinding
{
  /**
   * 13 slots. Slot 1 (toolbar container) holds the toolbar include in slot 3; slot 2 (status
   * container) holds the error include in slot 4 and the empty include in slot 5.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Dirty-flag bits: 1-8 for the observed fields, 16 view model, 32 full rebind
  public long dirtyFlags = -1L;
  public final CoordinatorLayout rootLayout;
  public final LinearLayout toolbarContainer;
  public final LinearLayout statusContainer;
  
  static
  {
    includedLayouts.setIncludes(1, new String[] { "toolbar_with_inset_start" }, new int[] { 3 }, new int[] { LayoutIds.toolbar_with_inset_start });
    includedLayouts.setIncludes(2, new String[] { "event_view_error_simple", "event_view_empty_simple" }, new int[] { 4, 5 }, new int[] { LayoutIds.event_view_error_simple, LayoutIds.event_view_empty_simple });
    // Views found only by id take slots 6 to 12.
    sViewsWithIds.put(ViewIds.dallatix_series_category_recycler_view, 6);
    sViewsWithIds.put(ViewIds.dallatix_series_media_type_recycler_view, 7);
    sViewsWithIds.put(ViewIds.dallatix_series_publish_type_recycler_view, 8);
    sViewsWithIds.put(ViewIds.dallatix_series_publish_date_recycler_view, 9);
    sViewsWithIds.put(ViewIds.dallatix_series_filter_action_content, 10);
    sViewsWithIds.put(ViewIds.dallatix_series_filter_clear_button, 11);
    sViewsWithIds.put(ViewIds.dallatix_series_filter_filter_button, 12);
  }
  
  public ObvoTroFilterBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 13, includedLayouts, sViewsWithIds));
  }
  
  public ObvoTroFilterBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 4 observable slots, matching the four cases in onFieldChange.
    super(paramDataBindingComponent, paramView, 4, (PowerfulRecyclerView)paramArrayOfObject[6], (ConstraintLayout)paramArrayOfObject[10], (AppCompatTextView)paramArrayOfObject[11], (MaterialButton)paramArrayOfObject[12], (TextBottomSheetBinding)paramArrayOfObject[5], (ButtonStatusBinding)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[7], (RecyclerView)paramArrayOfObject[9], (RecyclerView)paramArrayOfObject[8], (AppBarToolbarBinding3)paramArrayOfObject[3]);
    rootLayout = ((CoordinatorLayout)paramArrayOfObject[0]);
    rootLayout.setTag(null);
    toolbarContainer = ((LinearLayout)paramArrayOfObject[1]);
    toolbarContainer.setTag(null);
    statusContainer = ((LinearLayout)paramArrayOfObject[2]);
    statusContainer.setTag(null);
    // Makes this binding the container of each include, so their rebind requests are routed
    // through it.
    setContainedBinding(includedLayoutFirst);
    setContainedBinding(includedLayoutSecond);
    setContainedBinding(includedLayoutThird);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Slot 0 sets bit 1. No mask in executeBindings tests that bit, so a change only leads to a pass
   * that runs the includes' pending bindings.
   */
  public final boolean onChangeCategoryState(TextBottomSheetBinding paramTextBottomSheetBinding, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 1 sets bit 2; like bit 1, it reaches no view directly.
   */
  private boolean onChangeEmptyViewState(AppBarToolbarBinding3 paramAppBarToolbarBinding3, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 3 sets bit 8, also outside every mask in executeBindings.
   */
  public final boolean onChangeFilterState(ButtonStatusBinding paramButtonStatusBinding, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 2 is the result LiveData. Its bit 4 is part of mask 0x34, so a new result reruns the
   * empty and error visibility.
   */
  public final boolean onChangeStatusState(androidx.lifecycle.LiveData paramLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Own flags are checked under the lock, then each include in turn; the first one with work
    // returns true.
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (includedLayoutThird.hasPendingBindings()) {
      return true;
    }
    if (includedLayoutSecond.hasPendingBindings()) {
      return true;
    }
    return includedLayoutFirst.hasPendingBindings();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 32 alone passes every mask in executeBindings.
      dirtyFlags = 32L;
    }
    includedLayoutThird.invalidateAll();
    includedLayoutSecond.invalidateAll();
    includedLayoutFirst.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    default: 
      return false;
    case 3: 
      return onChangeFilterState((ButtonStatusBinding)paramObject, paramInt2);
    case 2: 
      return onChangeStatusState((androidx.lifecycle.LiveData)paramObject, paramInt2);
    case 1: 
      return onChangeEmptyViewState((AppBarToolbarBinding3)paramObject, paramInt2);
    case 0: 
      return onChangeCategoryState((TextBottomSheetBinding)paramObject, paramInt2);
    }
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    // Each include gets the same owner, so LiveData bound inside them is observed with this
    // screen's lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    includedLayoutThird.setLifecycleOwner(paramLifecycleOwner);
    includedLayoutSecond.setLifecycleOwner(paramLifecycleOwner);
    includedLayoutFirst.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(ObvoTroFilterViewModel paramObvoTroFilterViewModel)
  {
    // Assigned before the bit is set, so the scheduled pass reads the new model.
    mViewModel = paramObvoTroFilterViewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Reads and clears the flags in one locked step; changes that arrive later set fresh bits
      // for another pass.
      l1 = dirtyFlags;
      dirtyFlags = 0L;
    }
    ObvoTroFilterViewModel localViewModel = mViewModel;
    boolean emptyVisible = false;
    // 0x34 is bits 4, 16 and 32: the result changed, the view model was replaced, or a full rebind
    // was requested.
    long l2 = 0x34L & l1;
    boolean errorVisible;
    if (l2 != 0L)
    {
      Status localStatus = null;
      androidx.lifecycle.LiveData localLiveData;
      if (localViewModel != null) {
        localLiveData = localViewModel.getResult();
      } else {
        localLiveData = null;
      }
      // Registers slot 2 on the LiveData the current view model returns; a null LiveData drops the
      // observer.
      updateLiveDataRegistration(2, localLiveData);
      Response localResponse;
      if (localLiveData != null) {
        localResponse = (Response)localLiveData.getValue();
      } else {
        localResponse = null;
      }
      // A null view model, LiveData or Response leaves the status null, so both includes end up
      // hidden.
      if (localResponse != null) {
        localStatus = localResponse.getStatus();
      }
      // Example: status ERROR gives errorVisible true and emptyVisible false; EMPTY_RESPONSE gives
      // the reverse; any other status hides both.
      errorVisible = localStatus == Status.ERROR;
      if (localStatus == Status.EMPTY_RESPONSE) {
        emptyVisible = true;
      }
    }
    else
    {
      errorVisible = false;
    }
    if (l2 != 0L)
    {
      ViewBindings.setVisible(includedLayoutFirst.getRoot(), emptyVisible);
      ViewBindings.setVisible(includedLayoutSecond.getRoot(), errorVisible);
    }
    // The text comes from fixed resources, so it is set only on a full rebind.
    if ((0x20L & l1) != 0L)
    {
      includedLayoutFirst.setText(getRoot().getResources().getString(StringResources.dallatix_series_filter_empty));
      includedLayoutSecond.setText(getRoot().getResources().getString(StringResources.dallatix_error_category_text));
    }
    // 0x30: the view model is passed on when it is replaced or on a full rebind, not when only the
    // result changes.
    if ((l1 & 0x30L) != 0L) {
      includedLayoutSecond.setStatus(localViewModel);
    }
    // Runs after the values above are set, so the includes bind the new text, status and
    // visibility in the same pass.
    executeBindingsOn(includedLayoutThird);
    executeBindingsOn(includedLayoutSecond);
    executeBindingsOn(includedLayoutFirst);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterViewModel) variable);
        }
        else {
            // Any id other than 26 is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
