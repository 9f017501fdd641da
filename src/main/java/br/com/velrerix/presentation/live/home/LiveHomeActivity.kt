/*
 * Screen that hosts the live home. It sets the toolbar from the inflated base layout and takes its
 * title from the launching intent, falling back to a default string. It adds LiveHomeFragment to
 * the content container only on first creation. Other screens launch it through start, which
 * carries the optional title as an intent extra.
 */
package br.com.velrerix.presentation.live.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.addFragment
import app.databinding.FragmentContainerBinding8 as BaseLayoutBinding
import binding.delegate.ViewBindings.activityBinding

class LiveHomeActivity : BaseActivity() {
    private val bindingDelegate = activityBinding<BaseLayoutBinding>(layoutId = LayoutIds.base_layout)
    private val binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.includedLayout.toolbar)

        // A missing or null title extra, including the case where start is called without a title,
        // falls back to the default live home title.
        intent?.getStringExtra(EXTRA_TITLE).also {
            if (it != null) {
                title = it
            } else {
                title = getString(StringResources.live_home_title)
            }
        }

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                ViewIds.content_fragment,
                LiveHomeFragment.newInstance(),
                "LiveHomeFragment"
            )
        }
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun start(activity: Activity, title: String? = null) {
            val extras = Intent(activity, LiveHomeActivity::class.java).also {
                it.putExtra(EXTRA_TITLE, title)
            }
            activity.startActivity(extras)
        }
    }
}
