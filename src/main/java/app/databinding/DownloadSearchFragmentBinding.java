/*
 * Holds the download search screen's views, three nested bindings for included layouts and a
 * DownloadListViewModel. inflate and inflateWithOwner build it from download_search_fragment with
 * no parent and without attaching it. getViewModel reads back whatever mViewModel holds, which is
 * null until something assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

public abstract class DownloadSearchFragmentBinding extends ViewDataBinding {

	public final AppBarToolbarBinding3 includedFooter;

	public final TextLayoutBinding2 includedHeader;

	public final TitleSubtitleButtonBinding includedSearch;

	public final FragmentContainerView fragmentContainer;

	public final FragmentContainerView listFragmentContainer;

	public final AppCompatTextView resultCountText;

	public final NestedScrollView scrollView;

	public DownloadListViewModel mViewModel;

	/**
	 * Arguments do not follow field order. emptyBinding becomes includedHeader, errorBinding
	 * becomes includedSearch, and toolbarBinding, the last argument, becomes includedFooter. Of
	 * the two FragmentContainerViews, the first is fragmentContainer and the second
	 * listFragmentContainer, so changing their order swaps these references.
	 */
	public DownloadSearchFragmentBinding(Object obj, View view, int localFieldCount, TextLayoutBinding2 emptyBinding, TitleSubtitleButtonBinding errorBinding, FragmentContainerView fragmentContainerView, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, FragmentContainerView fragmentContainerView2, AppBarToolbarBinding3 toolbarBinding) {
		super(obj, view, localFieldCount);
		this.includedFooter = toolbarBinding;
		this.includedHeader = emptyBinding;
		this.fragmentContainer = fragmentContainerView;
		this.scrollView = nestedScrollView;
		this.resultCountText = appCompatTextView;
		this.listFragmentContainer = fragmentContainerView2;
		this.includedSearch = errorBinding;
	}

	public static DownloadSearchFragmentBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, null);
	}

	public static DownloadSearchFragmentBinding inflateWithOwner(LayoutInflater inflater, Object owner) {
		return (DownloadSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.download_search_fragment, null, false, owner);
	}

	public abstract void setViewModel(DownloadListViewModel viewModel);

	/**
	 * Returns the field directly, so it reflects only what was last stored in mViewModel and is
	 * null before that.
	 */
	public DownloadListViewModel getViewModel() {
		return mViewModel;
	}
}
