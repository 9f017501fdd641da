/*
 * Hosts the email-change screens in a toolbar-plus-container layout and titles the toolbar with
 * the optional "EXTRA_TITLE" string extra, falling back to the settings email label.
 */
package br.com.velrerix.presentation.settings.change_email

import android.os.Bundle
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import app.databinding.FragmentContainerToolbarBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import binding.delegate.ViewBindings.activityBinding

class ChangeEmailActivity : BaseActivity() {

    val binding by activityBinding<FragmentContainerToolbarBinding>(LayoutIds.change_email_activity)

    private fun setupToolbar() {
        setToolbar(binding.toolbar.toolbar)
        // If the extra is present but not a String, getStringExtra returns null and the title
        // stays empty.
        title =
            if (intent.hasExtra("EXTRA_TITLE")) intent.getStringExtra("EXTRA_TITLE")
            else getString(StringResources.settings_option_email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }
}
