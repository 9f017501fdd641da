/*
 * Binds an error view that shows a subtitle string and sends button clicks to a RetryListener.
 * setSubtitle and setViewModel store their value, set a dirty bit and request a rebind.
 * executeBindings then copies the subtitle into the title TextView and, on a full invalidation,
 * attaches retryListener to the action button. The view model is not bound into any view:
 * onIndexClick reads mViewModel when the click happens, so a later setViewModel takes effect
 * without reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.RetryListener;
import app.listeners.IndexClickListener;

import com.google.android.material.button.MaterialButton;

public class ErrorViewBinding extends TitleSubtitleButtonBinding implements IndexClickListener.IndexClickCallback
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdsMap;

  static
  {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    // Only the image in slot 3 is found by id; slots 0 to 2 hold the container, title and action
    // button, whose tags the constructor clears.
    viewIdsMap.put(br.com.velrerix.ViewIds.img_error, 3);
  }

  public final android.view.View.OnClickListener retryListener;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  public ErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
  }
  public ErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
      this.actionButton.setTag(null);
      this.title.setTag(null);
      this.container.setTag(null);
      setRootTag(root);
      // Built after super so it can wrap this binding as its IndexClickCallback; executeBindings
      // attaches it to the button only when the invalidate-all bit is set.
      retryListener = new IndexClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x4L;
      }
      requestRebind();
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
  public void setViewModel(RetryListener viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // 14 is the same id that setVariable routes to this setter.
      notifyPropertyChanged(14);
      super.requestRebind();
  }
  @Override
  public void setSubtitle(java.lang.String subtitle) {
      this.mSubtitle = subtitle;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      // 25 matches the id setVariable routes to setSubtitle.
      notifyPropertyChanged(25);
      super.requestRebind();
  }

  /**
   * The flags are copied and cleared under the lock, and the pass binds from the copy, so a setter
   * running during the pass sets fresh bits for the next pass. Example: setSubtitle alone leaves
   * 0x2; 0x2 & 0x6 is nonzero, so the text is set, while 0x2 & 0x4 is 0, so the listener is not
   * attached again.
   */
  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String subtitle = mSubtitle;

      if ((dirtyFlags & 0x4L) != 0) {
          this.actionButton.setOnClickListener(retryListener);
      }
      if ((dirtyFlags & 0x6L) != 0) {
          TextViewBindingAdapter.setText(this.title, subtitle);
      }
  }
  @Override
  public final void onIndexClick(int callbackArg_0, android.view.View callbackArg_1) {
    // localize variables for thread safety
    RetryListener viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // With a null view model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onRetryClick();
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): subtitle
      flag 2 (0x4L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 14 or 25 returns false, so the caller knows the variable was not taken.
    if (14 == variableId) {
      setViewModel((RetryListener) variable);
    }
    else if (25 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
