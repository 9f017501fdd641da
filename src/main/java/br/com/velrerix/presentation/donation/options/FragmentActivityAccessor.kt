/*
 * Defers fetching the fragment's host activity until invoked. requireActivity throws
 * IllegalStateException while the fragment is not attached.
 */
package br.com.velrerix.presentation.donation.options

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityAccessor(private val fragment: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
