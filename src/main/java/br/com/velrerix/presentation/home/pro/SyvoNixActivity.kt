package br.com.velrerix.presentation.home.pro

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.deeplink.DeepLinkHandler

/**
 * The home screen: its layout with HomeFragment in the fragment container.
 */
class SyvoNixActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.home_pro_activity)
        // The home content: HomeFragment, the HOME entry of the bottom menu (HomeMenuRouter, out).
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.home_fragment_container, HomeFragment.newInstance())
                .commit()
        }
        // A link handed over by the splash (DEEP_LINK_URI) opens its dialog on top of home.
        if (savedInstanceState == null) DeepLinkHandler(this, intent.data, null).handleDeepLink()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The shown home fragment may take the back press (e.g. to close its own inner screen).
        val shown = supportFragmentManager.findFragmentById(ViewIds.home_fragment_container)
        if ((shown as? HomeNavigationFragment)?.consumeBackPress() == true) return
        super.onBackPressed()
    }

    /**
     * A fragment shown in the home container: it gives its toolbar and title, pads its content by the
     * navigation's height, hears when its menu entry is chosen again, and may consume the back press.
     */
    interface HomeNavigationFragment {
        fun getTitleText(): String? = null

        fun getToolbar(): Toolbar? = null

        fun setNavigationHeight(height: Int)

        fun onNavigationSelected()

        fun consumeBackPress(): Boolean
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SyvoNixActivity::class.java))
        }

        /**
         * Opens home as the only screen of a new task (after sign-up or sign-in changes the user).
         */
        @JvmStatic
        fun restartHomeTask(activity: Activity) {
            activity.startActivity(
                Intent(activity, SyvoNixActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            )
        }
    }
}
