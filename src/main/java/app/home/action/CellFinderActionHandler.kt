/*
 * Hands the cell finder action to the hosting context, which must implement CellFinderCallback.
 */
package app.home.action

import android.content.Context
import android.content.Intent

/**
 * Launches the cell finder.
 */
class CellFinderActionHandler : ActionLauncher {
    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        function: ((Intent) -> Unit)?
    ) {
        (context as CellFinderCallback).showCellFinder()
    }

    /**
     * Must be implemented by the context given to launch, or the cast there throws
     * ClassCastException.
     */
    interface CellFinderCallback {
        fun showCellFinder()
    }
}
