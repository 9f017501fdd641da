/*
 * Binds one participant row of a cell meeting report: a photo loaded from the member's photo, and
 * the member's name. Both come from a ReportCellMeetingRegisterCellMemberUI set through variable
 * id 13. Bit 0x1 marks a new member and 0x2 the initial invalidation; either bit triggers one read
 * of member.cellMember and the writes to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;

import br.com.velrerix.domain.model.cell.CellMember;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

import androidx.appcompat.content.res.AppCompatResources;

public class ReportCellMeetingParticipantItemBinding extends ReportCellMemberBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 3 is found by ID; slot 0 is the root LinearLayoutCompat, and slots 1 and 2 are the
    // other bound views, four in total.
    sViewsWithIds.put(br.com.velrerix.ViewIds.report_cell_meeting_detail_participants_visitors_item_exclude_image, 3);
  }

  public long mDirtyFlags = -1L;

  public ReportCellMeetingParticipantItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ReportCellMeetingParticipantItemBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[0]
        , (RoundCornerImageView) bindings[3]
        , (RoundCornerImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.container.setTag(null);
    this.badgeView.setTag(null);
    this.nameView.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // No observable fields are registered, so changes inside the member object do not update the
    // row; only setting variable 13 again does.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CellMember member1Member = null;
    java.lang.String member1CellMemberPhoto = null;
    java.lang.String member1CellMemberName = null;
    ReportCellMeetingRegisterCellMemberUI member1 = this.member;

    // 0x3 covers both bits, so the first pass after construction and every later member change
    // take this path.
    if ((dirtyFlags & 0x3L) != 0) {

        if (member1 != null) {
          // read member.cellMember
          member1Member = member1.getCellMember();
        }

        // A null member, or a member without a cellMember, leaves photo and name null. The name
        // text is then set to null, and loadImage receives a null source with the placeholder
        // drawable.
        if (member1Member != null) {
          // read member.cellMember.photo
          member1CellMemberPhoto = member1Member.getPhoto();
          // read member.cellMember.name
          member1CellMemberName = member1Member.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      RoundCornerImageView photoView = this.badgeView;
      // The placeholder drawable is resolved from the view's own context on every pass.
      ViewBindings.loadImage(photoView, member1CellMemberPhoto, Boolean.TRUE,
          AppCompatResources.getDrawable(photoView.getContext(), br.com.velrerix.DrawableResources.img_placeholder_profile),
          null, null, null, null);
      TextViewBindingAdapter.setText(this.nameView, member1CellMemberName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores the member directly rather than through a setter, then marks 0x1, notifies id 13 and
    // schedules a rebind; any other id returns false.
    if (variableId == 13) {
      this.member = (ReportCellMeetingRegisterCellMemberUI) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(13);
      super.requestRebind();
      return true;
    }
    return false;
  }
}
