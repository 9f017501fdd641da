/*
 * Binds one church choice row: the item's name and description go into four text views, and one of
 * two cards is chosen by the item's selected LiveData. setChurch and a LiveData change each mark a
 * dirty bit and request a rebind. executeBindings later reads and clears the bits under the object
 * lock and refreshes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.R;
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepWelleLixItemModel;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileCustomViewChurchBinding extends ProfileChurchWelleLixItemBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views with an id but no expression take fixed slots of the bindings array, here 7 and 8;
    // slots 0 to 6 come from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_custom_view_church_tertiary_group_checked, 7);
    sViewsWithIds.put(R.id.profile_custom_view_church_tertiary_group_selected_checked, 8);
  }
  @NonNull
  public final LinearLayoutCompat mboundView0;
  @NonNull
  public final MaterialCardView mboundView1;
  @NonNull
  public final MaterialCardView mboundView4;

  public ProfileCustomViewChurchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ProfileCustomViewChurchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves one observer slot, used for the selected LiveData at index 0;
    // views are cast and passed in the parent constructor's order, so slot numbers must stay in
    // step with sViewsWithIds and the layout tags.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
    this.mboundView4.setTag(null);
    this.nameText.setTag(null);
    this.extraText.setTag(null);
    this.codeText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    // mark everything dirty and request a rebind
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x4 is set, yet it passes both tests in executeBindings: 0x4 & 0x7 = 4 and 0x4 &
      // 0x6 = 4, so a full rebind rewrites the card visibility and all four texts.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
    // fieldId 0 is what a LiveData observer reports when its value changes; setting only 0x1 later
    // refreshes the cards but not the texts, since 0x1 & 0x6 = 0.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // dirty flags: 0x1 selected state, 0x2 church item, 0x4 initial rebind
  public long mDirtyFlags = -1L;

  @Override
  public void setChurch(@androidx.annotation.Nullable ProfileStepWelleLixItemModel Church) {
    // Records the item and flags 0x2 so texts and the selected registration are refreshed; the
    // views change only when executeBindings runs.
    this.mChurch = Church;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits together under the lock means a change arriving mid-binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileStepWelleLixItemModel churchView = this.mChurch;
    java.lang.Boolean viewModelStateSelectedGet = null;
    java.lang.String churchName = null;
    boolean viewModelStateSelectedNot = false;
    long changedFlags = dirtyFlags & 0x7L;
    java.lang.String churchDescription;
    boolean churchNameNotEmpty;
    boolean viewModelStateSelected;

    if (changedFlags != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
            if (churchView != null) {
                // read church.name
                churchName = churchView.getName();
                // read church.description
                churchDescription = churchView.getDescription();
            }
            else {
                churchName = null;
                churchDescription = null;
            }
            // Null and empty names both count as empty: null gives 0, "" gives 0, while "abc"
            // gives 3 > 0 and passes true to setVisible.
            churchNameNotEmpty = (churchName != null ? churchName.length() : 0) > 0;
        }
        else {
            churchName = null;
            churchDescription = null;
            churchNameNotEmpty = false;
        }
        androidx.lifecycle.LiveData viewModelStateSelectedLiveData;
        // The selected LiveData is looked up on every pass with any bit set, so replacing the item
        // moves the observer to the new item's LiveData, and a null item passes null and drops the
        // observation.
        if (churchView != null) {
            // read church.selected
            viewModelStateSelectedLiveData = churchView.getSelected();
        }
        else {
            viewModelStateSelectedLiveData = null;
        }
        updateLiveDataRegistration(0, viewModelStateSelectedLiveData);
        // safeUnbox turns a null Boolean into false, so a missing LiveData or one holding null
        // counts as not selected.
        viewModelStateSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateSelectedLiveData != null ? (java.lang.Boolean) viewModelStateSelectedLiveData.getValue() : viewModelStateSelectedGet);
        viewModelStateSelectedNot = !viewModelStateSelected;
    }
    else {
        churchDescription = null;
        viewModelStateSelected = false;
        churchNameNotEmpty = false;
    }
    if (changedFlags != 0) {
            // The two cards receive opposite flags, so exactly one of them gets true on each pass.
            ViewBindings.setVisible(this.mboundView1, viewModelStateSelectedNot);
            ViewBindings.setVisible(this.mboundView4, viewModelStateSelected);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // nameText and codeText both get the name and its non-empty flag, while extraText and
            // descriptionText both get the description.
            ViewBindings.setVisible(this.nameText, churchNameNotEmpty);
            TextViewBindingAdapter.setText(this.nameText, churchName);
            TextViewBindingAdapter.setText(this.extraText, churchDescription);
            ViewBindings.setVisible(this.codeText, churchNameNotEmpty);
            TextViewBindingAdapter.setText(this.codeText, churchName);
            TextViewBindingAdapter.setText(this.descriptionText, churchDescription);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; another id returns false, and a non-null value of
        // another type throws ClassCastException.
        if (10 == variableId) {
            setChurch((ProfileStepWelleLixItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
