/*
 * Shows an event home screen whose content is drawn by a composable held in
 * SyvoNixEventsSingletons and placed in the binding's ComposeView. A screen_view analytics event
 * is logged each time the fragment resumes. The fragment reports no toolbar and an empty title,
 * and its navigation callbacks change nothing.
 */
package br.com.velrerix.presentation.home.pro

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.compose.runtime.currentComposer
import app.databinding.EventHomeBinding2 as EventHomeBinding

class SyvoNixEventFragment : Fragment(), SyvoNixActivity.HomeNavigationFragment {

    lateinit var binding: EventHomeBinding

    companion object {
        fun newInstance() = SyvoNixEventFragment()
    }

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "event_home")
            logEvent(requireContext(), "screen_view")
        }
    }

    override fun getTitleText(): String? {
        return ""
    }

    override fun getToolbar(): Toolbar? {
        return null
    }

    // region [Lifecycle]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventHomeBinding.inflate(inflater)
        // Ties the data binding to the view lifecycle, so bindings stop updating once the view is
        // destroyed even though the fragment object lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logging in onResume rather than in a creation callback records every return to this
        // screen, including coming back from another tab or app.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent { SyvoNixEventsSingletons.eventsComposable.invoke(currentComposer, 0) }
    }

    // endregion

    // region [HomeNavigationFragment]

    override fun setNavigationHeight(height: Int) {
        return
    }

    override fun onNavigationSelected() {
        return
    }

    override fun consumeBackPress(): Boolean {
        return false
    }

    // endregion
}
