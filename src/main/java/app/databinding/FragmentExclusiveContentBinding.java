/*
 * Binds an exclusive-content screen layout with no data-bound variables, a LinearLayoutCompat root
 * and four views found by id. The constructor maps five slots and hands the description, exit
 * button, icon and title to SmallGroupIxvoVelBinding in that parameter order. It then keeps the
 * root and marks the binding dirty. Each later pass only resets the dirty flags, and setVariable
 * stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentExclusiveContentBinding extends SmallGroupIxvoVelBinding
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdsMap;

  static
  {
    includedLayouts = null;
    // Slots 1 to 4 come from these ids and slot 0 is the root, which makes the five slots
    // mapBindings is asked for; the superclass receives them in slot order 4, 3, 1, 2.
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(br.com.velrerix.ViewIds.fragment_exclusive_content_icon, 1);
    viewIdsMap.put(br.com.velrerix.ViewIds.fragment_exclusive_content_title, 2);
    viewIdsMap.put(br.com.velrerix.ViewIds.fragment_exclusive_content_exit_button, 3);
    viewIdsMap.put(br.com.velrerix.ViewIds.fragment_exclusive_content_description, 4);
  }

  public final LinearLayoutCompat rootLayout;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  public FragmentExclusiveContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
  }
  public FragmentExclusiveContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
      this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
      // Clears the root's tag after mapping, and setRootTag then links this binding to the root
      // view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x1 and
      // schedules the first rebind.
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
   * A pass has no views to update, so it only brings the flags back to 0.
   */
  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
