package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.f_2;
import androidx.databinding.h_2;
import androidx.databinding.p_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.i0_2;

import app.bindingadapters.ResourceBindings;
import app.bindingadapters.ViewBindings;
import deleteaccount.DeleteAccountViewModel2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds one reason card of the delete-account screen, with two-way binding on the other-reason
 * text.
 */
public class TextInputBinding extends TextInputBaseBinding {

  public static final p_2.i_2 sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public final CardView cardRoot;
  /**
   * Called when the edit text changes, it writes the text back into otherReason. If the view model
   * or the field is null, the edit is dropped.
   */
  public h_2 textInverseBindingListener = new h_2() {
    @Override
    public void a() {
      // writes the edited text back into viewModel.otherReason
      java.lang.String callbackArg0 = f2.d_2.a(otherReasonEdit);
      DeleteAccountViewModel2 viewModel = TextInputBinding.this.viewModel;
      if (viewModel != null) {
        i0_2 viewModelOtherReason = viewModel.getOtherReason();
        if (viewModelOtherReason != null) {
          viewModelOtherReason.q(callbackArg0);
        }
      }
    }
  };

  public long mDirtyFlags = -1L;

  public TextInputBinding(f_2 bindingComponent, View root) {
    this(bindingComponent, root,
        p_2.L(
            bindingComponent,
            root,
            5,
            sIncludes,
            sViewsWithIds));
  }

  public TextInputBinding(f_2 bindingComponent, View root,
      Object[] bindings) {
    // 2 observed fields: loading in slot 0 and otherReason in slot 1, as registered in q.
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
    Z(root);
    G();
  }

  @Override
  public boolean E() {
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public void G() {
    synchronized (this) {
      // 0x8 is the full-rebind bit. It is the only bit that attaches the text watcher, so the
      // watcher is added once.
      mDirtyFlags = 0x8L;
    }
    R();
  }

  @Override
  public boolean M(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelText((i0_2) object, fieldId);
      case 1:
        return onChangeViewModelError((i0_2) object, fieldId);
    }
    return false;
  }

  @Override
  public void q() {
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
    e0_2 viewModelLoading = null;
    java.lang.Boolean viewModelLoadingF = null;
    e0_2 viewModelOtherReasonX = null;

    // 0xc means a new view model or a full rebind. reasonLabel is not observed, so it refreshes
    // only then.
    if ((dirtyFlags & 0xcL) != 0) {

      // read viewModel.reasonLabel
      if (viewModel != null) {
        viewModelReasonLabel = viewModel.getReasonLabel();
      }

      if (viewModelReasonLabel != null) {
        // Slashes become underscores, so "a/b" becomes "a_b", because the result is looked up as a
        // resource name.
        viewModelReasonLabelJavaLangStringReplace = viewModelReasonLabel.replace('/', '_');
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // read viewModel.loading
      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }

      d0(0, viewModelLoading);

      if (viewModelLoading != null) {
        viewModelLoadingF = (java.lang.Boolean) viewModelLoading.f();
      }

      // Unboxes loading, with null counted as false.
      viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1 = androidx.databinding.p_2.U(viewModelLoadingF);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // read viewModel.otherReason
      if (viewModel != null) {
        viewModelOtherReasonX = viewModel.getOtherReason();
      }

      d0(1, viewModelOtherReasonX);

      if (viewModelOtherReasonX != null) {
        viewModelOtherReason = (java.lang.String) viewModelOtherReasonX.f();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // On the first pass the text is set before the watcher is attached, so the initial value is
      // not written back.
      f2.d_2.c(this.otherReasonEdit, viewModelOtherReason);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      f2.d_2.d(this.otherReasonEdit, null, null, null, textInverseBindingListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
          // The layout visibility and the radio state both follow loading.
          ViewBindings.setVisible(this.otherReasonLayout, viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1);
      f2.a_2.a(this.reasonRadio, viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ResourceBindings.setTextByName(this.reasonText, viewModelReasonLabelJavaLangStringReplace);
    }
  }

  @Override
  public void setViewModel(DeleteAccountViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.R();
  }

  public final boolean onChangeViewModelError(i0_2 ViewModelError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelText(i0_2 ViewModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
