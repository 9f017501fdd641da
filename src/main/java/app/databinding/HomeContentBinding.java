/*
 * Holds the home content layout's views: three constraint Groups, two recycler views, a scroll
 * view, two buttons, three texts, a barrier and three included-layout bindings. The Groups let a
 * caller change the visibility of several views at once. The class only stores the references
 * handed to its constructor and declares no variables, setters or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class HomeContentBinding extends ViewDataBinding {

	public final Barrier barrier;

	public final Group contentGroup;

	public final Group emptyGroup;

	public final LoadingFooterBinding footerSection;

	public final ButtonImageTextLayoutBinding bodySection;

	public final ImageTextLinearBinding headerSection;

	public final Group loadingGroup;

	public final RecyclerView recyclerView;

	public final RecyclerView secondaryRecyclerView;

	public final MaterialButton primaryButton;

	public final MaterialButton retryButton;

	public final NestedScrollView scrollView;

	public final TextView descriptionText;

	public final TextView subtitleText;

	public final TextView titleText;

	/**
	 * Positional mapping matters for repeated types. The Groups go to loadingGroup, contentGroup
	 * and emptyGroup in that order. The first MaterialButton is primaryButton and the second
	 * retryButton. The TextViews go to titleText, subtitleText and descriptionText. The first
	 * RecyclerView is recyclerView and the second secondaryRecyclerView.
	 */
	public HomeContentBinding(Object obj, View view, int localFieldCount, Barrier barrier, MaterialButton materialButton, TextView textView, Group group, Group group2, Group group3, MaterialButton materialButton2, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView2, TextView textView3, NestedScrollView nestedScrollView, ImageTextLinearBinding imageTextLinearBinding, ButtonImageTextLayoutBinding buttonImageTextLayoutBinding, LoadingFooterBinding loadingFooterBinding) {
		super(obj, view, localFieldCount);
		this.barrier = barrier;
		this.loadingGroup = group;
		this.contentGroup = group2;
		this.emptyGroup = group3;
		this.recyclerView = recyclerView;
		this.secondaryRecyclerView = recyclerView2;
		this.scrollView = nestedScrollView;
		this.headerSection = imageTextLinearBinding;
		this.bodySection = buttonImageTextLayoutBinding;
		this.footerSection = loadingFooterBinding;
		this.primaryButton = materialButton;
		this.titleText = textView;
		this.retryButton = materialButton2;
		this.subtitleText = textView2;
		this.descriptionText = textView3;
	}
}
