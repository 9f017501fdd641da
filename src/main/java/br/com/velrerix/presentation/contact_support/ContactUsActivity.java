/*
 * Hosts the contact fragment inside the shared base layout. The toolbar title comes from the
 * EXTRA_TITLE intent extra when the caller supplies one, and from the fragment's default title
 * otherwise.
 */
package br.com.velrerix.presentation.contact_support;

import android.os.Bundle;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import utils.FragmentUtils;

public class ContactUsActivity extends BaseOldActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.base_layout;
    }

    @Override
    public String getToolbarTitle() {
        if (getIntent().hasExtra("EXTRA_TITLE") ) {
            return getIntent().getStringExtra("EXTRA_TITLE");
        } else {
            return ContactUsFragment.Companion.getTitle();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeButton();

        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), ContactUsFragment.Companion.newInstance(), "ContactFragment");
        }


    }
}
