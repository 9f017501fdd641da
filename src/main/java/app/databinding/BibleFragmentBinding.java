/*
 * Binds the Bible screen layout by mapping a 16-slot view tree into typed fields, wiring in an
 * included toolbar layout and passing binding work on to that toolbar. The layout has no variable
 * expressions of its own, so executeBindings only clears the dirty bits and runs the toolbar's
 * pending bindings. A change reported by the toolbar (local field 0) sets bit 0x1, and
 * invalidateAll sets bit 0x2. Either bit keeps hasPendingBindings true until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BibleFragmentBinding extends BibleFragmentBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =
        new ViewDataBinding.IncludedLayouts(16);
    // Slot 1, the toolbar container, includes the toolbar_with_inset_start layout, whose binding
    // is stored in slot 2. The 16 matches the slot count passed to mapBindings.
    sIncludes.setIncludes(1,
        new String[]{"toolbar_with_inset_start"},
        new int[]{2},
        new int[]{LayoutIds.toolbar_with_inset_start});
    // Maps each view id to its slot in the bindings array; slots 3 to 15 hold views found by id
    // rather than by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnBookBible, 3);
    sViewsWithIds.put(ViewIds.btnCapBible, 4);
    sViewsWithIds.put(ViewIds.listVerse, 5);
    sViewsWithIds.put(ViewIds.imgLeft, 6);
    sViewsWithIds.put(ViewIds.imgRight, 7);
    sViewsWithIds.put(ViewIds.bible_container_bible_version, 8);
    sViewsWithIds.put(ViewIds.bible_txt_bible_version, 9);
    sViewsWithIds.put(ViewIds.lnLoading, 10);
    sViewsWithIds.put(ViewIds.fragment_home_bottom_navigation_bible_error_layout, 11);
    sViewsWithIds.put(ViewIds.error_icon, 12);
    sViewsWithIds.put(ViewIds.error_text, 13);
    sViewsWithIds.put(ViewIds.error_subtext, 14);
    sViewsWithIds.put(ViewIds.bible_fragment_loading_view, 15);
  }

  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2. Bit
   * 0x1 marks a toolbar change and bit 0x2 a full rebind.
   */
  public long mDirtyFlags = -1L;

  public BibleFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            16,
            sIncludes,
            sViewsWithIds));
  }

  public BibleFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields: only the included toolbar, at local field id
    // 0, reports changes through onFieldChange.
    super(bindingComponent, root, 1
            , (FrameLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (FloatingActionButton) bindings[6]
            , (FloatingActionButton) bindings[7]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[10]
            , (AppBarToolbarBinding3) bindings[2]
    );
    // Clears the binding tags that mapBindings used to find these views.
    this.toolbarContainer.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the included toolbar report its rebind requests through this binding.
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own dirty bits are checked under the lock and the toolbar is asked outside it; a pending
    // change in either counts.
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;
    }
    if (this.includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them, so a pending 0x1 is dropped because a full
      // rebind covers it.
      mDirtyFlags = 0x2L;
    }
    this.includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludedToolbar((AppBarToolbarBinding3) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the toolbar's LiveData bindings follow the same lifecycle.
    this.includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only the toolbar has expressions to evaluate, so the flags are cleared without being read.
      mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedToolbar);
  }
  private boolean onChangeIncludedToolbar(AppBarToolbarBinding3 IncludedToolbar, int fieldId) {
    // Field id 0 is the whole-object change; any other property id is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /* flag mapping
        flag 0 (0x1L): IncludedToolbar
        flag 1 (0x2L): _all
      flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
