/*
 * Binds a profile-step form: a text input with its TextInputLayout, plus four included layouts for
 * title, description, warning and checkbox, all driven by one ProfileStepViewModel set through
 * setViewState. A long of dirty bits records what changed. Bits 0x1 to 0x20 come from the six
 * observed sources, 0x40 from a new view state and 0x80 from invalidateAll. executeBindings reads
 * the view state only for groups whose bits are set, then writes the views and runs the includes.
 * Typed text flows back through a watcher that clears the error and an inverse listener that
 * stores the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import profile2.ProfileStepViewModel;
import profile3.ProfileStepCheckboxItem;
import profile3.ProfileStepWarningItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexTextWatcher;

public class ProfileCustomViewBinding2 extends ProfileCustomViewTextBinding implements IndexTextWatcher.IndexTextCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root ConstraintLayout at 0, the input layout and edit text at 1 and 2, and
    // the title, description, warning and checkbox includes at 3 to 6, all nested in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"profile_custom_view_layout_title", "profile_custom_view_layout_description", "profile_custom_view_warning", "profile_custom_view_checkbox"}, new int[] {3, 4, 5, 6}, new int[] {br.com.velrerix.LayoutIds.profile_custom_view_layout_title, br.com.velrerix.LayoutIds.profile_custom_view_layout_description, br.com.velrerix.LayoutIds.profile_custom_view_warning, br.com.velrerix.LayoutIds.profile_custom_view_checkbox});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ViewModelBinding checkboxLayout;
  @NonNull
  public final TextViewBindingAdapter.OnTextChanged viewClickListener;

  public long mDirtyFlags = -1L;

  public ProfileCustomViewBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ProfileCustomViewBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields are observed: the checkbox and title includes, the input ObservableField,
    // the description include, and the error and enabled LiveData, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 6
        , (TextInputEditText) bindings[2]
        , (ReactionItemBinding) bindings[4]
        , (TextInputLayout) bindings[1]
        , (TextItemBinding) bindings[3]
        , (ProfileItemBinding) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.checkboxLayout = (ViewModelBinding) bindings[6];
    // Makes this binding the parent of each include, so the includes take part in this binding's
    // rebinds.
    setContainedBinding(this.checkboxLayout);
    this.textInput.setTag(null);
    setContainedBinding(itemHolder);
    this.textInputLayout.setTag(null);
    setContainedBinding(labelHolder);
    setContainedBinding(this.actionHolder);
    this.setRootTag(root);
    // Created once with source id 1; it is installed on the edit text only when the 0x80 bit is
    // set, so ordinary updates never reattach it.
    this.viewClickListener = new IndexTextWatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 selects every block in executeBindings; the includes are invalidated too, so they
        // redraw in the same pass.
        mDirtyFlags = 0x80L;
    }
    labelHolder.invalidateAll();
    itemHolder.invalidateAll();
    actionHolder.invalidateAll();
    checkboxLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include also counts, since this binding runs the includes' bindings at
    // the end of executeBindings.
    if (labelHolder.hasPendingBindings()) {
        return true;
    }
    if (itemHolder.hasPendingBindings()) {
        return true;
    }
    if (actionHolder.hasPendingBindings()) {
        return true;
    }
    if (checkboxLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id maps to one dirty bit, 1 << id (id 4 gives 0x10). Only fieldId 0,
    // meaning the whole object changed, marks a bit; other field ids return false.
    switch (localFieldId) {
      case 0 :
        return onCheckboxLayoutChanged((ProfileItemBinding) object, fieldId);
      case 1 :
        return onTitleLayoutChanged((ReactionItemBinding) object, fieldId);
      case 2 :
        return onTextFieldChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onDescriptionLayoutChanged((TextItemBinding) object, fieldId);
      case 4 :
        return onIntegerLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onBooleanLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onCheckboxLayoutChanged(ProfileItemBinding CheckboxLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onTitleLayoutChanged(ReactionItemBinding TitleLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onTextFieldChanged(ObservableField<String> TextField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onDescriptionLayoutChanged(TextItemBinding DescriptionLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onIntegerLiveDataChanged(androidx.lifecycle.MutableLiveData IntegerLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onBooleanLiveDataChanged(androidx.lifecycle.MutableLiveData BooleanLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    labelHolder.setLifecycleOwner(lifecycleOwner);
    itemHolder.setLifecycleOwner(lifecycleOwner);
    actionHolder.setLifecycleOwner(lifecycleOwner);
    checkboxLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewState(@Nullable ProfileStepViewModel viewState) {
    // Bit 0x40 pulls every block that depends on the view state into the next executeBindings; 26
    // is the id that setVariable routes here.
    this.viewState = viewState;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive during the pass set
    // fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewStateTextFieldGet = null;
    boolean checkboxItemNotNull = false;
    boolean viewStateNextEnabledGet = false;
    boolean warningItemNotNull = false;
    ProfileStepWarningItem viewStateWarningItem = null;
    String viewStateTitle = null;
    Integer viewStateErrorMessageGet = null;
    ProfileStepCheckboxItem viewStateCheckboxItem = null;
    String viewStateDescription = null;
    LiveData<Boolean> viewStateNextEnabled = null;
    LiveData<Integer> viewStateErrorMessage = null;
    ObservableField<Object> viewStateTextField = null;
    Boolean viewStateNextEnabledValue = null;
    ProfileStepViewModel viewState = this.viewState;

    // 0xf4 is 0x80|0x40|0x20|0x10|0x04, the bits that need reads from the view state. Bits 0x1,
    // 0x2 and 0x8, which come only from the includes, skip all reads and writes below.
    if ((dirtyFlags & 0xf4L) != 0) {


      // The title, description, warning and checkbox items depend only on the view state itself. A
      // null view state leaves them all null and passes false to setVisible for the warning and
      // checkbox includes.
      if ((dirtyFlags & 0xc0L) != 0) {

        if (viewState != null) {
          // read viewState.checkboxItem
          viewStateCheckboxItem = viewState.getAddressData();
          // read viewState.warningItem
          viewStateWarningItem = viewState.getDocumentData();
          // read viewState.getTitle()
          viewStateTitle = viewState.getProfileStep().getTitle();
          // read viewState.getDescription()
          viewStateDescription = viewState.getProfileStep().getDescription();
        }


        checkboxItemNotNull = (viewStateCheckboxItem) != (null);
        warningItemNotNull = (viewStateWarningItem) != (null);
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewState != null) {
          // read viewState.getInputValue()
          viewStateTextField = viewState.getInputValue();
        }
        // Re-registers local field 2 on the current input field, so a new field object replaces
        // the old observation and a null one ends it.
        updateRegistration(2, viewStateTextField);


        if (viewStateTextField != null) {
          // read viewState.getInputValue().get()
          viewStateTextFieldGet = (String) viewStateTextField.get();
        }
      }
      // Example: when only the error LiveData changes, the flags are 0x10, so this block and the
      // setErrorRes write run and nothing else does.
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewState != null) {
          // read viewState.getErrorMessage()
          viewStateErrorMessage = viewState.getErrorMessage();
        }
        // LiveData is only observed once a lifecycle owner is set, and setLifecycleOwner passes
        // that owner to the includes as well.
        updateLiveDataRegistration(4, viewStateErrorMessage);


        if (viewStateErrorMessage != null) {
          // read the current value of viewState.getErrorMessage()
          viewStateErrorMessageGet = viewStateErrorMessage.getValue();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewState != null) {
          // read viewState.getNextEnabled()
          viewStateNextEnabled = viewState.getNextEnabled();
        }
        updateLiveDataRegistration(5, viewStateNextEnabled);


        if (viewStateNextEnabled != null) {
          // read the current value of viewState.getNextEnabled()
          viewStateNextEnabledValue = viewStateNextEnabled.getValue();
        }

        // A missing LiveData or a null value unboxes to false, which disables the input layout.
        viewStateNextEnabledGet = safeUnbox(viewStateNextEnabledValue);
      }
    }
    // batch finished
    if ((dirtyFlags & 0xc0L) != 0) {

      ViewBindings.setVisible(this.checkboxLayout.getRoot(), checkboxItemNotNull);
      this.checkboxLayout.setViewModel(viewStateCheckboxItem);
      this.itemHolder.setText(viewStateDescription);
      this.labelHolder.setLabel(viewStateTitle);
      ViewBindings.setVisible(this.actionHolder.getRoot(), warningItemNotNull);
      this.actionHolder.setItem(viewStateWarningItem);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      TextViewBindingAdapter.setText(this.textInput, viewStateTextFieldGet);
    }
    if ((dirtyFlags & 0x80L) != 0) {

      // Installs the watcher once; each text change calls onIndexTextChanged and the inverse
      // listener.
      TextViewBindingAdapter.setTextWatcher(this.textInput, null, viewClickListener, null, inverseBindingListener);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      this.textInputLayout.setEnabled(viewStateNextEnabledGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      ViewBindings.setErrorRes(this.textInputLayout, viewStateErrorMessageGet);
    }
    // The includes run after this binding has handed them their new values, so they render those
    // values in the same frame.
    executeBindingsOn(labelHolder);
    executeBindingsOn(itemHolder);
    executeBindingsOn(actionHolder);
    executeBindingsOn(checkboxLayout);
  }

  @Override
  public final void onIndexTextChanged(int sourceId , CharSequence callbackArg_0, final int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // localize variables for thread safety
    // viewState
    ProfileStepViewModel viewState = this.viewState;
    // viewState != null
    boolean viewStateJavaLangObjectNull = false;



    // The index and text arguments of the callback are ignored; any edit clears the error message
    // while a view state is present.
    viewStateJavaLangObjectNull = (viewState) != (null);
    if (viewStateJavaLangObjectNull) {




      viewState.clearError((androidx.lifecycle.MutableLiveData) viewState.getErrorMessage());
    }
  }
  /**
   * Reads the edit text as a String and stores it in the view state's input field, and drops the
   * edit when either is null. Setting the field fires local field 2, which marks 0x4 and rebinds
   * the same text into the edit text.
   */
  public androidx.databinding.InverseBindingListener inverseBindingListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewState.getInputValue().get()
      java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(textInput);
      // localize variables for thread safety
      // viewState
      ProfileStepViewModel viewState = ProfileCustomViewBinding2.this.viewState;
      // viewState != null
      boolean viewStateJavaLangObjectNull = false;
      // viewState.getInputValue()
      ObservableField<Object> viewStateTextField = null;
      // viewState.getInputValue() != null
      boolean viewStateTextFieldJavaLangObjectNull = false;

      viewStateJavaLangObjectNull = (viewState) != (null);
      if (viewStateJavaLangObjectNull) {

        viewStateTextField = viewState.getInputValue();

        viewStateTextFieldJavaLangObjectNull = (viewStateTextField) != (null);
        if (viewStateTextFieldJavaLangObjectNull) {




          viewStateTextField.set(((java.lang.String) (callbackArg0)));
        }
      }
    }
  };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false, so callers can tell the
        // value was not applied.
        if (26 == variableId) {
            setViewState((ProfileStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
