/*
 * Binds a card item in a cell meeting report list, with no variables or expressions. mapBindings
 * walks the layout into a fifteen-slot array holding fourteen views found by id plus the
 * MaterialCardView root in slot 0. The constructor hands those fourteen views to the
 * ReportCellMeetingItemBinding parent. Afterwards only one dirty bit moves between invalidateAll
 * and executeBindings, whose pass has no view to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ReportCellMeetingItemBinding2 extends ReportCellMeetingItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // No includes; each id below is paired with its slot in the bindings array, and the
    // constructor reads those slots back by the same numbers.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.report_cell_meeting_item_root, 1);
    sViewsWithIds.put(ViewIds.guidelineHorizontalTop, 2);
    sViewsWithIds.put(ViewIds.viewStatusIndicator, 3);
    sViewsWithIds.put(ViewIds.txtCellDay, 4);
    sViewsWithIds.put(ViewIds.txtCellDayOfWeek, 5);
    sViewsWithIds.put(ViewIds.txtCellTitle, 6);
    sViewsWithIds.put(ViewIds.btnMoreAction, 7);
    sViewsWithIds.put(ViewIds.btnMainAction, 8);
    sViewsWithIds.put(ViewIds.imgCellMeetingCanceled, 9);
    sViewsWithIds.put(ViewIds.txtCellMeetingCanceled, 10);
    sViewsWithIds.put(ViewIds.txtCellMeetingEmpty, 11);
    sViewsWithIds.put(ViewIds.btnSeeCellMeeting, 12);
    sViewsWithIds.put(ViewIds.grpCellMeetingCanceled, 13);
    sViewsWithIds.put(ViewIds.guidelineHorizontalEnd, 14);
  }

  @NonNull
  public final MaterialCardView mboundView0;

  public long mDirtyFlags = -1L;
  public ReportCellMeetingItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ReportCellMeetingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slots in its own parameter order, not slot order: 8 and 7 first, then
    // 12, 13, 14, 2, 9, 1, 4, 5, 10, 11, 6 and 3. A changed slot number must therefore be changed
    // in both places.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[8], (AppCompatImageButton) bindings[7]
        , (TextView) bindings[12], (Group) bindings[13]
        , (Guideline) bindings[14], (Guideline) bindings[2]
        , (ImageView) bindings[9], (ConstraintLayout) bindings[1]
        , (TextView) bindings[4], (TextView) bindings[5]
        , (TextView) bindings[10], (TextView) bindings[11]
        , (TextView) bindings[6], (View) bindings[3]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 with a rebind requested, so the scheduled pass runs
    // executeBindings once and clears it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
