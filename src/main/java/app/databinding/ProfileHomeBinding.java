/*
 * Holds the profile home screen's views: a floating button, an empty text, a recycler view and
 * three included-layout bindings, with a ProfileHomeViewModel field that the abstract setViewModel
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProfileHomeBinding extends ViewDataBinding {

	public final FloatingActionButton floatingButton;

	public final LoadingFooterBinding includedSection;

	public final ToolbarBinding includedTabs;

	public final IncludedToolbarBinding includedToolbar;

	public final TextView emptyText;

	public final RecyclerView recyclerView;

	public ProfileHomeViewModel mViewModel;

	/**
	 * The ToolbarBinding argument, named footerSectionBinding, is stored as includedTabs, and the
	 * IncludedToolbarBinding as includedToolbar; each argument type is distinct, so position alone
	 * fixes the mapping.
	 */
	public ProfileHomeBinding(Object obj, View view, int localFieldCount, FloatingActionButton floatingActionButton, TextView textView, RecyclerView recyclerView, IncludedToolbarBinding profileToolbarBinding, LoadingFooterBinding loadingFooterBinding, ToolbarBinding footerSectionBinding) {
		super(obj, view, localFieldCount);
		this.floatingButton = floatingActionButton;
		this.emptyText = textView;
		this.recyclerView = recyclerView;
		this.includedToolbar = profileToolbarBinding;
		this.includedSection = loadingFooterBinding;
		this.includedTabs = footerSectionBinding;
	}

	public abstract void setViewModel(ProfileHomeViewModel viewModel);
}
