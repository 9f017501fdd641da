/*
 * Binds an audio player panel to a DallatixDetailAudioViewModel. Three LiveData flags from the
 * view model (loading, playing, available) control whether the progress bar, share button and play
 * button are visible. The audio source decides whether the controls row is shown. Observer
 * callbacks and setViewModel record changes as bits in one dirty-flag word; executeBindings takes
 * and clears those bits under the lock and updates only the views whose mask matches. Four button
 * clicks reach onIndexClick through IndexClickListener instances, and each index becomes one view
 * model call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexClickListener;

import app.bindingadapters.ViewBindings;

import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixAudioSource;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Audio player panel for a dallatix detail page, with play, pause, next and previous buttons
 * dispatched by click index.
 */
public class DallatixDetailAudioBinding2
  extends DallatixDetailAudioBinding
  implements IndexClickListener.IndexClickCallback
{
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Maps the six views found only by id to array slots 7 to 12; slots 0 to 6 are the tagged views
   * whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Dirty-flag bits: 1-4 for the observed live data, 8 view model, 16 full rebind
  public long VM = -1L;
  /**
   * Created once in the constructor and attached only on a full rebind. The suffixes do not match
   * the indexes: mCallback2 is index 1, mCallback3 index 2, mCallback4 index 3 and mCallback5
   * index 4.
   */
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback4;
  public final View.OnClickListener mCallback5;
  
  static
  {
    sViewsWithIds.put(ViewIds.dallatix_detail_audio_title, 7);
    sViewsWithIds.put(ViewIds.dallatix_detail_audio_content_container_play_audio, 8);
    sViewsWithIds.put(ViewIds.dallatix_detail_player_seek_bar, 9);
    sViewsWithIds.put(ViewIds.dallatix_detail_player_progress_time, 10);
    sViewsWithIds.put(ViewIds.dallatix_detail_player_end_time, 11);
    sViewsWithIds.put(ViewIds.dallatix_detail_audio_spacing_view, 12);
  }
  
  public DallatixDetailAudioBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 13 is the slot count, one more than the highest slot used, 12.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 13, includedLayouts, sViewsWithIds));
  }
  
  public DallatixDetailAudioBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 3 is the number of observable slots, matching LiveData registrations 0 to 2 in
    // executeBindings. The array indexes fix which view fills which superclass field, so this list
    // must stay in step with sViewsWithIds and the layout's tags.
    super(paramDataBindingComponent, paramView, 3, (LinearLayout)paramArrayOfObject[1], (MaterialCardView)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[0], (View)paramArrayOfObject[12], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[11], (AppCompatImageView)paramArrayOfObject[6], (AppCompatImageView)paramArrayOfObject[5], (AppCompatImageView)paramArrayOfObject[3], (ProgressBar)paramArrayOfObject[4], (TextView)paramArrayOfObject[10], (AppCompatImageView)paramArrayOfObject[2], (SeekBar)paramArrayOfObject[9]);
    // Clears the tags that mapBindings used to locate these views.
    controlsLayout.setTag(null);
    playerLayout.setTag(null);
    nextButton.setTag(null);
    playButton.setTag(null);
    shareButton.setTag(null);
    progressBar.setTag(null);
    previousButton.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(paramView);
    // These indexes are the values onIndexClick switches on; executeBindings decides which button
    // gets which listener.
    mCallback4 = new IndexClickListener(this, 3);
    mCallback2 = new IndexClickListener(this, 1);
    mCallback5 = new IndexClickListener(this, 4);
    mCallback3 = new IndexClickListener(this, 2);
    // Comes last: it sets the full-rebind bit 16 and requests the first executeBindings once every
    // field is assigned.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    // Reads and clears the flags in one locked step, so a change that arrives during binding sets
    // new bits for a later pass instead of being lost.
    synchronized (this)
    {
      l = VM;
      VM = 0L;
    }
    // Read once, so every block in this pass uses the same view model even if setViewModel runs
    // meanwhile.
    DallatixDetailAudioViewModel localViewModel = mViewModel;
    boolean availableVisible;
    boolean playingVisible;
    boolean hasAudioSource;
    boolean loadingVisible;
    // 0x1F is the union of all bits; when none is set, every value stays false and no view is
    // touched.
    if ((0x1FL & l) != 0L)
    {
      // 0x19 is bits 1, 8 and 16: the loading LiveData changed, the view model was replaced, or a
      // full rebind was requested.
      if ((l & 0x19L) != 0L)
      {
        androidx.lifecycle.LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.isLoading();
        } else {
          localLiveData = null;
        }
        // Re-registered on every pass so slot 0 follows whatever LiveData the current view model
        // returns; passing null drops the observer for the slot.
        updateLiveDataRegistration(0, localLiveData);
        // safeUnbox turns a null value into false, so a LiveData with no value yet hides the
        // progress bar.
        loadingVisible = ViewDataBinding.safeUnbox(localLiveData != null ? (Boolean)localLiveData.getValue() : null);
      }
      else
      {
        loadingVisible = false;
      }
      // The audio source is not observed, so it is re-read only when the view model is replaced or
      // on a full rebind.
      if ((l & 0x18L) != 0L)
      {
        DallatixAudioSource localDallatixAudioSource;
        if (localViewModel != null) {
          localDallatixAudioSource = localViewModel.getAudioSource();
        } else {
          localDallatixAudioSource = null;
        }
        if (localDallatixAudioSource != null) {
          hasAudioSource = localDallatixAudioSource.hasAudioSource();
        } else {
          hasAudioSource = false;
        }
      }
      else
      {
        hasAudioSource = false;
      }
      // 0x1A adds bit 2, set by the slot 1 callback, to the view-model and full-rebind bits.
      if ((l & 0x1AL) != 0L)
      {
        androidx.lifecycle.LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.isPlaying();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(1, localLiveData);
        playingVisible = ViewDataBinding.safeUnbox(localLiveData != null ? (Boolean)localLiveData.getValue() : null);
      }
      else
      {
        playingVisible = false;
      }
      // 0x1C adds bit 4, set by the slot 2 callback.
      if ((l & 0x1CL) != 0L)
      {
        androidx.lifecycle.LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.isAvailable();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(2, localLiveData);
        availableVisible = ViewDataBinding.safeUnbox(localLiveData != null ? (Boolean)localLiveData.getValue() : null);
      }
      else
      {
        availableVisible = false;
      }
    }
    else
    {
      availableVisible = false;
      hasAudioSource = false;
      playingVisible = false;
      loadingVisible = false;
    }
    // Example: a slot 1 change leaves l = 2. Only the 0x1A checks pass, so only the share button's
    // visibility is updated, and the false defaults of the other values are never applied.
    if ((0x18L & l) != 0L) {
      ViewBindings.setVisible(controlsLayout, hasAudioSource);
    }
    // The callbacks never change, so they are attached only on a full rebind.
    if ((0x10L & l) != 0L)
    {
      nextButton.setOnClickListener(mCallback5);
      playButton.setOnClickListener(mCallback4);
      shareButton.setOnClickListener(mCallback3);
      previousButton.setOnClickListener(mCallback2);
    }
    if ((0x1CL & l) != 0L) {
      ViewBindings.setVisible(playButton, availableVisible);
    }
    if ((l & 0x1AL) != 0L) {
      ViewBindings.setVisible(shareButton, playingVisible);
    }
    if ((l & 0x19L) != 0L) {
      ViewBindings.setVisible(progressBar, loadingVisible);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // 26 is the id setViewModel notifies
    if (variableId == 26) {
      setViewModel((DallatixDetailAudioViewModel) variable);
      return true;
    }
    // Any other id is left for the caller and reported as not handled.
    return false;
  }

  @Override
  public void setViewModel(DallatixDetailAudioViewModel paramDallatixDetailAudioViewModel)
  {
    // Assigned before the bit is set, so the rebind that the bit triggers already sees the new
    // model.
    mViewModel = paramDallatixDetailAudioViewModel;
    synchronized (this)
    {
      VM |= 8L;
    }
    // Notifies observers of this binding that the view model changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  
  @Override
  public final void onIndexClick(int paramInt, View paramView)
  {
    // Index 4 calls forward (next button), 3 calls play (play button), 2 calls pause (share
    // button) and 1 calls rewind (previous button). An unknown index or a null view model does
    // nothing.
    switch (paramInt)
    {
    default: 
      break;
    case 4: 
    {
      DallatixDetailAudioViewModel localViewModel = mViewModel;
      if (localViewModel != null) {
        localViewModel.forward();
      }
      break;
    }
    case 3: 
    {
      DallatixDetailAudioViewModel localViewModel = mViewModel;
      if (localViewModel != null) {
        localViewModel.play();
      }
      break;
    }
    case 2: 
    {
      DallatixDetailAudioViewModel localViewModel = mViewModel;
      if (localViewModel != null) {
        localViewModel.pause();
      }
      break;
    }
    case 1: 
    {
      DallatixDetailAudioViewModel localViewModel = mViewModel;
      if (localViewModel != null) {
        localViewModel.rewind();
      }
      break;
    }
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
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
      // Assigns rather than ORs, because bit 16 alone passes every mask in executeBindings.
      VM = 16L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // paramInt1 is the slot given to updateLiveDataRegistration. Returning true tells the library
    // that a rebind is needed.
    switch (paramInt1)
    {
    default: 
      return false;
    case 2: 
      return onChangeAvailableState((androidx.lifecycle.LiveData)paramObject, paramInt2);
    case 1: 
      return onChangeDurationState((androidx.lifecycle.LiveData)paramObject, paramInt2);
    case 0: 
      return onChangePlayingState((androidx.lifecycle.LiveData)paramObject, paramInt2);
    }
  }
  
  public final boolean onChangePlayingState(androidx.lifecycle.LiveData paramLiveData, int paramInt)
  {
    // Only property id 0 marks a change. Slot 0, the loading LiveData, sets bit 1, which the 0x19
    // mask turns into a progress bar update.
    if (paramInt == 0) {
      synchronized (this)
      {
        VM |= 1L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeAvailableState(androidx.lifecycle.LiveData paramLiveData, int paramInt)
  {
    // Slot 2, the available LiveData, sets bit 4, which drives the play button through mask 0x1C.
    if (paramInt == 0) {
      synchronized (this)
      {
        VM |= 4L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeDurationState(androidx.lifecycle.LiveData paramLiveData, int paramInt)
  {
    // Slot 1, the playing LiveData, sets bit 2, which drives the share button through mask 0x1A.
    if (paramInt == 0) {
      synchronized (this)
      {
        VM |= 2L;
        return true;
      }
    }
    return false;
  }
}
