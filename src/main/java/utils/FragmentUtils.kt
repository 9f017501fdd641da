/*
 * Adds fragments to the content_fragment container of a fragment manager.
 */
package utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.velrerix.R

/**
 * Fragment transactions of the screens built on base_layout, whose fragment container is
 * content_fragment.
 */
object FragmentUtils {
    /** Adds [fragment] under [tag] into the layout's content_fragment container. */
    @JvmStatic
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String) {
        // add() keeps any fragment already in the container. commit() schedules the transaction,
        // which runs later on the main thread, not before this method returns.
        fragmentManager.beginTransaction()
            .add(R.id.content_fragment, fragment, tag)
            .commit()
    }
}
