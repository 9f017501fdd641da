/*
 * Hosts the search screen. On first creation it adds ObvoTroSearchFragment to its container, it
 * logs a screen_view analytics event each time it resumes, and it relays activity results to its
 * fragments. Other screens open it through launch.
 */
package br.com.velrerix.presentation.dallatix.pages.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsEvent
import br.com.velrerix.R
import app.databinding.FragmentContainerBinding as DallatixSearchActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import binding.delegate.ViewBindings

class ObvoTroSearchActivity : BaseActivity() {
    val binding: DallatixSearchActivityBinding by ViewBindings.activityBinding(R.layout.dallatix_search_activity)

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "dallatix_search")
            logEvent(this@ObvoTroSearchActivity, "screen_view")
        }
    }

    private fun showSearchFragment() {
        ObvoTroSearchFragment::class.java.let {
            // The fragment is added by class with an empty Bundle as arguments, and the fragment
            // manager creates the instance.
            supportFragmentManager.beginTransaction()
                .add(R.id.dallatix_search_fragment, it, Bundle())
                .commit()
        }
    }

    // Forwards results to every hosted fragment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragments list holds only top-level fragments, so nested child fragments get the
        // result only if their parent passes it on.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showSearchFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logging here counts every return to the screen, not only its creation.
        trackScreenView()
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, ObvoTroSearchActivity::class.java))
        }
    }
}
