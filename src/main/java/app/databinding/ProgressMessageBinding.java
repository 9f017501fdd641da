/*
 * Binds a progress layout with a ProgressBar and a message TextView under a ConstraintLayout root,
 * and has no data-bound variables. The constructor maps three slots and passes the message from
 * slot 2 and the progress bar from slot 1 to ProfileHomeSendingDialogBinding. It keeps the root
 * from slot 0 and marks everything dirty. Later passes only clear the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressMessageBinding extends ProfileHomeSendingDialogBinding
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdsMap;

  static
  {
    includedLayouts = null;
    // Slots 1 and 2 come from these ids; mapBindings is asked for 3 slots so the root at slot 0 is
    // included.
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(br.com.velrerix.ViewIds.progress_bar, 1);
    viewIdsMap.put(br.com.velrerix.ViewIds.message, 2);
  }

  public final ConstraintLayout rootLayout;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  public ProgressMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
  }
  public ProgressMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Links this binding to the root view after the root's mapping tag has been cleared.
      setRootTag(root);
      // Replaces the all-ones start value of the field with 0x1 and schedules a first pass, which
      // sets it back to 0.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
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

  /**
   * Nothing is bound, so a pass only clears the flags, and hasPendingBindings then returns false.
   */
  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Returns true for every id and keeps no value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
