package br.com.velrerix.presentation.home.pro

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.LayoutIds
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * The home screen. It shows its layout; the home content comes with the home part.
 */
class SyvoNixActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.home_pro_activity)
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
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SyvoNixActivity::class.java))
        }
    }
}
