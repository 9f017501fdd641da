/*
 * Holds typed references to a participant or visitor row: a selection checkbox, an info column, a
 * rounded photo, a more-options button and a name, plus a bindable member UI model. Unlike the
 * dialog holders in this package, the three-argument overload forwards the default component it
 * looks up. Both overloads inflate into an optional parent and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ReportCellMeetingParticipantsVisitorsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialCheckBox selectCheckBox;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final RoundCornerImageView photoImage;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final TextView nameText;

  @Bindable
  public ReportCellMeetingRegisterCellMemberUI mViewModel;

  public ReportCellMeetingParticipantsVisitorsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, MaterialCheckBox selectCheckBox,
      LinearLayoutCompat infoLayout, RoundCornerImageView photoImage,
      AppCompatImageButton moreButton, TextView nameText) {
    // A concrete subclass finds the views and passes them in; they are kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectCheckBox = selectCheckBox;
    this.infoLayout = infoLayout;
    this.photoImage = photoImage;
    this.moreButton = moreButton;
    this.nameText = nameText;
  }

  /**
   * The overload without a component passes the default component.
   */
  @NonNull
  public static ReportCellMeetingParticipantsVisitorsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportCellMeetingParticipantsVisitorsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so with attachToRoot true the row is
    // added to root immediately. The cast holds only if the layout's binding class extends this
    // one.
    return (ReportCellMeetingParticipantsVisitorsItemBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.report_cell_meeting_register_participants_visitors_item, root, attachToRoot, component);
  }

  /**
   * This is abstract; a concrete subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable ReportCellMeetingRegisterCellMemberUI viewModel);
}
