/*
 * Binds a dialog layout that has no data-bound variables: it finds its views once and hands them
 * to DeleteAccountDialogBinding. The constructor maps nine view slots, passes eight of them to the
 * superclass, keeps the root itself, then marks everything dirty. Because there are no
 * expressions, executeBindings only clears the dirty flags and setVariable changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class DialogCheckBoxBinding extends DeleteAccountDialogBinding
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdsMap;

  /**
   * Slots 1 to 8 are filled by looking up these view ids under the root, and slot 0 holds the root
   * layout kept in rootLayout.
   */
  static
  {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(br.com.velrerix.ViewIds.dialog_close, 1);
    viewIdsMap.put(br.com.velrerix.ViewIds.dialog_warning_icon, 2);
    viewIdsMap.put(br.com.velrerix.ViewIds.dialog_title, 3);
    viewIdsMap.put(br.com.velrerix.ViewIds.dialog_description, 4);
    viewIdsMap.put(br.com.velrerix.ViewIds.dialog_check_box_row, 5);
    viewIdsMap.put(br.com.velrerix.ViewIds.dialog_checkbox, 6);
    viewIdsMap.put(br.com.velrerix.ViewIds.dialog_cancel_button, 7);
    viewIdsMap.put(br.com.velrerix.ViewIds.dialog_delete_button, 8);
  }

  public final ConstraintLayout rootLayout;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  public DialogCheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The array is sized at 9 so it covers the root at slot 0 plus the eight mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
  }
  public DialogCheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the views in its own parameter order, not slot order: the close icon
      // from slot 1 goes in fourth, and the cancel button from slot 7 goes in first.
      super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // The root's tag is cleared once mapping is done, and setRootTag then attaches this binding
      // to the root view so the library can find it from that view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Field initializers have already run, so this replaces the all-ones start value of
      // mDirtyFlags with the single bit 0x1 and schedules a first pass that does nothing but clear
      // it.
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

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  /**
   * Any nonzero value makes hasPendingBindings return true, and only executeBindings sets it back
   * to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Returns true for any variable id and keeps no value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
