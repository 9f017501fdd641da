/*
 * Builds three known fragment classes directly with their no-argument constructors and leaves any
 * other class name to the default FragmentFactory.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ui.events.EventListFragment2
import br.com.velrerix.presentation.home.pro.SyvoNixFragment

class EventListFragmentFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Matched against Class.getName, the fully qualified name the framework passes in.
        return when (className) {
            EventListFragment::class.java.name -> EventListFragment()
            EventListFragment2::class.java.name -> EventListFragment2()
            SyvoNixFragment::class.java.name -> SyvoNixFragment()
            else -> super.instantiate(classLoader, className)
        }
    }
}
