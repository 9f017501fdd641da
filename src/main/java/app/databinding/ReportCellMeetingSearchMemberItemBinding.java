/*
 * Binds one member result of a cell meeting report search, a rounded avatar and a name inside a
 * LinearLayoutCompat, to a CellMemberItem model. The three-argument inflate forwards a null
 * component to the four-argument form, which inflates the
 * report_cell_meeting_register_search_member_item layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

import belbevan.CellMemberItem;

public abstract class ReportCellMeetingSearchMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * RoundCornerImageView is a project component; this class does not load the member's image into
   * it.
   */
  @NonNull
  public final RoundCornerImageView avatar;

  @NonNull
  public final TextView name;

  public CellMemberItem mModel;

  public ReportCellMeetingSearchMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, RoundCornerImageView avatar,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.name = name;
  }

  public abstract void setModel(@Nullable CellMemberItem model);

  @NonNull
  public static ReportCellMeetingSearchMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * parent supplies the layout parameters for the row; attachToParent true also adds the row to
   * parent, and false leaves attaching to the caller.
   */
  @NonNull
  public static ReportCellMeetingSearchMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_register_search_member_item, parent, attachToParent, component);
  }
}
