/*
 * Shows the settings menu as a vertical list and turns the view model's navigation events into
 * actions. Menu items from SettingsViewModel.menuItems are wrapped in SettingsMenuItemModel
 * objects whose click handler is SettingsViewModel.doAction. That method publishes a
 * ProfileSettingsOption on navigation, which handleNavigation sends to HomeActionRouter, the
 * logout confirmation dialog or DeleteAccountDialog. Both observers are bound to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package br.com.velrerix.presentation.settings.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.VelreRixApp
import br.com.velrerix.R
import app.databinding.SettingsFragmentBinding2
import settings.SettingsMenuItem
import br.com.velrerix.presentation.base.activity.BaseSplashActivity
import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions
import app.recyclerview.decoration.BottomEdgeSpacing
import app.recyclerview.decoration.GridLastRowSpacing
import app.recyclerview.decoration.HorizontalSpacing
import app.dialog.DeleteAccountDialog
import app.ui.helpers.AlertDialogFactory
import app.home.action.HomeActionRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.settings.ProfileSettingsAdapter
import app.profile.settings.ProfileSettingsOption
import settingsmenu.SettingsMenuItemModel

class SettingsFragment : Fragment() {
    companion object {
        fun create(): SettingsFragment {
            return SettingsFragment()
        }
    }

    private lateinit var binding: SettingsFragmentBinding2
    private val viewModel by viewModel<SettingsViewModel>()
    private var adapter: ProfileSettingsAdapter? = null
    private val attachmentOpener = HomeActionRouter()
    /**
     * Assigned in createLogoutDialog during onViewCreated; because it is lateinit, reading it
     * before then throws.
     */
    private lateinit var mLogoutDialog: AlertDialog

    private fun observeMenuItems() {
        viewModel.menuItems.observe(viewLifecycleOwner, { menuItems ->
            bindMenuItems(menuItems)
        })
    }

    private fun bindMenuItems(menuItems: List<SettingsMenuItem>) {
        val items = menuItems.map {
            val item = SettingsMenuItemModel(
                it,
                requireContext()
            )

            // Clicks go straight to the view model, which picks the navigation event.
            item.onClick = viewModel::doAction
            item
        }
        // Because of the safe call, the list is dropped instead of shown if setupRecyclerView has
        // not run yet.
        adapter?.setData(items)
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner, { event ->
            handleNavigation(event)
        })
    }

    private fun handleNavigation(event: ProfileSettingsOption) {
        // Any option not listed here is ignored.
        when (event.options) {
            ProfileSettingsNavigationOptions.EXECUTE_MENU_ACTION -> openAttachment(event.value)
            ProfileSettingsNavigationOptions.LOGOUT -> mLogoutDialog.show()
            // Shown on the activity's fragment manager under the tag delete_account.
            ProfileSettingsNavigationOptions.DELETE_ACCOUNT -> DeleteAccountDialog.newInstance()
                .show(requireActivity().supportFragmentManager, "delete_account")
            else -> Unit
        }
    }

    private fun openAttachment(value: Any?) {
        // Only a SettingsMenuItem payload is opened; null or any other type returns without doing
        // anything.
        val menuItem = value as? SettingsMenuItem ?: return

        try {
            attachmentOpener.execute(menuItem.action, requireContext())
        } catch (e: IllegalArgumentException) {
            // Invalid actions are ignored.
        }
    }

    private fun onLogoutCancel(dialog: DialogInterface?, value: Int) {
        dialog?.dismiss()
    }

    /**
     * Runs only after the user confirms: it logs out, then restarts the app through
     * BaseSplashActivity using the fragment's context.
     */
    private fun onLogoutConfirm(dialog: DialogInterface?, value: Int) {
        dialog?.dismiss()
        VelreRixApp.logoutUser()

        BaseSplashActivity.restartApp(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root becomes the fragment's view.
        binding = SettingsFragmentBinding2.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here: the dialog must exist before a LOGOUT event can show it, and the
        // adapter must exist before menu items are bound to it.
        createLogoutDialog()
        observeNavigation()
        setupRecyclerView()
        observeMenuItems()
    }

    private fun setupRecyclerView() {
        // The adapter starts empty; bindMenuItems fills it later through setData.
        adapter = ProfileSettingsAdapter(requireContext(), this, mutableListOf())

        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            adapter = this@SettingsFragment.adapter

            // Tiny spacing goes to the bottom-edge decoration; small spacing goes to both the
            // last-row and the horizontal decorations.
            resources.getDimension(R.dimen.padding_or_margin_tiny).toInt().let {
                addItemDecoration(BottomEdgeSpacing(it, false))
            }

            resources.getDimension(R.dimen.padding_or_margin_small).toInt().let {
                addItemDecoration(GridLastRowSpacing(it, 0))
                addItemDecoration(HorizontalSpacing(it, true))
            }
        }
    }

    private fun createLogoutDialog() {
        // Built once per view; both listeners match the (DialogInterface?, Int) callback shape and
        // ignore the Int.
        mLogoutDialog = AlertDialogFactory.createAlertDialog(
            requireContext(),
            title = getString(R.string.profile_home_logout_title),
            message = getString(R.string.profile_home_logout_message),
            negativeListener = ::onLogoutCancel,
            negativeButton = getString(R.string.profile_home_logout_negative_button_text),
            positiveListener = ::onLogoutConfirm,
            positiveButton = getString(R.string.profile_home_logout_positive_button_text)
        )
    }
}
