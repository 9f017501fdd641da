/*
 * On each foreground start of the whole app process, makes the application force a fresh
 * terms-of-use check, which may open the terms screen.
 */
package br.com.velrerix

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ApplicationLifecycleObserver(private val application: Application) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        (application as VelreRixApp).checkTermsOfUse(true)
    }
}
