/*
 * Binds a layout that holds one FragmentContainerView inside a ConstraintLayout root and has no
 * data-bound variables. The constructor maps two view slots, passes the container from slot 1 to
 * SingleFragmentContainerBinding2, keeps the root, and marks the binding dirty. Each later pass
 * only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class DownloadFolderFragmentBinding extends SingleFragmentContainerBinding2
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdsMap;

  static
  {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    // The container is found by this id into slot 1, and slot 0 is the root layout, which is why
    // mapBindings is asked for 2 slots.
    viewIdsMap.put(br.com.velrerix.ViewIds.download_folder_content_fragment, 1);
  }

  public final ConstraintLayout rootLayout;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  public DownloadFolderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsMap));
  }
  public DownloadFolderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // The root's tag is cleared after mapping, and setRootTag links this binding to the root
      // view for later lookup.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 and
      // requestRebind schedules the first pass.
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
   * With nothing to bind, a pass only resets the flags, so hasPendingBindings stays false until
   * the next invalidateAll.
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
