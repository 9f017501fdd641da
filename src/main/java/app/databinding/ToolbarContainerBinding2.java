/*
 * Binds a ConstraintLayout root that holds an included default toolbar, exposed through the parent
 * class's container field; it has no variables of its own. The toolbar binding is observed as
 * local field 0 and kept as a contained binding. Invalidation, pending checks and execution on
 * this binding therefore all pass through to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarContainerBinding2 extends ContainerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: the root at 0 and the toolbar_default include at 1, placed directly inside the
    // root.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {br.com.velrerix.LayoutIds.toolbar_default});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ToolbarContainerBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ToolbarContainerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved for observing the included toolbar binding.
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(container);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include too makes the next pass redraw the toolbar as well.
    container.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (container.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-object change of the toolbar (fieldId 0) sets 0x1, which only makes hasPendingBindings
   * true, because executeBindings has no views of its own to update.
   */
  private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(container);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every id as set while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
