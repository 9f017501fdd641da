/*
 * Hosts the dallatix search filter screen by placing ObvoTroFilterFragment in a single container
 * and logging a screen view on each resume. The fragment is added only on a fresh create, so after
 * recreation the restored fragment is reused rather than added twice. Activity results are passed
 * on to every attached fragment.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import binding.delegate.ViewBindings.activityBinding as activity
import br.com.velrerix.R
import app.databinding.FragmentContainerBinding6 as DallatixFilterActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity

class ObvoTroFilterActivity : BaseActivity() {

    val binding: DallatixFilterActivityBinding by activity(R.layout.dallatix_filter_activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this

        if (savedInstanceState == null) {
            showFilterFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume rather than onCreate, so coming back from another screen logs a view
        // again.
        trackScreenView()
    }

    private fun trackScreenView() {
        val event = AnalyticsEvent()
        event.putString("screen_name", "dallatix_search_filter")
        event.logEvent(this, "screen_view")
    }

    private fun showFilterFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.dallatix_filter_fragment, ObvoTroFilterFragment::class.java, Bundle())
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment gets the result and must check requestCode itself.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {
        /**
         * No extras are passed; the fragment is created with an empty Bundle.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, ObvoTroFilterActivity::class.java)
            )
        }
    }
}
