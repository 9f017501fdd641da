/*
 * Binds a loading row of the dallatix series list: a root ConstraintLayout holding an included
 * list-item binding plus a load container, progress bar and text. The constructor maps the views,
 * links the include, creates one click callback and calls invalidateAll, which sets dirty bit 0x4
 * so the first executeBindings attaches that callback to the root. Bit 0x1 is raised when the
 * include reports field 0 changed, and every executeBindings also runs the include's own bindings.
 * A click on the root reaches onIndexClick, which forwards to the ObvoTroItem that setVariable
 * last stored, if there is one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

import app.listeners.IndexClickListener;

public class DallatixListLoadingBindingImpl extends ObvoTroListBinding2 implements IndexClickListener.IndexClickCallback {
  /**
   * Sized 5 to match the bindings array; only the root at index 0 carries an include.
   */
  public static final IncludedLayouts sIncludes;

  /**
   * Gives the views with ids slots 2 to 4 of the bindings array; slot 0 is the root and slot 1 the
   * include, so a new id view needs a free slot and a larger array.
   */
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final View.OnClickListener mCallback1;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before any
   * bind runs; it is read and written only inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(5);
    // The include sits in the root (index 0) and fills slot 1, which the super call casts to
    // DallatixListItemBinding.
    sIncludes.setIncludes(0, new String[]{"dallatix_list_item"}, new int[]{1}, new int[]{LayoutIds.dallatix_list_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.view_container_load, 2);
    sViewsWithIds.put(ViewIds.pgb_load, 3);
    sViewsWithIds.put(ViewIds.txt_load, 4);
  }

  public DallatixListLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-slot array (0 root, 1 include, 2 container, 3 progress bar, 4 text),
    // and the next constructor's casts depend on that exact order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DallatixListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 is the single observed local field, the include, which onFieldChange handles
    // as id 0.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (app.databinding.DallatixListItemBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the include to this binding so that its rebinds go through this binding's
    // executeBindings.
    setContainedBinding(this.includedLayout);
    // bind: callbacks
    this.mCallback1 = new IndexClickListener(this, 1);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: any pending 0x1 is replaced by 0x4, the only bit that makes
        // executeBindings reattach the root click listener.
        mDirtyFlags = 0x4L;
    }
    // The include is invalidated on its own, because this binding's flags do not cover its views.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include also counts, since executeBindings runs it as well.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeListItem((DallatixListItemBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeListItem(DallatixListItemBinding ListItem, int fieldId) {
    // Only property id 0 of the include marks this binding dirty; any other id returns false and
    // leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x4, so the listener is set once per full invalidation; a pass with
    // only 0x1 skips this step.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    // Runs on every pass, whichever bits were set.
    executeBindingsOn(includedLayout);
  }

  // callback impls
  @Override
  public final void onIndexClick(int index, android.view.View callbackArg_0) {
    br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroItem viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull;

    // With no item stored yet the click does nothing; the local copy makes the check and the call
    // use the same reference.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onClick();
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variableId is not consulted: any ObvoTroItem is stored, and any other type returns false.
    // Only the reference changes, with no dirty bit and no rebind, because the click callback
    // reads it when the click happens.
    if (variable instanceof br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroItem) {
      this.mViewModel = (br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroItem) variable;
      return true;
    }
    return false;
  }
}
