/*
 * Binds a layout with two image views under a ConstraintLayout, with no variables and no observed
 * fields, so all binding work comes down to clearing a dirty flag. The constructor maps the
 * inflated views into a three-slot array, passes them to the parent class and requests one rebind.
 * After that pass, hasPendingBindings reports false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComponentExclusiveContentBinding extends SmallGroupStarBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, and the bookmark and icon views are found by ID into slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(br.com.velrerix.ViewIds.component_exclusive_content_bookmark, 1);
    sViewsWithIds.put(br.com.velrerix.ViewIds.component_exclusive_content_icon, 2);
  }

  public long mDirtyFlags = -1L;

  public ComponentExclusiveContentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ComponentExclusiveContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the view tags once the views are mapped, and tags the root with this binding so the
    // binding can be looked up from the view.
    this.starView.setTag(null);
    this.container.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true; this replaces the initial -1 with 0x1
        // until the next executeBindings clears it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
