package br.com.velrerix.presentation.donation.options

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Provides an instance of [FragmentActivity] from a fragment.
 */
class FragmentActivityProvider(val fragment: Fragment) : () -> FragmentActivity {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity, so call only
     * while attached.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
