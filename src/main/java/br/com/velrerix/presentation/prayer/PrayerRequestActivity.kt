/*
 * Hosts the prayer-request fragment inside a base layout with a toolbar. onCreate sets the toolbar
 * title, and on first creation only it adds LiveDetailAskForPrayerFragment into content_fragment.
 * onResume logs a screen_view analytics event with screen_name prayer_request each time the screen
 * comes to the foreground.
 */
package br.com.velrerix.presentation.prayer

import android.os.Bundle
import analytics.AnalyticsEvent
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.R
import app.databinding.FragmentContainerBinding8 as BaseLayoutBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.addFragment
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment

class PrayerRequestActivity : BaseActivity() {

    private val binding by activityBinding<BaseLayoutBinding>(R.layout.base_layout)

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "prayer_request")
            logEvent(this@PrayerRequestActivity, "screen_view")
        }
    }

    private fun setupToolbar() {
        setToolbar(binding.includedLayout.toolbar)

        // The title comes from the EXTRA_TITLE extra when present, else from option_prayer; an
        // extra of a non-string type makes getStringExtra return null.
        setTitle(if (intent.hasExtra("EXTRA_TITLE")) intent.getStringExtra("EXTRA_TITLE") else getString(
            R.string.option_prayer
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        // After recreation the fragment manager restores the fragment itself, so adding it only
        // when there is no saved state avoids a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                R.id.content_fragment,
                LiveDetailAskForPrayerFragment.newInstance(),
                LiveDetailAskForPrayerFragment.tag()
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged in onResume, so coming back from another screen counts as a new view.
        trackScreenView()
    }
}
