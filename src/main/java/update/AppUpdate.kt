/*
 * Pairs a Play in-app update result, defaulting to NotAvailable, with an optional update strategy.
 */
package update

import br.com.velrerix.domain.model.appupdate.AppUpdateStrategy
import com.google.android.play.core.ktx.AppUpdateResult

data class AppUpdate(
    val result: AppUpdateResult = AppUpdateResult.NotAvailable,
    val strategy: AppUpdateStrategy? = null
)
