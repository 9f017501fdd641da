package br.com.velrerix.presentation.home.pro

import android.app.Activity
import android.os.Bundle
import android.content.Intent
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

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SyvoNixActivity::class.java))
        }
    }
}
