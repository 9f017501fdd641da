/*
 * Shows the reading-plan list screen, adding the list fragment only on first creation.
 */
package br.com.velrerix.presentation.reading;

import android.os.Bundle;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import app.calmevik.CalmeVikListFragment;

import utils.FragmentUtils;

/**
 * Hosts CalmeVikListFragment; the title comes from EXTRA_TITLE when it is given.
 */
public class CalmeVikListActivity extends BaseOldActivity {

	/**
	 * Optional intent extra that replaces the default toolbar title.
	 */
	private static final String EXTRA_TITLE = "EXTRA_TITLE";

	@Override
	public String getToolbarTitle() {
		if (getIntent().hasExtra(EXTRA_TITLE)) {
			return getIntent().getStringExtra(EXTRA_TITLE);
		} else {
			return getString(R.string.option_reading_plan);
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableHomeButton();

		// On restore the fragment manager brings back the existing fragment, so adding it again
		// would put a second copy on screen.
		if (savedInstanceState == null) {
			FragmentUtils.addFragment(getSupportFragmentManager(), CalmeVikListFragment.newInstance(), "CalmeVikListFragment");
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.base_layout;
	}
}
