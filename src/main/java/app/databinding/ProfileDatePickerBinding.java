/*
 * Drives a profile date step made of a root ConstraintLayout, a date edit text inside a
 * TextInputLayout and four included layouts for title, description, warning and checkbox. A
 * ProfileDateViewModel passed to setViewModel feeds the nested bindings, and its LiveData of the
 * formatted date feeds the edit text. Changes are recorded as bits in mDirtyFlags under a lock.
 * executeBindings reads and clears those bits in one step, updates only the views whose bits are
 * set, then runs the four nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import profile3.ProfileStepCheckboxItem;
import profile3.ProfileStepWarningItem;
import app.profile.date.ProfileDateViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileDatePickerBinding extends ProfileCustomDateBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots: 0 is the root, 1 the edit text, 2 to 5 the four included layouts in the
    // order of the names below, and 6 the view found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"profile_custom_view_layout_title", "profile_custom_view_layout_description", "profile_custom_view_warning", "profile_custom_view_checkbox"},
        new int[] {2, 3, 4, 5},
        new int[] {LayoutIds.profile_custom_view_layout_title, LayoutIds.profile_custom_view_layout_description, LayoutIds.profile_custom_view_warning, LayoutIds.profile_custom_view_checkbox});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.profile_custom_view_date_picker_til, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ViewModelBinding mboundView5;

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark changes reported for local fields 0 to 3, 0x10 a new view
   * model and 0x20 a full invalidation; -1 sets them all until the first pass.
   */
  public long mDirtyFlags = -1L;
  public ProfileDatePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ProfileDatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (ReactionItemBinding) bindings[3], (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[6], (TextItemBinding) bindings[2]
        , (ProfileItemBinding) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (ViewModelBinding) bindings[5];
    // Marking each include as a contained binding routes a rebind it requests through this
    // binding.
    setContainedBinding(this.mboundView5);
    setContainedBinding(this.headerInclude);
    this.editText.setTag(null);
    setContainedBinding(this.dateField);
    setContainedBinding(this.dateSelector);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough because executeBindings tests it in both masks, 0x30 and 0x34, so a
        // full invalidation re-reads every view model value.
        mDirtyFlags = 32L;
    }
    dateField.invalidateAll();
    headerInclude.invalidateAll();
    dateSelector.invalidateAll();
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dateField.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (dateSelector.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    dateField.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    dateSelector.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable ProfileDateViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  public final boolean onChangeDescriptionState(TextItemBinding DescriptionState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleState(ReactionItemBinding TitleState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLiveDataState(LiveData<String> LiveDataState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckboxState(ProfileItemBinding CheckboxState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * The localFieldId picks the handler: slot 2 is the formatted-date LiveData registered in
   * executeBindings, and slots 0, 1 and 3 receive binding objects of the include types.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDescriptionState((TextItemBinding) object, fieldId);
      case 1 :
        return onChangeTitleState((ReactionItemBinding) object, fieldId);
      case 2 :
        return onChangeLiveDataState((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeCheckboxState((ProfileItemBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
    // bits and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String alternateKey = null;
    ProfileStepWarningItem documentData = null;
    ProfileStepCheckboxItem addressData = null;
    String stepKey = null;
    boolean addressDataNotNull = false;
    String formattedDateStateGetValue = null;
    boolean documentDataNotNull = false;
    LiveData<String> formattedDateState = null;
    ProfileDateViewModel viewModel = this.viewModel;

    // the formatted date is read whenever the view model or its live data changed
    if ((dirtyFlags & 0x34L) != 0) {
        // Worked case: after only setViewModel the flags are 0x10, which hits both 0x34 and 0x30,
        // so all getters run. After only a date change they are 0x4, which hits 0x34 but not 0x30,
        // so only the formatted date is read again.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                addressData = viewModel.getAddressData();
                documentData = viewModel.getDocumentData();
                alternateKey = viewModel.getAlternateKey();
                stepKey = viewModel.getStepKey();
            }
            // With a null view model both data objects stay null, so the mboundView5 and
            // dateSelector roots are hidden further down.
            addressDataNotNull = addressData != null;
            documentDataNotNull = documentData != null;
        }

        if (viewModel != null) {
            formattedDateState = viewModel.getFormattedDate();
        }

        // Registering again on each pass moves the observer to the current view model's LiveData,
        // or drops it when that is null; later changes arrive as local field 2.
        updateLiveDataRegistration(2, formattedDateState);

        if (formattedDateState != null) {
            formattedDateStateGetValue = formattedDateState.getValue();
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {
        ViewBindings.setVisible(this.mboundView5.getRoot(), addressDataNotNull);
        this.mboundView5.setViewModel(addressData);
        this.headerInclude.setText(stepKey);
        this.dateField.setLabel(alternateKey);
        ViewBindings.setVisible(this.dateSelector.getRoot(), documentDataNotNull);
        this.dateSelector.setItem(documentData);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.editText, formattedDateStateGetValue);
    }
    // Each include runs its own pending bindings after the values above were set on it, so its
    // views show them in this same pass.
    executeBindingsOn(dateField);
    executeBindingsOn(headerInclude);
    executeBindingsOn(dateSelector);
    executeBindingsOn(mboundView5);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((ProfileDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
