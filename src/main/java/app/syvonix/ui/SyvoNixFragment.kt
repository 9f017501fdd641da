/*
 * Shows SyvoNixScreen as Compose content inside a fragment that the activity's home navigation can
 * switch to.
 */
package app.syvonix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import br.com.velrerix.presentation.home.pro.SyvoNixActivity.HomeNavigationFragment

/**
 * Hosted by SyvoNixActivity through HomeNavigationFragment; this screen has no toolbar, title or
 * back handling of its own.
 */
class SyvoNixFragment : Fragment(), HomeNavigationFragment {
    companion object {
        /**
         * Takes no arguments, so no Bundle of arguments is set.
         */
        fun newInstance() = SyvoNixFragment()
    }

    override fun onNavigationSelected() {}

    override fun getTitleText() = ""

    override fun getToolbar(): Toolbar? = null

    /**
     * Returning false leaves every back press unconsumed by this fragment.
     */
    override fun consumeBackPress() = false

    override fun setNavigationHeight(height: Int) {}

    /**
     * requireContext() throws if the fragment is not attached, so this view can only be built
     * while it is attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent { SyvoNixScreen() }
    }
}
