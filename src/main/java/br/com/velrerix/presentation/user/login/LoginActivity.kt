package br.com.velrerix.presentation.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.LayoutIds
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * The sign-in screen. It shows its layout; the sign-in itself comes with the sign-in part.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_login)
    }

    companion object {
        /**
         * Opens the sign-in screen; the extras, when given, are passed on in its intent.
         */
        fun start(activity: Activity, extras: Bundle?) {
            val intent = Intent(activity, LoginActivity::class.java)
            extras?.let { intent.putExtras(it) }
            activity.startActivity(intent)
        }
    }
}
