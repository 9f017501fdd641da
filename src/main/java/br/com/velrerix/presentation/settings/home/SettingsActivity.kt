/*
 * Hosts the settings screen: it inflates the container layout, installs and titles the toolbar,
 * then places a new SettingsFragment into the settings_fragment container.
 */
package br.com.velrerix.presentation.settings.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R
import app.databinding.FragmentContainerBinding2
import br.com.velrerix.presentation.base.activity.BaseActivity
import binding.delegate.ViewBindings.activityBinding

class SettingsActivity : BaseActivity() {

    private val binding by activityBinding<FragmentContainerBinding2>(R.layout.settings_activity)

    companion object {
        // Starts the screen from any activity with an explicit intent that carries no extras.
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    private fun showSettingsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_fragment, SettingsFragment.create())
            .commit()
    }

    private fun setupToolbar() {
        // The not-null assertion throws if the layout has no included toolbar binding.
        val toolbar = binding.includedToolbar!!.toolbar
        setToolbar(toolbar)
        title = getString(R.string.settings_home_toolbar_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setupToolbar()

        // Runs on every onCreate, including recreation, so each creation replaces the container's
        // content with a new fragment.
        showSettingsFragment()
    }
}
