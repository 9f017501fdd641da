/*
 * Binds a settings screen made of a root ConstraintLayout, an included default toolbar and a
 * FragmentContainerView found by id. The toolbar is a nested ToolbarBinding, so invalidation,
 * pending checks, the lifecycle owner and each executeBindings pass are forwarded to it. This
 * binding itself has no variables and only clears its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.ViewIds;
import br.com.velrerix.LayoutIds;

public class SettingsFragmentBinding extends FragmentContainerBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 the included toolbar and 2 the fragment container looked up by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_default"},
        new int[] {1},
        new int[] {LayoutIds.toolbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.settings_fragment, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;
  public SettingsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed local field, the toolbar binding handled in onFieldChange case 0.
    super(bindingComponent, root, 1
        , (FragmentContainerView) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; 0x1 is set only when the toolbar reports a change.
        mDirtyFlags = 0x2L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarState((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the binding dirty and returns true; any other field id is ignored.
   */
  private boolean onChangeToolbarState(ToolbarBinding ToolbarState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar's own pending bindings run after this binding clears its flags, on every pass.
    executeBindingsOn(includedToolbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
