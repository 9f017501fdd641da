/*
 * Hosts the news list screen: it uses the shared base layout with a news title and a home button,
 * adds a NewsListFragment on first creation and logs a screen view each time it resumes.
 */
package br.com.velrerix.presentation.news.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.LayoutIds
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.Strings
import analytics.AnalyticsEvent
import utils.FragmentUtils

open class NewsListActivity : BaseOldActivity() {
    override fun getLayoutResId(): Int
        = LayoutIds.base_layout

    override fun getToolbarTitle(): String
        = getString(Strings.hint_news)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()

        addNewsFragment(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so returning to the screen counts as a new view.
        trackScreenView()
    }

    private fun trackScreenView() {
        val event = AnalyticsEvent()
        event.putString("screen_name", "news_home")
        event.logEvent(this, "screen_view")
    }

    open fun addNewsFragment(bundle: Bundle?) {
        // Saved state means the fragment manager has already restored the fragment, so adding it
        // again would stack a duplicate.
        if (bundle == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                NewsListFragment.newInstance(),
                "NewsFragment"
            )
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, NewsListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
