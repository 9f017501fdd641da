/*
 * Single-method callback that the choices list calls with the clicked row's view model.
 */
package app.deleteaccount

import deleteaccount.DeleteAccountViewModel2

/**
 * Told which deletion reason a row of the choices list was clicked for.
 */
interface DeleteAccountChoicesViewAdapterListener {
    fun onChoiceClick(choice: DeleteAccountViewModel2)
}
