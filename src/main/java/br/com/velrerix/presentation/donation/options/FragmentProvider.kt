/*
 * Returns the same fragment it was built with, as a zero-argument function.
 */
package br.com.velrerix.presentation.donation.options

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
