/*
 * Builds ProfileFragment directly through its no-argument constructor when asked for that class
 * name, and leaves every other class to the default FragmentFactory lookup.
 */
package br.com.velrerix.presentation.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class ProfileFragmentFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return if (className == ProfileFragment::class.java.name) {
            ProfileFragment()
        } else {
            super.instantiate(classLoader, className)
        }
    }
}
