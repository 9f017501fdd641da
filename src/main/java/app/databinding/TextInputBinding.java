/*
 * Binds a delete-account reason card to a DeleteAccountViewModel2 with two-way text. The view
 * model's otherReason LiveData fills the edit field, and the field's text watcher writes user
 * input back into that LiveData. The view model's loading LiveData drives both the visibility of
 * the text input layout and the checked state of the radio button. The reason label, with slashes
 * turned into underscores, names the text resource shown. executeBindings registers loading at
 * local field 0 and otherReason at 1, and setModel supplies the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.ResourceBindings;
import app.bindingadapters.ViewBindings;
import deleteaccount.DeleteAccountViewModel2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputBinding extends DeleteAccountCardItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public final CardView cardRoot;
  /**
   * Runs on each text change once executeBindings has attached it; a null view model or LiveData
   * drops the edit.
   */
  public InverseBindingListener textInverseBindingListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into viewModel.otherReason
      java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otherReasonEdit);
      DeleteAccountViewModel2 viewModel = TextInputBinding.this.viewModel;
      if (viewModel != null) {
        MutableLiveData viewModelOtherReason = viewModel.getOtherReason();
        if (viewModelOtherReason != null) {
          viewModelOtherReason.setValue(callbackArg0);
        }
      }
    }
  };

  /**
   * Bit map: 0x1 loading LiveData changed, 0x2 otherReason LiveData changed, 0x4 view model set,
   * 0x8 full rebind.
   */
  public long mDirtyFlags = -1L;

  public TextInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            5,
            sIncludes,
            sViewsWithIds));
  }

  public TextInputBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: id 0 is the loading LiveData and id 1 the otherReason LiveData.
    super(bindingComponent, root, 2
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (AppCompatRadioButton) bindings[1]
            , (TextView) bindings[2]
    );
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.otherReasonEdit.setTag(null);
    this.otherReasonLayout.setTag(null);
    this.reasonRadio.setTag(null);
    this.reasonText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, the loading LiveData, sets 0x1, and local field 1, otherReason, sets 0x2.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelText((MutableLiveData) object, fieldId);
      case 1:
        return onChangeViewModelError((MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelReasonLabelJavaLangStringReplace = null;
    DeleteAccountViewModel2 viewModel = this.viewModel;
    java.lang.String viewModelOtherReason = null;
    java.lang.String viewModelReasonLabel = null;
    boolean viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1 = false;
    LiveData viewModelLoading = null;
    java.lang.Boolean viewModelLoadingF = null;
    LiveData viewModelOtherReasonX = null;

    // Mask 0xc means a new view model or a full rebind. The reason label comes from a plain getter
    // and is not observed, so it refreshes only then.
    if ((dirtyFlags & 0xcL) != 0) {

      // read viewModel.reasonLabel
      if (viewModel != null) {
        viewModelReasonLabel = viewModel.getReasonLabel();
      }

      if (viewModelReasonLabel != null) {
        // Example: a label "a/b" becomes "a_b" before the text is looked up by name.
        viewModelReasonLabelJavaLangStringReplace = viewModelReasonLabel.replace('/', '_');
      }
    }
    // Mask 0xd adds a loading change to 0xc. A null loading value unboxes to false, which hides
    // the layout and unchecks the radio.
    if ((dirtyFlags & 0xdL) != 0) {

      // read viewModel.loading
      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }

      updateLiveDataRegistration(0, viewModelLoading);

      if (viewModelLoading != null) {
        viewModelLoadingF = (java.lang.Boolean) viewModelLoading.getValue();
      }

      viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingF);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // read viewModel.otherReason
      if (viewModel != null) {
        viewModelOtherReasonX = viewModel.getOtherReason();
      }

      // Registering id 1 again keeps the observer on the current otherReason LiveData. Its
      // changes, including those written by the inverse listener, set 0x2 and rerun this block.
      updateLiveDataRegistration(1, viewModelOtherReasonX);

      if (viewModelOtherReasonX != null) {
        viewModelOtherReason = (java.lang.String) viewModelOtherReasonX.getValue();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // TextViewBindingAdapter.setText skips the write when the text already matches, so echoing
      // the user's own edit back does not reset the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherReasonEdit, viewModelOtherReason);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The watcher is attached once, on a full rebind, with only the inverse listener set.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otherReasonEdit, null, null, null, textInverseBindingListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
          ViewBindings.setVisible(this.otherReasonLayout, viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonRadio, viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ResourceBindings.setTextByName(this.reasonText, viewModelReasonLabelJavaLangStringReplace);
    }
  }

  @Override
  public void setModel(DeleteAccountViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies property id 10 and sets 0x4, which reaches the 0xc, 0xd and 0xe blocks.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  public final boolean onChangeViewModelError(MutableLiveData ViewModelError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelText(MutableLiveData ViewModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; the view model arrives only through
        // setModel.
        boolean variableSet = true;
        return variableSet;
    }
}
