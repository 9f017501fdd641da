package br.com.velrerix.presentation.bible

import android.os.Bundle
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import utils.FragmentUtils

/**
 * The home's BIBLE action (no file of the first commit defines it): hosts the Bible screen
 * BibleFragment in base_layout under the toolbar, as the other plain host activities do.
 */
class BibleActivity : BaseOldActivity() {
    override fun getLayoutResId(): Int = LayoutIds.base_layout

    override fun getToolbarTitle(): String = getString(StringResources.option_bible)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()

        if (savedInstanceState == null) {
            FragmentUtils.addFragment(supportFragmentManager, BibleFragment(), "BibleFragment")
        }
    }
}
