/*
 * Screen that hosts the home fragment and binds EventHomeViewModel2 to its layout. Before the base
 * onCreate runs, it creates its shared view models and installs a fragment factory. It also
 * forwards activity results to the fragments it holds.
 */
package br.com.velrerix.presentation.event.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.databinding.EventHomeBinding
import app.ui.events.EventHighlightedViewModel
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentFactory
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.home.pro.SyvoNixFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class EventHomeActivity : BaseColoredStatusBarActivity() {
    private val binding by activityBinding<EventHomeBinding>(LayoutIds.event_home_activity)

    private val viewModel by viewModel<EventHomeViewModel2>()

    /**
     * The view model is built with the NEXT_EVENTS list type as its parameter.
     */
    private val eventListViewModel: EventListFragmentViewModel by viewModel(
        parameters = {
            parametersOf(EventListType.NEXT_EVENTS)
        }
    )

    private val sharedViewModel by viewModel<EventHighlightedViewModel>()

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, EventHomeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private fun showHomeFragment() {
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.event_home_fragment, SyvoNixFragment::class.java, Bundle())
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments attached directly to this manager receive the forwarded result.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Creates the lazy view models up front
        eventListViewModel
        sharedViewModel

        // The factory must be set before super.onCreate, because that call can recreate saved
        // fragments.
        supportFragmentManager.fragmentFactory = EventListFragmentFactory()

        super.onCreate(savedInstanceState)

        binding.setState(viewModel)
        // Setting a lifecycle owner lets the LiveData-backed bindings update the views.
        binding.lifecycleOwner = this

        // On recreation the fragment manager restores the old fragment, so adding it again would
        // replace that state.
        if (savedInstanceState == null) {
            showHomeFragment()
        }
    }
}
