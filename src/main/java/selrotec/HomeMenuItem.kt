/*
 * Lets the live flag be set and exposes it as LiveData that rows can observe.
 */
package selrotec

import androidx.lifecycle.LiveData

/**
 * Menu state shared by the home-menu rows (the adapter itself): whether a live is on, which the
 * rows show as an animated indicator.
 */
interface HomeMenuItem {
    fun setActive(active: Boolean)

    fun getLiveActive(): LiveData<Boolean>
}
