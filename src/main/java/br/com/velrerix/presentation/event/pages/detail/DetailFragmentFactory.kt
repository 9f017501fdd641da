/*
 * Builds the event detail fragments when the fragment manager asks for them by class name. It
 * matches five known fragment classes and creates each one directly with its no-argument
 * constructor. Any other name goes to the default FragmentFactory behaviour, which loads the class
 * through the given class loader.
 */
package br.com.velrerix.presentation.event.pages.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import br.com.velrerix.presentation.event.fragments.event_detail.EventContactFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailBottomSheetFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakersFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleFragment

class DetailFragmentFactory : FragmentFactory() {
    /**
     * Compares the requested name with each fragment's Java class name, so every matching call
     * returns a new instance.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            EventDetailFragment::class.java.name -> {
                EventDetailFragment()
            }

            EventSpeakersFragment::class.java.name -> {
                EventSpeakersFragment()
            }

            EventTimeScheduleFragment::class.java.name -> {
                EventTimeScheduleFragment()
            }

            EventContactFragment::class.java.name -> {
                EventContactFragment()
            }

            EventDetailBottomSheetFragment::class.java.name -> {
                EventDetailBottomSheetFragment()
            }

            else -> {
                // Names not listed above fall back to the base factory's reflective creation.
                super.instantiate(classLoader, className)
            }
        }
    }
}
