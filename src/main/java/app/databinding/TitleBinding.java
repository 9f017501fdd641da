/*
 * Holds two text views in a linear layout, plus two variables: a title string and a RetryListener
 * stored as mViewModel. Each variable is supplied through an abstract setter that the concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bindingadapters.RetryListener;

public abstract class TitleBinding extends ViewDataBinding {

	public final LinearLayout contentLayout;

	public final TextView firstText;

	public final TextView secondText;

	public String mTitle;

	public RetryListener mViewModel;

	/**
	 * The first TextView becomes firstText and the second secondText.
	 */
	public TitleBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2, LinearLayout linearLayout) {
		super(obj, view, localFieldCount);
		this.firstText = textView;
		this.secondText = textView2;
		this.contentLayout = linearLayout;
	}

	public abstract void setTitle(String title);

	public abstract void setViewModel(RetryListener viewModel);
}
