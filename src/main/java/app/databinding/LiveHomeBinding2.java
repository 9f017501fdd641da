/*
 * Binds a live home screen: a root FrameLayout and a content ConstraintLayout that host four
 * included layouts. The binding has no variables of its own. executeBindings only clears its flags
 * and then runs any pending work of the included bindings in a fixed order. hasPendingBindings and
 * invalidateAll reach the same four bindings, and onFieldChange maps observable slots 0 to 3 to
 * dirty bits 1, 2, 4 and 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

public class LiveHomeBinding2 extends LiveHomeBinding
{
  /**
   * 11 slots. The two setIncludes entries attach includes to the views in slots 0 and 1.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
  public static final SparseIntArray sViewsWithIds;
  // Dirty-flag bits: 1-8 for the included layouts, 16 for a full rebind
  public long VM = -1L;
  public final FrameLayout lContainer;
  public final ConstraintLayout contentLayout;
  
  static
  {
    // Slot 0, the root FrameLayout, holds view_load in slot 4 and view_error in slot 5. Slot 1,
    // the content layout, holds the channel item in slot 2 and view_empty in slot 3.
    INCLUDES.setIncludes(0, new String[] { "view_load", "view_error" }, new int[] { 4, 5 }, new int[] { LayoutIds.view_load, LayoutIds.view_error });
    INCLUDES.setIncludes(1, new String[] { "live_home_channel_item", "view_empty" }, new int[] { 2, 3 }, new int[] { LayoutIds.live_home_channel_item, LayoutIds.view_empty });
    sViewsWithIds = new SparseIntArray();
    // Views found only by id take slots 6 to 10.
    sViewsWithIds.put(ViewIds.viewContent, 6);
    sViewsWithIds.put(ViewIds.rcvChannels, 7);
    sViewsWithIds.put(ViewIds.barChannels, 8);
    sViewsWithIds.put(ViewIds.txtNextTransmissionsLabel, 9);
    sViewsWithIds.put(ViewIds.rcvTransmissions, 10);
  }
  
  public LiveHomeBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, INCLUDES, sViewsWithIds));
  }
  
  public LiveHomeBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 4 observable slots, matching the four cases in onFieldChange. The array indexes decide which
    // view or include fills each superclass field.
    super(paramDataBindingComponent, paramView, 4, (Barrier)paramArrayOfObject[8], (RecyclerView)paramArrayOfObject[7], (RecyclerView)paramArrayOfObject[10], (TextView)paramArrayOfObject[9], (NestedScrollView)paramArrayOfObject[6], (ImageTextLinearBinding)paramArrayOfObject[3], (ButtonImageTextLayoutBinding)paramArrayOfObject[5], (LoadingFooterBinding)paramArrayOfObject[4], (LiveHomeChannelItemBinding)paramArrayOfObject[2]);
    lContainer = ((FrameLayout)paramArrayOfObject[0]);
    lContainer.setTag(null);
    contentLayout = ((ConstraintLayout)paramArrayOfObject[1]);
    contentLayout.setTag(null);
    // Makes this binding the container of each include, so a rebind that an include requests is
    // routed through this binding.
    setContainedBinding(includedLayoutFirst);
    setContainedBinding(includedLayoutSecond);
    setContainedBinding(includedLayoutThird);
    setContainedBinding(includedLayoutFourth);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeViewError(ButtonImageTextLayoutBinding paramButtonImageTextLayoutBinding, int paramInt)
  {
    // Slot 3 sets bit 8; only property id 0 counts as a change.
    if (paramInt == 0) {
      synchronized (this)
      {
        VM |= 8L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewEmpty(ImageTextLinearBinding paramImageTextLinearBinding, int paramInt)
  {
    // Slot 1 sets bit 2.
    if (paramInt == 0) {
      synchronized (this)
      {
        VM |= 2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewLoad(LoadingFooterBinding paramLoadingFooterBinding, int paramInt)
  {
    // Slot 2 sets bit 4.
    if (paramInt == 0) {
      synchronized (this)
      {
        VM |= 4L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeChannelItem(LiveHomeChannelItemBinding paramLiveHomeChannelItemBinding, int paramInt)
  {
    // Slot 0 sets bit 1. Any set bit makes hasPendingBindings true and leads to an executeBindings
    // pass.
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
    // Checks its own flags under the lock and the includes outside it; the first include with
    // pending work ends the search.
    synchronized (this)
    {
      if (VM != 0L) {
        return true;
      }
    }
    if (includedLayoutFourth.hasPendingBindings()) {
      return true;
    }
    if (includedLayoutFirst.hasPendingBindings()) {
      return true;
    }
    if (includedLayoutThird.hasPendingBindings()) {
      return true;
    }
    return includedLayoutSecond.hasPendingBindings();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Each include is invalidated too, so a full rebind also refreshes every included layout
      // before the single requestRebind.
      VM = 16L;
    }
    includedLayoutFourth.invalidateAll();
    includedLayoutFirst.invalidateAll();
    includedLayoutThird.invalidateAll();
    includedLayoutSecond.invalidateAll();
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
      return onChangeViewError((ButtonImageTextLayoutBinding)paramObject, paramInt2);
    case 2: 
      return onChangeViewLoad((LoadingFooterBinding)paramObject, paramInt2);
    case 1: 
      return onChangeViewEmpty((ImageTextLinearBinding)paramObject, paramInt2);
    case 0: 
      return onChangeChannelItem((LiveHomeChannelItemBinding)paramObject, paramInt2);
    }
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // The flags are cleared without being read, because no view of this binding depends on them.
      VM = 0L;
    }
    // executeBindingsOn runs a child's bindings only when that child has pending work.
    executeBindingsOn(includedLayoutFourth);
    executeBindingsOn(includedLayoutFirst);
    executeBindingsOn(includedLayoutThird);
    executeBindingsOn(includedLayoutSecond);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
