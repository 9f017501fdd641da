/*
 * Holds the observation step of the cell meeting report: a save button, title, subtitle and error
 * texts, a content layout, a footer layout and a recycler view. It also carries a
 * ReportCellMeetingRegisterViewModel field. inflate and inflateWithOwner build it from
 * report_cell_meeting_register_observation_fragment, detached from any parent. getViewModel reads
 * the field, and the subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ReportCellMeetingObservationBinding extends ViewDataBinding {

	public final MaterialButton saveButton;

	public final LinearLayout contentLayout;

	public final LinearLayout footerLayout;

	public final PowerfulRecyclerView recyclerView;

	public final TextView errorText;

	public final TextView subtitleText;

	public final TextView titleText;

	public ReportCellMeetingRegisterViewModel mViewModel;

	/**
	 * Same-typed arguments map by position: the LinearLayouts go to contentLayout and then
	 * footerLayout, and the TextViews to titleText, subtitleText and errorText in that order.
	 */
	public ReportCellMeetingObservationBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, TextView textView, MaterialButton materialButton, LinearLayout linearLayout2, TextView textView2, PowerfulRecyclerView powerfulRecyclerView, TextView textView3) {
		super(obj, view, localFieldCount);
		this.contentLayout = linearLayout;
		this.titleText = textView;
		this.saveButton = materialButton;
		this.footerLayout = linearLayout2;
		this.subtitleText = textView2;
		this.recyclerView = powerfulRecyclerView;
		this.errorText = textView3;
	}

	public static ReportCellMeetingObservationBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, null);
	}

	public static ReportCellMeetingObservationBinding inflateWithOwner(LayoutInflater inflater, Object owner) {
		return (ReportCellMeetingObservationBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.report_cell_meeting_register_observation_fragment, null, false, owner);
	}

	/**
	 * Returns the field as it is, so it is null until a view model has been stored there.
	 */
	public ReportCellMeetingRegisterViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(ReportCellMeetingRegisterViewModel viewModel);
}
