/*
 * Binds one member row of a cell-meeting report to a ReportCellMeetingRegisterCellMemberUI.
 * setViewModel sets bit 0x1 and requests a rebind. executeBindings then reads the selection,
 * status and member data and fills in the name, photo, checkbox, warning icon and absence text.
 * The checkbox is two-way: the view model's selected value sets its checked state, and
 * checkedListener, attached only on a full invalidation, writes the user's changes back through
 * setSelected. The visibility of the whole row follows hasEnrollments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

import br.com.velrerix.domain.model.cell.CellMember;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

import com.google.android.material.checkbox.MaterialCheckBox;

public class ReportCellMeetingMemberItemBinding extends ReportCellMeetingParticipantsVisitorsItemBinding
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdsMap;

  static
  {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    // Only the menu button in slot 7 is found by id; slots 0 to 6 are the tagged views, so
    // mapBindings is asked for 8.
    viewIdsMap.put(br.com.velrerix.ViewIds.report_cell_meeting_register_participants_visitors_item_menu, 7);
  }

  public final TextView absentWarningText;
  public final AppCompatImageView warningIcon;
  /**
   * Runs when the checkbox's checked state changes and reads mViewModel at that moment; with no
   * view model set, the new state is not written anywhere.
   */
  public InverseBindingListener checkedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.selected
          boolean viewModelSelectedSelectCheckBoxChecked = selectCheckBox.isChecked();
          ReportCellMeetingRegisterCellMemberUI viewModel = mViewModel;

          if (viewModel != null) {
              viewModel.setSelected(viewModelSelectedSelectCheckBoxChecked);
          }
      }
  };
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  public ReportCellMeetingMemberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));
  }
  public ReportCellMeetingMemberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass gets six views in its own order: for example, the checkbox from slot 1 goes
      // in second and the menu button from slot 7 goes in fifth. Slots 5 and 6 stay in this class
      // as absentWarningText and warningIcon.
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
      this.absentWarningText = (android.widget.TextView) bindings[5];
      this.absentWarningText.setTag(null);
      this.warningIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
      this.warningIcon.setTag(null);
      // Each tagged view has its tag cleared after mapping, and setRootTag then links this binding
      // to the root.
      this.rootLayout.setTag(null);
      this.selectCheckBox.setTag(null);
      this.infoLayout.setTag(null);
      this.photoImage.setTag(null);
      this.nameText.setTag(null);
      setRootTag(root);
      // Sets the invalidate-all bit 0x2, so the first pass also attaches checkedListener.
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
  public void setViewModel(ReportCellMeetingRegisterCellMemberUI viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // 13 is the id that setVariable routes here.
      notifyPropertyChanged(13);
      super.requestRebind();
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ReportCellMeetingRegisterCellMemberUI viewModel = mViewModel;
      boolean viewModelIsAcceptedOrMember = false;
      java.lang.String viewModelCellMemberPhoto = null;
      java.lang.String viewModelCellMemberName = null;
      java.lang.String absentWarningTextResourcesGetStringReportCellMeetingRegisterParticipantsAbsentReunionsWarningMessageViewModelCellMemberConsecutiveAbsentReunions = null;
      boolean viewModelSelected = false;
      boolean viewModelHasEnrollments = false;
      int viewModelTextColorRes = 0;

      if ((dirtyFlags & 0x3L) != 0) {
          CellMember viewModelCellMember = null;
          int viewModelCellMemberConsecutiveAbsentReunions = 0;

          // With a null view model, selected and the other two flags stay false, the color
          // resource stays 0 and the member stays null.
          if (viewModel != null) {
              viewModelSelected = viewModel.getSelected();
              viewModelIsAcceptedOrMember = viewModel.isAcceptedOrMember();
              viewModelHasEnrollments = viewModel.hasEnrollments();
              viewModelTextColorRes = viewModel.getTextColorRes();
              viewModelCellMember = viewModel.getCellMember();
          }

          // Without a member, the name and photo stay null and the absence count stays 0.
          if (viewModelCellMember != null) {
              viewModelCellMemberName = viewModelCellMember.getName();
              viewModelCellMemberConsecutiveAbsentReunions = viewModelCellMember.getConsecutiveAbsentReunions();
              viewModelCellMemberPhoto = viewModelCellMember.getPhoto();
          }

          // The count is formatted into the string resource even when it is 0; for example, a
          // member with 3 consecutive absences gets the resource formatted with 3.
          absentWarningTextResourcesGetStringReportCellMeetingRegisterParticipantsAbsentReunionsWarningMessageViewModelCellMemberConsecutiveAbsentReunions = absentWarningText.getResources().getString(br.com.velrerix.StringResources.report_cell_meeting_register_participants_absent_reunions_warning_message, Integer.valueOf(viewModelCellMemberConsecutiveAbsentReunions));
      }

      if ((dirtyFlags & 0x3L) != 0) {
          TextViewBindingAdapter.setText(this.absentWarningText, absentWarningTextResourcesGetStringReportCellMeetingRegisterParticipantsAbsentReunionsWarningMessageViewModelCellMemberConsecutiveAbsentReunions);
          ViewBindings.setVisible(this.warningIcon, viewModelIsAcceptedOrMember);
          ViewBindings.setColorFilterRes(this.warningIcon, viewModelTextColorRes);
          // When hasEnrollments is false, the whole row root is hidden, not just part of it.
          ViewBindings.setVisible(this.rootLayout, viewModelHasEnrollments);
          // Applies the view-model value to the checkbox; user changes go the other way through
          // checkedListener.
          CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, viewModelSelected);
          RoundCornerImageView photoView = this.photoImage;
          // The drawable is resolved on each pass from the image view's context, and a null photo
          // is passed on unchanged.
          ViewBindings.loadImage(photoView, viewModelCellMemberPhoto, java.lang.Boolean.TRUE, AppCompatResources.getDrawable(photoView.getContext(), br.com.velrerix.DrawableResources.img_placeholder_profile), null, null, null, null);
          TextViewBindingAdapter.setText(this.nameText, viewModelCellMemberName);
      }
      if ((dirtyFlags & 0x2L) != 0) {
          // Attached only under the invalidate-all bit, the first of which comes from the
          // constructor; no other OnCheckedChangeListener is passed, so the adapter's listener
          // only notifies checkedListener.
          CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
      }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Any id other than 13 returns false without storing the value.
      if (variableId == 13) {
          setViewModel((ReportCellMeetingRegisterCellMemberUI) variable);
          return true;
      }
      return false;
  }
}
